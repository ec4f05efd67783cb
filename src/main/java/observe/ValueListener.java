package observe;

/** Gets the values of a source delivered to its target; lastValue is the one delivered last. */
public abstract class ValueListener {
    public Object target;
    public Object lastValue;

    public abstract void deliver(Object target, Object value);
}
