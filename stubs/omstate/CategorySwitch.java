// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omstate;

// Switch map from a device category's ordinal to its case.
public final class CategorySwitch {
    public static final int[] byOrdinal = {1, 2, 3};

    private CategorySwitch() {
    }
}
