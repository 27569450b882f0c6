package axs.util.debugger;

import java.io.PrintWriter;
import java.io.StringWriter;

import axs.interfaces.ExtendedDebugger;

/**
 * A debugger that writes through three outputs of its subclass (debug, report, error), with the
 * debug output on only while the reporter has debug enabled. Without a reporter, debug is off.
 */
public abstract class GenericDebugger implements ExtendedDebugger {

	private final Reporter reporter;

	protected GenericDebugger(Reporter reporter) {
		this.reporter = reporter;
	}

	protected abstract void innerDebug(String text);

	protected abstract void innerReport(String text);

	protected abstract void innerError(String text);

	public boolean isDebug() {
		// Asked on every call, so a change on the reporter applies at once.
		return reporter != null && reporter.isDebugEnabled();
	}

	public boolean isDeepDebug() {
		return reporter != null && reporter.isDeepDebugEnabled();
	}

	public String getDebugTag() {
		// Named after the reporter's class when there is one, otherwise after this debugger's
		// class.
		return reporter == null ? getClass().getSimpleName() : reporter.getClass().getSimpleName();
	}

	public void debug(String message) {
		if (isDebug())
			innerDebug(message);
	}

	public void report(String message) {
		innerReport(message);
	}

	public void info(String message) {
		innerReport(message);
	}

	public void warn(String message) {
		// Warnings go to the error output; there is no separate warning output.
		innerError(message);
	}

	public void error(String message) {
		innerError(message);
	}

	public void error(Throwable t) {
		innerError(trace(t));
	}

	public void error(String message, Throwable t) {
		innerError(message + " " + trace(t));
	}

	private static String trace(Throwable t) {
		// A null throwable prints as "null" instead of failing.
		if (t == null)
			return "null";
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
