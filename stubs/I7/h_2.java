// Stand-in for the Open Measurement SDK bundled in the AdColony-style ad SDK (no registry): only the members the app calls.
package I7;

// The measurement partner.
public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
