/*
 * Orders table/column entries by rank first and by position within a rank, so (rank 1, position 5)
 * sorts before (2, 0), and (2, 1) before (2, 3).
 */
package app.database;

public final class SortKey implements Comparable {

    public final int rank;
    public final int position;
    public final String table;
    public final String column;

    public SortKey(int rank, int position, String table, String column) {
        this.rank = rank;
        this.position = position;
        this.table = table;
        this.column = column;
    }

    @Override
    public final int compareTo(Object another) {
        final int r = this.rank - ((SortKey) another).rank;
        return r == 0 ? this.position - ((SortKey) another).position : r;
    }
}
