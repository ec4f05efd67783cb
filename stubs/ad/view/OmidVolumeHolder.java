// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

public class OmidVolumeHolder {
    public OmidManager manager;
}
