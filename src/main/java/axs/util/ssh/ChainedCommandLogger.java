/*
 * Sends every command-logger report to two loggers, first and then second, so one command can go
 * to, for example, a log4j log and an output stream at once.
 */
package axs.util.ssh;

/**
 * Reports to two command loggers, in order.
 */
public class ChainedCommandLogger implements SshCommandLogger {

	private final SshCommandLogger first;
	private final SshCommandLogger second;

	/**
	 * Neither logger may be null, because each report calls both without a check.
	 */
	public ChainedCommandLogger(SshCommandLogger first, SshCommandLogger second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Each call reaches first before second; if first throws, second never gets the report.
	 */
	public void debug(String message) { first.debug(message); second.debug(message); }
	public void info(String message) { first.info(message); second.info(message); }
	public void warn(String message) { first.warn(message); second.warn(message); }
	public void error(String message) { first.error(message); second.error(message); }
	public void logConnecting(int timeout) { first.logConnecting(timeout); second.logConnecting(timeout); }
	public void logConnected() { first.logConnected(); second.logConnected(); }
	public void logTimeout() { first.logTimeout(); second.logTimeout(); }
	public void logRetry(int attempt, int max) { first.logRetry(attempt, max); second.logRetry(attempt, max); }
	public void logFailure(Throwable t) { first.logFailure(t); second.logFailure(t); }
	public void logCommand(UserAtHost host, String command) { first.logCommand(host, command); second.logCommand(host, command); }
	public void logOutput(String output) { first.logOutput(output); second.logOutput(output); }
	public void logExitStatus(int status) { first.logExitStatus(status); second.logExitStatus(status); }
	/**
	 * flush is passed on too, so a stream-backed logger in either place still writes out its
	 * output.
	 */
	public void flush() { first.flush(); second.flush(); }
}
