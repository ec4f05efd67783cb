// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which cannot run here: only the members the app calls.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public final String eventToken;

    public AdjustEventSuccess(String eventToken) {
        this.eventToken = eventToken;
    }

    @Override
    public String toString() {
        return "Event Success eventToken:" + eventToken;
    }
}
