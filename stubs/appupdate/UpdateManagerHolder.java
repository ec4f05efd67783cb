// Stand-in for Play Core's in-app update (app-update), which cannot run here: the process-wide provider.
package appupdate;

public final class UpdateManagerHolder {
    public static UpdateManagerProvider updateManager;
}
