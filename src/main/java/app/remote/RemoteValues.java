package app.remote;

/**
 * Remote config values by key.
 */
public interface RemoteValues {

    String getString(String key);

    boolean getBoolean(String key);
}
