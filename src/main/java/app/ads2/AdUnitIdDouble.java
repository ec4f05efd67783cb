/*
 * An immutable Parcelable pair of ad unit ids, high priority first and low priority second. Both
 * ids are required non-null, and equality and hashing use both ids in that order. writeToParcel
 * writes them in the same order that AdUnitIdCreator with code 0 reads them, so a round trip
 * through a Parcel gives back an equal value.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import async.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitIdDouble implements AdUnitId {
    public final String adUnitIdHighPriority;
    public final String adUnitIdLowPriority;
    /**
     * Code 0 makes the shared creator read two strings into this class.
     */
    public static final Parcelable.Creator<AdUnitIdDouble> CREATOR = new AdUnitIdCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    public AdUnitIdDouble(String str, String str2) {
        // A null id throws NullPointerException here, so every instance holds two non-null ids.
        Intrinsics.checkNotNullParameter(str, "adUnitIdHighPriority");
        Intrinsics.checkNotNullParameter(str2, "adUnitIdLowPriority");
        this.adUnitIdHighPriority = str;
        this.adUnitIdLowPriority = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnitIdDouble)) {
            return false;
        }
        AdUnitIdDouble adUnitIdDouble = (AdUnitIdDouble) obj;
        if (!Intrinsics.areEqual(this.adUnitIdHighPriority, adUnitIdDouble.adUnitIdHighPriority)) {
            return false;
        }
        return Intrinsics.areEqual(this.adUnitIdLowPriority, adUnitIdDouble.adUnitIdLowPriority);
    }

    @Override
    public final int hashCode() {
        // Follows equals, so equal pairs hash alike. For example, ids with hashes 2 and 5 give 2 *
        // 31 + 5 = 67.
        return (this.adUnitIdHighPriority.hashCode() * 31) + this.adUnitIdLowPriority.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdUnitIdDouble(adUnitIdHighPriority=");
        sb.append(this.adUnitIdHighPriority);
        sb.append(", adUnitIdLowPriority=");
        return StringUtils.appendWithSuffix(sb, this.adUnitIdLowPriority, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The high-priority id is written first; swapping these two lines would swap the ids when
        // the object is read back.
        parcel.writeString(this.adUnitIdHighPriority);
        parcel.writeString(this.adUnitIdLowPriority);
    }
}
