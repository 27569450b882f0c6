/*
 * Wraps any object and calls its shutdown, join and isAlive methods by name through
 * MethodExecutor, which runs each call apart from the caller. exec polls that call in one-second
 * joins up to the configured timeout, and a timeout or failure is logged and becomes a null
 * result. The constructor only warns when the target lacks Shutdownable, Joinable or Traceable.
 */
package axs.proto;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.thread.Joinable;
import axs.util.thread.Shutdownable;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Traceable;
import axs.util.time.TimeUtils;
import axs.utilities.reflection.MethodExecutor;

import java.util.concurrent.TimeoutException;

/**
 * Runs shutdown, join and isAlive on a target by reflection, waiting at most the given timeout.
 */
public class ShutdownHandler extends ProxyDebugger implements Joinable, Traceable {

	private final Object target;
	private final int timeout;

	public ShutdownHandler(Debugger debugger, Object target, int timeout) {
		// Falls back to a Logger debugger named Shutdown when none is given.
		super(debugger != null ? debugger : Logger.getDebugger("Shutdown"));
		this.target = target;
		this.timeout = timeout;
		if (!(target instanceof Shutdownable)) {
			error("WARN - " + target + " IS NOT SHUTDOWNABLE.");
		}
		if (!(target instanceof Joinable)) {
			error("WARN - " + target + " IS NOT JOINABLE.");
		}
		if (!(target instanceof Traceable)) {
			error("WARN - " + target + " IS NOT TRACEABLE.");
		}
	}

	@Override
	public String getTrace() {
		return ThreadUtils.getTrace(target);
	}
  
	@Override
	public String toString() {
		return target == null ? "null" : target.toString();
	}

	@Override
	public boolean isAlive() {
		try {
			final Object o = exec("isAlive");
			// A null result from a failed or timed-out call means not alive, as does false; a
			// non-Boolean result fails the cast and also gives false.
			return o != null && (Boolean) o;
		} catch (Throwable e) {
			error("Unable to execute isAlive: " + e);
			return false;
		}
	}

	public void shutdown() {
		exec("shutdown");
	}
  
	public void join() {
		join(BaseSettings.getMaxJoinTime());
	}
	
	@Override
	public void join(int millis) {
		// The timeout field bounds how long this waits, while millis is passed on as the argument
		// of the target's own join.
		exec("join", timeout, millis);
	}

	private Object exec(String methodName) {
		return exec(methodName, timeout, null);
	}

	private Object exec(String methodName, final int timeoutMillis, final Integer arg) {
		try {
			final long t0 = System.nanoTime();
			final MethodExecutor.ToRunnable runnable = arg == null ?
					MethodExecutor.start(target, methodName) :
					MethodExecutor.start(target, methodName, arg.intValue());
			// Example: a timeout of 2500 gives 2 joins of 1000 ms, about 2 s in total; any timeout
			// under 2000, including zero or negative values, gives 1.
			final int loops = Math.max(1, timeoutMillis / 1000);
			if (isDeepDebug()) {
				debug("exec(" + runnable + ").on(" + target + ").loops(" + loops + ").join(" + 1000 + ")");
			}
			for (int j = 0; j < loops && runnable.isAlive(); j++) {
				try {
					runnable.join(1000);
				} catch (InterruptedException e) {
					error(e);
				}
			}
			final long t1 = System.nanoTime();
			final long millis = TimeUtils.nanosToMillis(t1 - t0);
			// A call still running after the loop is reported as a timeout; this method does not
			// stop it.
			if (runnable.isAlive()) {
				throw new TimeoutException("Still alive after " + millis + " ms.");
			} else if (runnable.hasFailed()) {
				throw runnable.error();
			}
			final Object value = runnable.getResult();
			if (value == null) {
				debug("exec(" + methodName + "," + millis + ").on(" + target + ")");
			} else {
				debug("exec(" + methodName + "," + millis + ").on(" + target + ") = " + value);
			}
			return runnable.getResult();
		} catch (Throwable e) {
			// Every failure, timeouts included, ends as null, which callers cannot tell apart from
			// a method that returns nothing.
			error("Unable to exec(" + methodName + "," + timeoutMillis + ") on " + target + ": " + e);
			return null;
		}
	}

}
