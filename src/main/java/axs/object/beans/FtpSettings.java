/*
 * Holds FTP credentials and an on/off flag as a plain serializable value.
 */
package axs.object.beans;

/**
 * Settings of ftp.
 */
public class FtpSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 520301466692181887L;

	private String ftpPassword = "";
	private String ftpUsername = "";
	private boolean ftpEnabled;

	public String getFtpPassword() {
		return ftpPassword;
	}

	public void setFtpPassword(String ftpPassword) {
		// The setters store null as an empty string, so the username and password getters never
		// return null.
		this.ftpPassword = ftpPassword == null ? "" : ftpPassword;
	}

	public String getFtpUsername() {
		return ftpUsername;
	}

	public void setFtpUsername(String ftpUsername) {
		this.ftpUsername = ftpUsername == null ? "" : ftpUsername;
	}

	public boolean isFtpEnabled() {
		return ftpEnabled;
	}

	public void setFtpEnabled(boolean ftpEnabled) {
		this.ftpEnabled = ftpEnabled;
	}
}
