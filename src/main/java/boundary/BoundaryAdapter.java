package boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Wraps a web view provider's invocation handler in a boundary interface. */
public final class BoundaryAdapter {
    public static Object createProxy(Class cls, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(cls, handler);
    }
}
