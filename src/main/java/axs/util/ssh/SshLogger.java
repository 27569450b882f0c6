package axs.util.ssh;

/**
 * Where the steps of an SSH connection are reported.
 */
public interface SshLogger {

	void debug(String message);

	void info(String message);

	void warn(String message);

	void error(String message);

	void logConnecting(int timeout);

	void logConnected();

	void logTimeout();

	/**
	 * attempt and max are only printed as "attempt/max"; their range is not checked.
	 */
	void logRetry(int attempt, int max);

	void logFailure(Throwable t);
}
