/*
 * Turns each connection, command and transfer report into one line of text and hands it to debug,
 * info, warn or error, which the subclasses implement; one object can serve as both a command
 * logger and a transfer logger.
 */
package axs.util.ssh;

/**
 * Reports the connection steps through the four message levels of the subclass.
 */
abstract class BaseSshLogger implements SshCommandLogger, ScpTransferLogger {

	public void logConnecting(int timeout) {
		debug("Connecting (timeout=" + timeout + ")...");
	}

	public void logConnected() {
		debug("Connected.");
	}

	public void logTimeout() {
		error("Timeout expired.");
	}

	public void logRetry(int attempt, int max) {
		warn("Retry " + attempt + "/" + max);
	}

	public void logFailure(Throwable t) {
		error("Failure: " + t);
	}

	public void logCommand(UserAtHost host, String command) {
		info(host + " $ " + command);
	}

	public void logOutput(String output) {
		debug(output);
	}

	public void logExitStatus(int status) {
		info("Exit status: " + status);
	}

	/**
	 * Does nothing here; a subclass that buffers, such as the stream writer, overrides it.
	 */
	public void flush() {
	}

	public void logFilenames(UserAtHost host, String localFile, String remoteFile, boolean upload) {
		// The arrow shows the way the file moves: local -> user@host:remote on upload, the reverse
		// on download.
		info(upload ? localFile + " -> " + host + ":" + remoteFile : host + ":" + remoteFile + " -> " + localFile);
	}

	public void logSizeAndTime(long size, long millis) {
		info(size + " bytes in " + millis + " ms");
	}
}
