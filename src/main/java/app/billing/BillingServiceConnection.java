/*
 * On connect, turns the bound billing binder into its service interface by reflectively calling
 * the static asInterface of the named Stub class with the binder as the only argument. It then
 * publishes the result in AdsConfig.billingService.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.u_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import safety.CrashGuard;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object invoke;
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        AtomicBoolean atomicBoolean = AdsConfig.started;
        BillingReflection reflection = BillingReflection.INSTANCE;
        Context context = u_2.a();
        String str = "com.android.vending.billing.IInAppBillingService$Stub";
        // AdsConfig.billingService becomes null when CrashGuard has disabled BillingReflection or
        // the reflective call throws, so readers of it must handle null.
        if (CrashGuard.isDisabled(BillingReflection.class)) {
            invoke = null;
        } else {
            try {
                Object[] objArr = {iBinder};
                invoke = BillingReflection.INSTANCE.invokeMethod(context, str, "asInterface", null, objArr);
            } catch (Throwable th) {
                CrashGuard.report(BillingReflection.class, th);
                invoke = null;
            }
        }
        AdsConfig.billingService = invoke;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }
}
