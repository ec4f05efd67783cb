// Stand-in for a renamed library internal task: the member the app calls.
package J8;

public class PendingTask {
    public Runnable action;

    public void run() {
        if (action != null) action.run();
    }
}
