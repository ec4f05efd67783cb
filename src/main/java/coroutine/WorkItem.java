package coroutine;

/** A unit of work for a WorkDispatcher. */
public interface WorkItem {
}
