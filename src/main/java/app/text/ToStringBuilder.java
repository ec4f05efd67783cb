/*
 * Formats a class name followed by a linked chain of values. The head node is an empty starter, so
 * values begin at head.next.
 */
package app.text;

import app.nodes.ValueNode;

/** Builds "Name{value, value}" from the values chained after its head. */
public final class ToStringBuilder {
    private final String className;
    private final ValueNode head = new ValueNode(0);
    public Object tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        // Empty before the first value, so two values give "Name{a, b}" and none gives "Name{}".
        String separator = "";
        for (ValueNode node = head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
