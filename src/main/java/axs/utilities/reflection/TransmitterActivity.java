package axs.utilities.reflection;

import axs.utilities.basic.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method without arguments of an object, found by name on the given class (private
 * methods included), and returns what it returns.
 */
public class TransmitterActivity implements Activity {

    private final Object target;
    private final Method method;

    /**
     * @throws IllegalArgumentException when the class has no method of that name without arguments
     */
    public TransmitterActivity(final Object target, final Class<?> cls, final String methodName) {
        this.target = target;
        try {
            // Only methods declared by cls itself are found, not inherited ones; setAccessible
            // lets private ones be called.
            this.method = cls.getDeclaredMethod(methodName);
            this.method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(cls.getName() + "." + methodName + "() not found", e);
        }
    }

    /**
     * The result of the method; an exception it throws is thrown again, unchecked ones as they
     * are and checked ones wrapped in RuntimeException.
     */
    @Override
    public Object perform() {
        try {
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            // The method's own exception is unwrapped, so callers see it rather than the
            // reflection wrapper.
            final Throwable c = e.getCause();
            if (c instanceof RuntimeException) {
                throw (RuntimeException) c;
            }
            if (c instanceof Error) {
                throw (Error) c;
            }
            // Checked exceptions are wrapped, since perform declares none.
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() { return "TransmitterActivity[" + method.getName() + "]"; }
}
