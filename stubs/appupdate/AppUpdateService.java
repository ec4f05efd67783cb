// Stand-in for Play Core's in-app update (app-update), which cannot run here: there is no Play Store service to
// bind, so handlerProvider stays null and every update-info request fails at once (no update).
package appupdate;

import playcore.PlayCoreLogger;
import playcore.UpdateHandlerProvider;

public final class AppUpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    public UpdateHandlerProvider handlerProvider;
}
