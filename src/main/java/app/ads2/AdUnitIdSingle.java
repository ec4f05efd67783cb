/*
 * An immutable Parcelable holding one non-null ad unit id. Equality and the hash come from that id
 * alone. The id is written as a single string, which AdUnitIdCreator with code 1 reads back.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import async.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitIdSingle implements AdUnitId {
    public final String adUnitId;
    /**
     * Code 1 makes the shared creator read one string into this class.
     */
    public static final Parcelable.Creator<AdUnitIdSingle> CREATOR = new AdUnitIdCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    public AdUnitIdSingle(String str) {
        // A null id throws NullPointerException here, so hashCode can call the id without a check.
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        this.adUnitId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitIdSingle)) {
            return false;
        }
        return Intrinsics.areEqual(this.adUnitId, ((AdUnitIdSingle) obj).adUnitId);
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps hashing consistent with equals.
        return this.adUnitId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdUnitIdSingle(adUnitId=");
        return StringUtils.appendWithSuffix(sb, this.adUnitId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.adUnitId);
    }
}
