package app.jobs;

/** A job for a JobHandler. */
public interface Job {
}
