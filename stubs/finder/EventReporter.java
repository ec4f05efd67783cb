// Stand-in for the bundled AdColony-style ad SDK: its event reporter (keeps the reports).
package finder;

import java.util.ArrayList;
import java.util.List;

public final class EventReporter {
    public interface Reporter {
        void report(int level, Object value, String text, boolean enabled);
    }

    private static final EventReporter instance = new EventReporter();
    public final List<String> reports = new ArrayList<>();

    public static EventReporter getInstance() {
        return instance;
    }

    public Reporter getReporter() {
        return (level, value, text, enabled) -> reports.add(value + ": " + text);
    }
}
