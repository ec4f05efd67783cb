package measureregistry;

import java.util.ArrayList;

/** The registered sessions; null until a session starts. */
public final class MeasureSessionRegistry {
    public static MeasureSessionRegistry instance;

    public final ArrayList<measuresession.MeasureSessionRecord> sessions = new ArrayList<>();
}
