// Stand-in for a renamed library internal task: the member the app calls.
package J8;

public class h_2 {
    public Runnable action;

    public void b() {
        if (action != null) action.run();
    }
}
