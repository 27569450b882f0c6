package axs.util.ssh;

import axs.interfaces.Debugger;

/**
 * Reports remote commands to a debugger (info as report, warn as error).
 */
public class DebuggerCommandLogger extends BaseSshLogger {

	private final Debugger debugger;

	public DebuggerCommandLogger(Debugger debugger) {
		this.debugger = debugger;
	}

	public void debug(String message) {
		debugger.debug(message);
	}

	public void info(String message) {
		debugger.report(message);
	}

	/**
	 * The debugger is called only through debug, report and error, so warnings are reported as
	 * errors.
	 */
	public void warn(String message) {
		debugger.error(message);
	}

	public void error(String message) {
		debugger.error(message);
	}
}
