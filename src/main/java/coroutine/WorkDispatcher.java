package coroutine;

/** Takes the work items that TaskRunnable case 1 hands it. */
public interface WorkDispatcher {
    void handle(WorkItem item);
}
