package x3;

import java.security.MessageDigest;

// Adds a value's bytes to a cache-key digest.
public interface DigestCallback {
    void onDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
