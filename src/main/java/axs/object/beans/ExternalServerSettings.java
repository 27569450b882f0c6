package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Settings of the calls a field module makes to an external server: timeout, retries and credentials.
 */
public class ExternalServerSettings implements DbTypes, Cloneable, java.io.Serializable {

	static final long serialVersionUID = 389720257275057603L;

	/** Bytes written by copyTo. */
	public static final int SIZE = 4 + 4 + 2 * 32 + 2 * 32;

	private int timeout = 5000;
	private int retries = 0;
	private String user = "";
	private String password = "";

	@Override
	public void copyTo(ByteStore store) {
		store.putInt(timeout);
		store.putInt(retries);
		store.putString(user, 32);
		store.putString(password, 32);
	}

	@Override
	public void set(ByteStore store) {
		timeout = store.getInt();
		retries = store.getInt();
		// Trimming drops the padding, and with it any leading or trailing spaces of the value.
		user = store.getString(32).trim();
		password = store.getString(32).trim();
	}

	@Override
	public ExternalServerSettings clone() {
		try {
			// A field-by-field copy is enough here, since the fields are ints and immutable
			// strings.
			ExternalServerSettings copy = (ExternalServerSettings) super.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/** timeout of a call in milliseconds */
	public int getTimeout() {
		return timeout;
	}

	public int getRetries() {
		return retries;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
