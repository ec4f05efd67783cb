package clock;

/** The current time. */
public interface TimeSource {
    long currentTimeMillis();
}
