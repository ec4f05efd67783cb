package vslfoapp;

import di.AppComponent;

/** The first-open module's component, as template 1 reaches it. */
public final class VslFOContainer {
    public static final AppComponent instance = vsl2app.VslTemplate2Container.instance;

    private VslFOContainer() {
    }
}
