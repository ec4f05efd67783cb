// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package config;

public class LockedOptions {
    public final Object lock;

    public LockedOptions(Object lock) {
        this.lock = lock;
    }
}
