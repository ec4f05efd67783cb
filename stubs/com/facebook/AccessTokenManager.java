// Stand-in for the Facebook SDK (com.facebook), which cannot run here: only the members the app calls.
package com.facebook;

public final class AccessTokenManager {
    public interface RefreshTokenInfo {
        String getGraphPath();

        String getGrantType();
    }
}
