package callback;

import app.dispatch.Callback;

/** Hands a fetched token to its listener, or reports that it came back empty. */
public abstract class TokenCallback {
    public Callback<String> listener;

    public abstract void onEmpty();
}
