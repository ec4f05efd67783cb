// Stand-in for the Open Measurement SDK bundled in the AdColony-style ad SDK (no registry): only the members the app calls.
package I7;

// The measurement partner.
public final class Partner {
    public final int kind;

    public Partner(int kind) {
        this.kind = kind;
    }
}
