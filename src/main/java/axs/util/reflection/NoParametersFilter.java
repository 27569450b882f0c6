/*
 * Filter that passes only methods without parameters, as the method filter for
 * InterfaceIntrospector.getMethods.
 */
package axs.util.reflection;

import java.lang.reflect.Method;

/**
 * Accepts the methods without parameters.
 */
public class NoParametersFilter {

    public boolean accept(final Method m) {
        // A null method is rejected rather than thrown on.
        return m != null && m.getParameterTypes().length == 0;
    }

    @Override
    public String toString() { return "NoParametersFilter"; }
}
