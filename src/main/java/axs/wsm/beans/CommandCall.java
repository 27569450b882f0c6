/*
 * Builds immutable descriptions of a named method invocation on a bean, checked against the
 * method's parameter types. A fluent chain does the building: a static call(...) captures the name
 * and parameter types in a Call, with or noArgs binds arguments in a ParametrizedCall, and on(...)
 * names the target bean and yields the CommandCall. Count and type checks run when the
 * ParametrizedCall is constructed, so a CommandCall can only come from arguments that matched the
 * declared parameters.
 */
package axs.wsm.beans;

import axs.object.beans.BeanKey;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Primitives;

import java.io.Serializable;
import java.lang.reflect.Method;

public class CommandCall {
    private final BeanKey target;
    private final CommandMethod method;
    private final ImmutableList<Serializable> arguments;

    /**
     * Private, so instances come only from ParametrizedCall.on; all three parts must be non-null.
     */
    private CommandCall(BeanKey bk, CommandMethod m, ImmutableList<Serializable> a) {
        target = Preconditions.checkNotNull(bk);
        method = Preconditions.checkNotNull(m);
        arguments = Preconditions.checkNotNull(a);
    }

    public BeanKey getTarget() {
        return target;
    }

    public CommandMethod getMethod() {
        return method;
    }

    public ImmutableList<Serializable> getArguments() {
        return arguments;
    }

    /**
     * Returns a fresh array on each call, so callers can change it without touching the immutable
     * argument list.
     */
    public Serializable[] getArgumentArray() {
        return arguments.toArray(new Serializable[arguments.size()]);
    }

    /**
     * Renders the target's type name, then '#', the bean id and '.', and leaves the method part,
     * including its arguments, to CommandMethod.appendString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(BeanUtils.getTypeName(target.type))
          .append('#').append(target.id)
          .append('.');
        method.appendString(sb, arguments);
        return sb.toString();
    }

    /**
     * Starts a call from a method name plus its declared parameter types, which later fix how many
     * arguments are allowed and of which types.
     */
    public static Call call(String name, Class<?>... params) {
        return new Call(name, params);
    }

    /**
     * Takes the name and parameter types from a reflected Method, so the arguments are later
     * checked against that method's real signature.
     */
    public static Call call(Method m) {
        return new Call(m.getName(), m.getParameterTypes());
    }

    public static Call call(CommandMethod m) {
        return new Call(m.getName(), m.getParameterArray());
    }

    public static final class Call {
        private final String name;
        private final Class<?>[] params;

        private Call(String n, Class<?>[] p) {
            name = Preconditions.checkNotNull(n);
            params = Preconditions.checkNotNull(p);
        }

        /**
         * The varargs must line up one to one with the captured parameter types, or the
         * ParametrizedCall constructor throws.
         */
        public ParametrizedCall with(Serializable... args) {
            return new ParametrizedCall(this, args);
        }

        /**
         * Same as with(), but binds an empty argument array, which passes only for a method with
         * no parameters.
         */
        public ParametrizedCall noArgs() {
            return new ParametrizedCall(this, new Serializable[0]);
        }
    }

    public static final class ParametrizedCall {
        private final Call methodRef;
        private final Serializable[] args;

        private ParametrizedCall(Call m, Serializable[] a) {
            methodRef = Preconditions.checkNotNull(m);
            args = Preconditions.checkNotNull(a);

            // The argument count must equal the parameter count; for example, a Call declared with
            // two parameters and given one argument fails with "1 argument(s) for 2 parameter(s)".
            if (methodRef.params.length != args.length)
                throw new IllegalArgumentException(
                        String.format("Wrong number of arguments: %s argument(s) for %s parameter(s)",
                                args.length, methodRef.params.length));

            for (int i = 0; i < args.length; ++i) {
                final Class<?> paramType = methodRef.params[i];
                final Serializable arg = args[i];
                // Null arguments pass for any parameter type; a primitive parameter type is
                // checked against its wrapper class, so a boxed argument for an int parameter
                // is accepted.
                if (arg != null && Primitives.wrap(paramType).isInstance(arg) == false) {
                    throw new ClassCastException(String.format(
                            "Wrong argument type: argument=%s, parameter=%s, index=%s",
                            arg.getClass().getName(), paramType.getName(), i));
                }
            }
        }

        public CommandCall on(BeanKey bk) {
            // Forwards the key's id and type, so a CommandMethod is built the same way for either
            // overload.
            return on(bk.id, bk.type);
        }

        public CommandCall on(int id, short type) {
            final BeanKey target = new BeanKey(type, id);
            // The CommandMethod takes its type from the target bean's type, so the same Call on
            // beans of different types gives different methods.
            final CommandMethod method = new CommandMethod(type, methodRef.name, methodRef.params);
            return new CommandCall(target, method, ImmutableList.copyOf(args));
        }
    }
}
