/*
 * An immutable Parcelable triple of ad unit ids at high, medium and low priority. All three are
 * required non-null. Equality, hashing, toString and parcel writing all take them in that order.
 * AdUnitIdCreator with code 2 reads three strings back into the constructor in the same order, so
 * a round trip gives an equal value.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import async.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitIdTriple implements AdUnitId {
    public final String adUnitIdHighPriority;
    public final String adUnitIdLowPriority;
    public final String adUnitIdMediumPriority;
    /**
     * The code 2 is not 0 or 1, so the shared creator builds this class.
     */
    public static final Parcelable.Creator<AdUnitIdTriple> CREATOR = new AdUnitIdCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The parameters are taken as high, medium, low, and the fields are assigned to match.
     */
    public AdUnitIdTriple(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "adUnitIdHighPriority");
        Intrinsics.checkNotNullParameter(str2, "adUnitIdMediumPriority");
        Intrinsics.checkNotNullParameter(str3, "adUnitIdLowPriority");
        this.adUnitIdHighPriority = str;
        this.adUnitIdMediumPriority = str2;
        this.adUnitIdLowPriority = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitIdTriple)) {
            return false;
        }
        AdUnitIdTriple adUnitIdTriple = (AdUnitIdTriple) obj;
        // The ids are compared field by field, stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.adUnitIdHighPriority, adUnitIdTriple.adUnitIdHighPriority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnitIdMediumPriority, adUnitIdTriple.adUnitIdMediumPriority)) {
            return false;
        }
        return Intrinsics.areEqual(this.adUnitIdLowPriority, adUnitIdTriple.adUnitIdLowPriority);
    }

    @Override
    public final int hashCode() {
        // For example, hashes 1, 2 and 3 give ((1 * 31) + 2) * 31 + 3 = 1024.
        return (((this.adUnitIdHighPriority.hashCode() * 31) + this.adUnitIdMediumPriority.hashCode()) * 31) + this.adUnitIdLowPriority.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdUnitIdTriple(adUnitIdHighPriority=");
        sb.append(this.adUnitIdHighPriority);
        sb.append(", adUnitIdMediumPriority=");
        sb.append(this.adUnitIdMediumPriority);
        sb.append(", adUnitIdLowPriority=");
        return StringUtils.appendWithSuffix(sb, this.adUnitIdLowPriority, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must stay high, medium, low because createFromParcel reads the strings back
        // in that order.
        parcel.writeString(this.adUnitIdHighPriority);
        parcel.writeString(this.adUnitIdMediumPriority);
        parcel.writeString(this.adUnitIdLowPriority);
    }
}
