package androidx.recyclerview.widget;

/** One change animation: old and new holder and the old view's move from (c, d) to (e, f). */
public class f_2 {
    public RecyclerView.ViewHolder a;
    public RecyclerView.ViewHolder b;
    public int c;
    public int d;
    public int e;
    public int f;
}
