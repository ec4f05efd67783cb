/*
 * Immutable value holding an answers list and two NativeAdConfig objects, with equality over those
 * three fields. hashCode seeds with two fixed integers and folds in each field using the usual 31
 * multiplier. toString prints the same integers as layoutId and itemLayoutId. Since those integers
 * never vary, only the fields tell instances apart.
 */
package app.question2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ads.NativeAdConfig;

public final class QuestionConfig {

    public final List answers;
    public final NativeAdConfig nativeAd1;
    public final NativeAdConfig nativeAd2;

    /**
     * References are stored as given, so later changes to the passed list show up in equals and
     * hashCode.
     */
    public QuestionConfig(
            List answers,
            NativeAdConfig nativeAd1,
            NativeAdConfig nativeAd2) {

        this.answers = answers;
        this.nativeAd1 = nativeAd1;
        this.nativeAd2 = nativeAd2;
    }

    // -----------------------------------------------------------
    // equals
    // -----------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionConfig)) return false;

        QuestionConfig o = (QuestionConfig) other;

        // areEqual treats two nulls as equal, so equals accepts null fields.
        return Intrinsics.areEqual(answers, o.answers)
                && Intrinsics.areEqual(nativeAd1, o.nativeAd1)
                && Intrinsics.areEqual(nativeAd2, o.nativeAd2);
    }


    // -----------------------------------------------------------
    // hashCode
    // -----------------------------------------------------------
    @Override
    public int hashCode() {
        // layout and item layout resource ids are fixed for this config
        int result = Integer.hashCode(2131558446);

        result = 31 * result + Integer.hashCode(2131558608);

        // hashCode calls each field directly, so it needs all three fields to be non-null.
        result = 31 * result + answers.hashCode();

        result = 31 * result + nativeAd1.hashCode();

        result = 31 * result + nativeAd2.hashCode();

        return result;
    }


    @Override
    public String toString() {
        return "QuestionConfig(layoutId=2131558446, itemLayoutId=2131558608"
                + ", answers="
                + answers
                + ", nativeAd1="
                + nativeAd1
                + ", nativeAd2="
                + nativeAd2
                + ")";
    }
}
