package source;

/** Holds the current value that its listeners get. */
public class ValueSource {
    public Object value;
}
