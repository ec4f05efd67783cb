/*
 * A mutable holder of a count and a selected flag, both public.
 */
package h0;

public class SelectableItem {
    public int count;
    public boolean selected;
}
