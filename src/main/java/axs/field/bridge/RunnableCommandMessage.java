/*
 * Wraps a Runnable in a message that can be queued, ordered by tag and run with every Throwable
 * caught and logged. Run first checks isReadyToRun and then executes a guarded wrapper that is
 * built lazily.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.message.Message;

public class RunnableCommandMessage extends Message implements RunnableCommand, Runnable {

	private final Debugger debugger;
	private final String tag;
	private Runnable safe = null;

	public RunnableCommandMessage(Debugger debugger, Runnable command) {
		this(debugger, command, null);
	}

	public RunnableCommandMessage(Debugger debugger, Runnable command, String tag) {
		super(0, debugger, command);
		this.debugger = debugger;
		this.tag = tag;
	}

	@Override
	public int compareTo(Object o) {
		if (o instanceof RunnableCommandMessage) {
			RunnableCommandMessage other = (RunnableCommandMessage) o;
			if (tag != null && other.tag != null) {
				return StringUtils.compare(tag, other.tag);
			}
		}
		return super.compareTo(o);
	}

	@Override
	protected String otherToString() {
		return tag == null ? "" : tag;
	}

	@Override
	public void onSuccess() {
		debugger.debug("COMPLETED: " + this);
	}

	@Override
	public void onFailure() {
		debugger.error("FAILED: " + this);
	}

	public Runnable runnable() {
		// The guarded wrapper is built once and reused. getMessage must hold a Runnable, or the
		// cast fails.
		if (safe == null) {
			safe = safeRunnable(debugger, (Runnable) getMessage());
		}
		return safe;
	}

	@Override
	public void run() {
		if (isReadyToRun()) {
			Runnable tmp = runnable();
			if (tmp != null) {
				tmp.run();
			}
		}
	}

	public boolean isReadyToRun() {
		return true;
	}

	public boolean isSingleInstance() {
		return false;
	}

	/**
	 * Tagged variant whose isSingleInstance returns true.
	 */
	public static RunnableCommandMessage single(Debugger debugger, Runnable command, String tag) {
		return new RunnableCommandMessage(debugger, command, tag) {
			@Override
			public boolean isSingleInstance() {
				return true;
			}
		};
	}

	/**
	 * Catches every Throwable, Errors included, and reports it through ProxyDebugger.instance(d),
	 * so a failing command never propagates out of run.
	 */
	public static Runnable safeRunnable(Debugger d, Runnable r) {
		return new Runnable() {
			@Override
			public void run() {
				try {
					r.run();
				} catch (Throwable t) {
					ProxyDebugger.instance(d).error(t);
				}
			}
		};
	}

}
