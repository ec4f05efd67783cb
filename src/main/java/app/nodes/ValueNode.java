package app.nodes;

/** One value of a ToStringBuilder. */
public final class ValueNode {
    public final int kind;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind) {
        this.kind = kind;
    }
}
