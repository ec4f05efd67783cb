package vsl2flow;

import android.app.Activity;
import android.os.Bundle;

import navigation.FirstOpenNavigator;

/** Template 2's flow: its config, and the main screen it ends on. */
public final class FlowNavigator {
    public static final FlowNavigator instance = new FlowNavigator();

    private final FlowConfig config = new FlowConfig();

    public FlowConfig getConfig() {
        return config;
    }

    public void launch(Activity activity, Bundle extras) {
        FirstOpenNavigator.instance.startMain(activity, extras);
    }
}
