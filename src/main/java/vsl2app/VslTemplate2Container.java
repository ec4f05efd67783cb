package vsl2app;

import di.AppComponent;

/** The first-open module's component, as template 2 reaches it. */
public final class VslTemplate2Container {
    public static final AppComponent instance = new AppComponent();

    private VslTemplate2Container() {
    }
}
