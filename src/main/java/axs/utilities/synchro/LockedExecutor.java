package axs.utilities.synchro;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * Runs {@link Executor}s one at a time: {@link #execute(Executor)} holds the lock of this object
 * while the executor runs, and hands any Throwable it throws to {@link Executor#onError}.
 */
public class LockedExecutor extends ProxyDebugger {

    /** Work done under the lock. */
    public interface Executor {

        Object execute() throws Throwable;

        /** What {@link LockedExecutor#execute} returns when execute threw t. */
        Object onError(Throwable t);
    }

    public LockedExecutor(final Debugger debugger) {
        super(debugger);
    }

    /** The result of the executor, or of its onError when it threw. */
    public final synchronized Object execute(final Executor executor) {
        try {
            return executor.execute();
        } catch (Throwable t) {
            // Throwable includes Errors; they too go to onError instead of the caller.
            return executor.onError(t);
        }
    }
}
