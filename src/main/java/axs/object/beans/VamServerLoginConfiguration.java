/*
 * Holds the user name and password of a server login as two strings; each setter stores an empty
 * string in place of null, so neither field is set to null.
 */
package axs.object.beans;

/**
 * Credentials used to log into the VAM server.
 */
public class VamServerLoginConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -235876400207358382L;

	private String user = "";
	private String password = "";

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user == null ? "" : user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
	}
}
