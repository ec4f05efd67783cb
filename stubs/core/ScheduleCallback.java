// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package core;

public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
