// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which cannot run here: only the members the app calls.
package com.adjust.sdk;

public class AdjustEventFailure {
    @Override
    public String toString() {
        return "Event Failure";
    }
}
