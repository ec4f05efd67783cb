// Stand-in for the Facebook SDK, which cannot run here: the gaming dialog names (none used here).
package com.facebook.internal;

public enum GamingDialogName {
    ;

    public String dialogName;
}
