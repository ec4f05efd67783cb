/*
 * An AdResult that wraps an AdHolder and takes its text, hash and equality from that holder.
 */
package app.splash;

import ads.holder.AdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdResult implements AdResult {

    public final AdHolder result;

    public InterstitialAdResult(AdHolder holder) {
        this.result = holder;
    }

    public final String toString() {
        return "InterstitialAd(interstitialResult=" + this.result + ")";
    }

    public final int hashCode() {
        // Throws NullPointerException when the instance was built with a null holder, yet equals
        // still treats two null holders as equal.
        return this.result.hashCode();
    }

    /**
     * Equal when both wrap holders that Intrinsics.areEqual accepts as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdResult)) {
            return false;
        }
        InterstitialAdResult interstitialAdResult = (InterstitialAdResult) obj;
        if (!Intrinsics.areEqual(this.result, interstitialAdResult.result)) {
            return false;
        }
        return true;
    }
}
