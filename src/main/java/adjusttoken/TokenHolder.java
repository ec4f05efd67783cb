package adjusttoken;

/** Holds the Adjust app token. */
public final class TokenHolder {
    public String token;
}
