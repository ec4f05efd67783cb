/*
 * An AdResult that holds no state. toString always prints a null appOpenResult, and equals holds
 * for any two instances because its only field check compares null with null.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdResult implements AdResult {

    public final String toString() {
        return "AppOpenAd(appOpenResult=" + ((Object) null) + ')';
    }

    /** The same for every instance, as equals holds for any two. */
    public final int hashCode() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdResult)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }
}
