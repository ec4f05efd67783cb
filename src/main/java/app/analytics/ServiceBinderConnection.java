/*
 * Holds the binder delivered by a service binding and lets another thread wait on connectedLatch
 * until the binding settles. The latch starts at one and counts down on a connect and on a null
 * binding, so a waiter wakes in either case and must check binder for null to tell them apart.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinderConnection implements ServiceConnection {
    public final CountDownLatch connectedLatch;
    public IBinder binder;

    public ServiceBinderConnection() {
        connectedLatch = new CountDownLatch(1);
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        connectedLatch.countDown();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(serviceBinder, "serviceBinder");
        binder = serviceBinder;
        connectedLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect leaves binder and the latch as they are.
        Intrinsics.checkNotNullParameter(name, "name");
    }
}
