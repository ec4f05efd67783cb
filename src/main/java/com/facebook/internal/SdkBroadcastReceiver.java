package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Kind 2: the receiver of the Facebook SDK's app-events-flushed broadcast; runs its callback.
 */
public final class SdkBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public Runnable callback;

    public SdkBroadcastReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            callback.run();
        }
    }
}
