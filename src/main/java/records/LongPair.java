package records;

/** Two longs: a row's id and the id it belongs to. */
public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
