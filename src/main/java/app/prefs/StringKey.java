package app.prefs;

/**
 * A string preference key with its default.
 */
public class StringKey extends KeyType {

    public final String defaultValue;

    public StringKey(String name, String defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
    }
}
