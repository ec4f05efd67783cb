// Stand-in for the Facebook SDK's device-login dialog, which cannot run here: only the members the app calls.
package com.facebook.login;

public class DeviceAuthDialog {
    public void onCancel() {
    }
}
