// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): immutable lists.
package collect;

public final class FixedList {
    public static final FixedListMarker MARKER = new FixedListMarker();

    public static ArrayFixedList fromArray(int size, Object[] items) {
        return new ArrayFixedList(items, size);
    }
}
