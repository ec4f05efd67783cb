package shared;

/** Holds one value. */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
