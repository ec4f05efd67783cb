package app.support;

import app.tasks.QueuedTask;

/** Takes the tasks queued on it. */
public interface TaskQueue {
    void enqueue(QueuedTask task);
}
