package axs.client;

import java.io.Serializable;

/**
 * Outcome of creating a session and logging in at once: the session and the login result code
 * (0 on success, as ClientManager.login returns).
 */
public class LoginResult implements Serializable {

	private static final long serialVersionUID = -3391475180672614410L;

	private final ClientManager cm;
	private final int result;
	/**
	 * False until setConnected; it is not part of the constructor.
	 */
	private boolean connected;

	public LoginResult(ClientManager cm, Integer result) {
		this.cm = cm;
		// A null code becomes -1, so it never reads as a successful login (0).
		this.result = result == null ? -1 : result.intValue();
	}

	public ClientManager getCm() {
		return cm;
	}

	public int getResult() {
		return result;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	@Override
	public String toString() {
		return "LoginResult[result=" + result + ",connected=" + connected + "]";
	}
}
