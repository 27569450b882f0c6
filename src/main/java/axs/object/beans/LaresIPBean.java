package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TimeField;

/**
 * Bean of Lares IP objects.
 */
public class LaresIPBean extends IOXBean {

	static final long serialVersionUID = 837864623357645166L;

	/** Bean type of Lares IP objects. */
	public static final short TYPE = 209;

	/**
	 * Strings count two bytes per character in SIZE: USER_LENGTH 64 gives 128 bytes, PIN_LENGTH 16
	 * gives 32, for 1 + 128 + 128 + 4 + 4 + 1 + 32 = 298.
	 */
	private static final int USER_LENGTH = 64;
	private static final int PIN_LENGTH = 16;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 2 * USER_LENGTH + 2 * USER_LENGTH + 4 + 4 + 1 + 2 * PIN_LENGTH;

	private boolean digestAuthentication;
	private String user = "";
	private String password = "";
	private int laresIPType;
	private TimeField statusRequest = TimeField.seconds(0);
	private boolean partialByPass;
	private String pin = "";

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * Field order here is the byte layout unmarshal reads; changing one side alone shifts every
	 * later field.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putBoolean(digestAuthentication);
		store.putString(user, USER_LENGTH);
		store.putString(password, USER_LENGTH);
		store.putInt(laresIPType);
		// The interval travels as an int count of seconds and is rebuilt through TimeField.seconds
		// on reading.
		store.putInt((int) statusRequest.toSeconds());
		store.putBoolean(partialByPass);
		store.putString(pin, PIN_LENGTH);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		digestAuthentication = store.getBoolean();
		// Trimmed on reading, so outer spaces of a user, password or PIN are lost on a round trip.
		user = store.getString(USER_LENGTH).trim();
		password = store.getString(USER_LENGTH).trim();
		laresIPType = store.getInt();
		statusRequest = TimeField.seconds(store.getInt());
		partialByPass = store.getBoolean();
		pin = store.getString(PIN_LENGTH).trim();
	}

	/** @return true when the panel's web server asks for digest authentication with user and password */
	public boolean isDigestAuthentication() {
		return digestAuthentication;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	/** @return the panel model: 0 for 16 IP, 1 for 48 IP, 2 for 128 IP */
	public int getLaresIPType() {
		return laresIPType;
	}

	/** @return the interval of the periodic status requests; zero for none */
	public TimeField getStatusRequest() {
		return statusRequest;
	}

	/** @return true when a bypassed zone is reported as partially disabled rather than disabled */
	public boolean isPartialByPass() {
		return partialByPass;
	}

	/** @return the PIN sent with the commands to the panel */
	public String getPin() {
		return pin;
	}
}
