package app.tasks;

/** A task for a TaskQueue. */
public interface QueuedTask {
}
