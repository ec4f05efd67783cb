package androidx.recyclerview.widget;

/** One change animation: old and new holder and the old view's move from (fromX, fromY) to (toX, toY). */
public class ItemChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
