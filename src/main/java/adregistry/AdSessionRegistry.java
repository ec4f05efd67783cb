package adregistry;

import java.util.ArrayList;

/** The registered sessions; null until a session starts. */
public final class AdSessionRegistry {
    public static AdSessionRegistry instance;

    public final ArrayList<adsession.AdSessionRecord> sessions = new ArrayList<>();
}
