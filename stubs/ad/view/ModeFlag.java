// Stand-in for the bundled AdColony-style ad SDK: a named flag and whether it is on.
package ad.view;

public final class ModeFlag {
    public final Object value;
    public final boolean enabled;

    public ModeFlag(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
