package axs.util.ssh;

/**
 * The account to log in with over SSH: user, host address, port (22 unless given) and password.
 */
public class UserAtHost {

	private static final int SSH_PORT = 22;

	private final String user;
	private final String ip;
	private final int port;
	/**
	 * The password is the only field that can change after construction; setPass returns this for
	 * chaining.
	 */
	private String pass;

	public UserAtHost(String user, String ip) {
		this(user, ip, SSH_PORT);
	}

	public UserAtHost(String user, String ip, int port) {
		this.user = user;
		this.ip = ip;
		this.port = port;
	}

	public String getUser() {
		return user;
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public String getPass() {
		return pass;
	}

	public UserAtHost setPass(String pass) {
		this.pass = pass;
		return this;
	}

	@Override
	public String toString() {
		return user + "@" + ip + (port == SSH_PORT ? "" : ":" + port);
	}
}
