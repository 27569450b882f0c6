package axs.util.ssh;

/**
 * Progress of a list of remote commands: the index of the next command to run (kept across
 * retries) and the password the session logged in with.
 */
public class SshListCommandsInfo {

	/**
	 * Starts at 0 and only grows through incIndex until cleanIndex sets it back to 0.
	 */
	private int index;
	private String password;

	public int getIndex() {
		return index;
	}

	public void incIndex() {
		index++;
	}

	public void cleanIndex() {
		index = 0;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
