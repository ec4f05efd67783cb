// Stand-in for the Facebook SDK's web dialog (obfuscated O), which cannot run here: only the members the app calls.
package com.facebook.internal;

public class O_2 {
    public void cancel() {
    }
}
