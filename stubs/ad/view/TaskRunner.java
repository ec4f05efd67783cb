// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

// Kind 4: reports that a custom URL was opened. The SDK's report goes nowhere here, so it is only logged.
public class TaskRunner implements Runnable {
    public final String value;
    public final int kind;

    public TaskRunner(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("AdSdk", "open custom message: " + value);
    }
}
