// Stand-in for the Facebook SDK's device-login dialog (obfuscated j), which cannot run here: only the members the app calls.
package com.facebook.login;

public class j {
    public void f() {
    }
}
