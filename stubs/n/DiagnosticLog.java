// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package n;

import android.util.Log;

import ad.view.AdEventMessage;
import ad.view.AdJsonObject;

public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static void log(int scope, int level, String message, boolean toConsole) {
        if (toConsole) {
            Log.println(level <= 0 ? Log.ERROR : Log.INFO, "AdSdk", message);
        }
    }

    // Puts key=value into the reply and answers the message with it.
    public static void logResult(AdJsonObject reply, String key, boolean value, AdEventMessage message, AdJsonObject replyData) {
        reply.put(key, value);
        message.reply(replyData).send();
    }

    public static void report(int scope, int level, String message, boolean toConsole) {
        log(scope, level, message, toConsole);
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
