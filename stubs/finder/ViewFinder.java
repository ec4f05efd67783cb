// Stand-in for the bundled AdColony-style ad SDK: its event reporter (keeps the reports).
package finder;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {
    public interface Reporter {
        void report(int level, Object value, String text, boolean enabled);
    }

    private static final ViewFinder instance = new ViewFinder();
    public final List<String> reports = new ArrayList<>();

    public static ViewFinder getInstance() {
        return instance;
    }

    public Reporter getReporter() {
        return (level, value, text, enabled) -> reports.add(value + ": " + text);
    }
}
