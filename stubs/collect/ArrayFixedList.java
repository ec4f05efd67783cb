// Stand-in for Play Billing's internal helpers (com.google.android.gms.internal.play_billing): an immutable list over an array.
package collect;

import java.util.AbstractList;

public final class ArrayFixedList extends AbstractList {
    private final Object[] items;
    private final int size;

    public ArrayFixedList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
