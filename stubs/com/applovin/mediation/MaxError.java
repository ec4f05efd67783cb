// Stand-in for AppLovin MAX's MaxError (why a load or show failed), which cannot run here: only the members the app calls.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
