// Stand-in for the Facebook SDK's web dialog, which cannot run here: only the members the app calls.
package com.facebook.internal;

public class WebDialog {
    public void cancel() {
    }
}
