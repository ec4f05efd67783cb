// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omregistry;

import java.util.ArrayList;
import java.util.List;

import omsession.TrackedSession;

public class SessionRegistry {
    public static SessionRegistry instance;

    public final List<TrackedSession> sessions = new ArrayList<>();
}
