package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Kind 2: the receiver of the Facebook SDK's app-events-flushed broadcast; runs its callback b_3.
 */
public final class d_2 extends BroadcastReceiver {
    public final int kind;
    public Runnable b_3;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (b_3 != null) {
            b_3.run();
        }
    }
}
