// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package config;

public final class DefaultOptions {
    public static final OptionSet DEFAULT = new OptionSet();

    private DefaultOptions() {
    }
}
