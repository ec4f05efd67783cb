package app.prefs;

/**
 * A boolean preference key with its default.
 */
public class BooleanKey extends KeyType {

    public final boolean defaultValue;

    public BooleanKey(String name, boolean defaultValue) {
        super(name);
        this.defaultValue = defaultValue;
    }
}
