package app.background;

/** Told when a WorkTimer entry runs out. */
public interface TimeLimitListener {
    void onTimeLimitExceeded(String id);
}
