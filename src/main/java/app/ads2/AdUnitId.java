package app.ads2;

import android.os.Parcelable;

/**
 * Common parcelable type for the single, double and triple ad unit id variants.
 */
public interface AdUnitId extends Parcelable {
}
