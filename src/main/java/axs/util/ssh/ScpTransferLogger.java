package axs.util.ssh;

/**
 * Reports a file transfer: the files, and the size and time of the transfer.
 */
public interface ScpTransferLogger extends SshLogger {

	/**
	 * With upload true, localFile goes to remoteFile; with false, the reverse.
	 */
	void logFilenames(UserAtHost host, String localFile, String remoteFile, boolean upload);

	/**
	 * size is in bytes and millis in milliseconds, as BaseSshLogger prints them.
	 */
	void logSizeAndTime(long size, long millis);
}
