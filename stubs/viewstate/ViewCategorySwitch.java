// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewstate;

// Switch map from a device category's ordinal to its case.
public final class ViewCategorySwitch {
    public static final int[] byOrdinal = {1, 2, 3};

    private ViewCategorySwitch() {
    }
}
