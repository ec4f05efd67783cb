// Stand-in for Play Core's install exception (app-update), which cannot run here.
package updateerrors;

public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
