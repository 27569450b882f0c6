/*
 * Adds the settings for one controllable IP Axis camera on top of the inherited
 * controllable-camera fields: an authorizarionType code, a camera number, a keepAR flag, and
 * address, password and user strings. The camera fields follow the base class's bytes in a fixed
 * order, with fixed-width strings read back trimmed.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of IPAxis Camera Controllable objects.
 */
public class IPAxisCameraControllableBean extends IPCameraControllableBean {

	static final long serialVersionUID = 155321414544628698L;

	/** Bean type of IPAxis Camera Controllable objects. */
	public static final short TYPE = 278;

	/** Bytes written by this class. */
	private static final int SIZE = 2 + 4 + 1 + 2 * 40 + 2 * 64 + 2 * 64;

	private short authorizarionType;
	private int cameraNumber;
	private boolean keepAR;
	private String ipAddress = "";
	private String password = "";
	private String user = "";

	@Override
	public short getType() {
		return TYPE;
	}

	/**
	 * Adds 343 bytes to the base size: 2 (short) + 4 (int) + 1 (boolean) + 80 (40-character
	 * address) + 128 + 128 (two 64-character strings at 2 bytes per character).
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * Writes after the base class fields; unmarshal reads the same order and string widths, and
	 * SIZE must track any change here.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putShort(authorizarionType);
		store.putInt(cameraNumber);
		store.putBoolean(keepAR);
		store.putString(ipAddress, 40);
		store.putString(password, 64);
		store.putString(user, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		authorizarionType = store.getShort();
		cameraNumber = store.getInt();
		keepAR = store.getBoolean();
		// The fixed-width strings come back trimmed, so any leading or trailing whitespace in a
		// stored value is lost.
		ipAddress = store.getString(40).trim();
		password = store.getString(64).trim();
		user = store.getString(64).trim();
	}

	public short getAuthorizarionType() {
		return authorizarionType;
	}

	public void setAuthorizarionType(short authorizarionType) {
		this.authorizarionType = authorizarionType;
	}

	public int getCameraNumber() {
		return cameraNumber;
	}

	public void setCameraNumber(int cameraNumber) {
		this.cameraNumber = cameraNumber;
	}

	public boolean isKeepAR() {
		return keepAR;
	}

	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress == null ? "" : ipAddress;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password == null ? "" : password;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user == null ? "" : user;
	}
}
