// Stand-in for the Facebook SDK's in-app purchase tracking internals, which cannot run here: calls a method of a class found by name, or answers null when there is none.
package app.billing;

import android.content.Context;

import java.lang.reflect.Method;

public final class BillingReflection {
    public static final BillingReflection INSTANCE = new BillingReflection();

    public Object invokeMethod(Context context, String className, String methodName, Object target, Object[] args) throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName(className, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                return method.invoke(target, args);
            }
        }
        return null;
    }
}
