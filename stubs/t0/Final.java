// Stand-in for DataStore's final state (renamed library internals): the store's end, with its cause.
package t0;

public class Final {
    public final Throwable finalException;

    public Final(Throwable finalException) {
        this.finalException = finalException;
    }
}
