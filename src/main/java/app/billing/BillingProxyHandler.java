/*
 * Acts as the invocation handler of a dynamic proxy and dispatches each call on mode: mode 0
 * mirrors the billing setup and disconnect callbacks into the shared connected flag, and other
 * modes only check their arguments. Both branches return null, and any throwable goes to
 * CrashGuard instead of reaching the proxy's caller.
 */
package app.billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import safety.CrashGuard;

public final class BillingProxyHandler implements InvocationHandler {
    /**
     * Mode 0 tracks connection state; any other value leaves the handler doing nothing beyond null
     * checks.
     */
    public final int mode;

    public BillingProxyHandler(int type) {
        this.mode = type;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        switch (mode) {
            case 0:
                // When CrashGuard has disabled this handler, the call is ignored entirely.
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        Intrinsics.checkNotNullParameter(obj, "proxy");
                        Intrinsics.checkNotNullParameter(method, "m");
                        // Setup must match the method name exactly, while disconnect matches any
                        // name ending in onBillingServiceDisconnected; other methods leave the
                        // flag untouched.
                        if (Intrinsics.areEqual(method.getName(), "onBillingSetupFinished")) {
                            BillingState companion = BillingRepository.Companion;
                            BillingState.connectedFlag().set(true);
                        } else {
                            String name = method.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "m.name");
                            if (name.endsWith("onBillingServiceDisconnected")) {
                                BillingState companion = BillingRepository.Companion;
                                BillingState.connectedFlag().set(false);
                            }
                        }
                    } catch (Throwable th) {
                        CrashGuard.report(this, th);
                    }
                }
                return null;
            default:
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        Intrinsics.checkNotNullParameter(obj, "proxy");
                        Intrinsics.checkNotNullParameter(method, "m");
                    } catch (Throwable th2) {
                        CrashGuard.report(this, th2);
                    }
                }
                return null;
        }
    }
}
