package inject;

/** Hands out one instance on request. */
public interface InstanceProvider {
    Object get();
}
