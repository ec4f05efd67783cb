package token;

/** A token request; callback is a callback.TokenCallback. */
public class TokenRequest {
    public Object callback;
}
