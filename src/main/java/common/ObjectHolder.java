package common;

/** Holds two values; kind 21 builds a purchase flow's product details and offer token. */
public final class ObjectHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ObjectHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
