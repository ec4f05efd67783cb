// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package settings;

public class SettingsHolder {
    public final Object lock = new Object();
    public int firstValue;
    public int secondValue;
}
