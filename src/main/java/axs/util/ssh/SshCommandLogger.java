package axs.util.ssh;

/**
 * Reports a remote command: the command, its output and its exit status.
 */
public interface SshCommandLogger extends SshLogger {

	void logCommand(UserAtHost host, String command);

	void logOutput(String output);

	void logExitStatus(int status);

	/**
	 * Pushes out any output the logger holds back; it may do nothing.
	 */
	void flush();
}
