/*
 * Stand-in for a reflection helper of BouncyCastle JSSE (the app's shrunk copy): calls a no-argument
 * method; null when the call fails.
 */
package reflect;

import java.lang.reflect.Method;

public final class Reflection {
    private Reflection() {
    }

    public static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
