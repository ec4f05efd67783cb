/*
 * Reads the cursor's next row and returns a LongPair of its first column as a long and the fixed
 * baseId.
 */
package app.adapter;

import android.database.Cursor;

import records.LongPair;

public final class CursorMapper implements Mapper
{
	public final long baseId;

	public CursorMapper(long baseId) {
        this.baseId = baseId;
    }

	@Override
	public final Object apply(Object obj)
	{
		Cursor query = (Cursor) obj;
		query.moveToNext();
		long relativeId = query.getLong(0);
		return new LongPair(relativeId, baseId);
	}
}
