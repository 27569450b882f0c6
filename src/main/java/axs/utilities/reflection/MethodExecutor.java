package axs.utilities.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a public method of an object by name on a thread of its own, so the caller can wait for
 * it with a time limit.
 */
public final class MethodExecutor {

    /**
     * Only the static factories build instances.
     */
    private MethodExecutor() { }

    /** The call running on its own daemon thread. */
    public static final class ToRunnable implements Runnable {

        private final Object target;
        private final String methodName;
        private final Object[] args;
        private final Class<?>[] types;
        private final Thread thread;
        /**
         * Written by the call's thread and read by others; volatile makes the values visible
         * without joining.
         */
        private volatile Object result;
        private volatile Throwable error;

        private ToRunnable(final Object target, final String methodName, final Class<?>[] types, final Object[] args) {
            this.target = target;
            this.methodName = methodName;
            this.types = types;
            this.args = args;
            // Daemon, so a call that never returns does not keep the program from ending.
            this.thread = new Thread(this, "MethodExecutor-" + methodName);
            this.thread.setDaemon(true);
        }

        @Override
        public void run() {
            try {
                // Only public methods are found, and the parameter types must match exactly.
                final Method m = target.getClass().getMethod(methodName, types);
                result = m.invoke(target, args);
            } catch (InvocationTargetException e) {
                // The exception of the method itself, not its reflection wrapper.
                error = e.getCause() == null ? e : e.getCause();
            } catch (Throwable t) {
                // A missing method or a failed access also counts as failure.
                error = t;
            }
        }

        public boolean isAlive() { return thread.isAlive(); }

        public void join(final long millis) throws InterruptedException { thread.join(millis); }

        /** True when the method threw (or could not be called). */
        public boolean hasFailed() { return error != null; }

        /** What the method threw, null when it did not. */
        public Throwable error() { return error; }

        /** What the method returned (null while running, for void methods or on failure). */
        public Object getResult() { return result; }

        @Override
        public String toString() { return methodName + (args.length == 0 ? "()" : "(" + args[0] + ")"); }
    }

    /** Starts target.methodName() on a new thread. */
    public static ToRunnable start(final Object target, final String methodName) {
        // The thread is started here, once the fields are set, not in the constructor.
        final ToRunnable r = new ToRunnable(target, methodName, new Class<?>[0], new Object[0]);
        r.thread.start();
        return r;
    }

    /** Starts target.methodName(int) on a new thread. */
    public static ToRunnable start(final Object target, final String methodName, final int arg) {
        // The argument is boxed for invoke, but the method is looked up with an int parameter, so
        // one taking Integer is not found.
        final ToRunnable r = new ToRunnable(target, methodName, new Class<?>[] { int.class }, new Object[] { Integer.valueOf(arg) });
        r.thread.start();
        return r;
    }
}
