package app.prefs;

/**
 * A preference key: its name is also the remote config key.
 */
public class KeyType {

    public final String name;

    public KeyType(String name) {
        this.name = name;
    }
}
