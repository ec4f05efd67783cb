// Stand-in for DataStore's final state (renamed library internals): the store's end, with its cause.
package t0;

public class j {
    public final Throwable finalException;

    public j(Throwable finalException) {
        this.finalException = finalException;
    }
}
