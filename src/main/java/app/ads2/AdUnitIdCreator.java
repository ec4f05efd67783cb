/*
 * Builds the three AdUnitId classes from a Parcel, picking the class by a type code: 0 for Double,
 * 1 for Single, and any other value for Triple. Each class's CREATOR passes its own code. The
 * strings are read in the order each writeToParcel writes them, and a null string fails the
 * constructor's not-null check.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitIdCreator implements Parcelable.Creator {
    /**
     * The code is fixed per CREATOR, so one creator always builds the same class.
     */
    public final int type;

    public AdUnitIdCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AdUnitIdDouble[size];
            case 1:
                return new AdUnitIdSingle[size];
            default:
                return new AdUnitIdTriple[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The first string read is the high-priority id and the second is the low-priority
                // id, matching the order in which they are written.
                return new AdUnitIdDouble(parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AdUnitIdSingle(parcel.readString());
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The order high, medium, low matches both the constructor and writeToParcel.
                return new AdUnitIdTriple(parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
