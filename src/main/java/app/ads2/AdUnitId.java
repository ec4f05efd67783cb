package app.ads2;

import android.os.Parcelable;

/**
 * A Parcelable ad unit id holding one, two or three priority-ordered strings.
 */
public sealed interface AdUnitId extends Parcelable permits AdUnitIdSingle, AdUnitIdDouble, AdUnitIdTriple {
}
