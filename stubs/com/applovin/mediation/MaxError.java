// Stand-in for AppLovin MAX's MaxError (why a load or show failed), which cannot run here: only the members the app calls.
package com.applovin.mediation;

public interface MaxError {
    /** What a stand-in load reports when a test makes it fail. */
    MaxError NO_FILL = new MaxError() {
        public int getCode() {
            return 204;
        }

        public String getMessage() {
            return "No fill";
        }
    };

    int getCode();

    String getMessage();
}
