/*
 * Extends the IOXBean record with a protocol code, an IP address, OBIX user and password, an OBIX
 * timeout byte and a port. marshal writes these right after the parent's fields, and unmarshal
 * reads them back in the same order and widths. getBeanSize must match what marshal writes.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Jace objects.
 */
public class JaceBean extends IOXBean {

	static final long serialVersionUID = 496469296097517446L;

	/** Bean type of Jace objects. */
	public static final short TYPE = 148;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 2 * 40 + 2 * 32 + 2 * 32 + 1 + 4;

	private int protocol;
	private String ip = "";
	private String userObix = "";
	private String passwordObix = "";
	private byte timeoutObix;
	private int port;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE adds 4 + 80 + 64 + 64 + 1 + 4 = 217 bytes to the parent's size, counting two bytes
		// for each character of the 40- and 32-character strings.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(protocol);
		store.putString(ip, 40);
		store.putString(userObix, 32);
		store.putString(passwordObix, 32);
		store.putByte(timeoutObix);
		store.putInt(port);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		protocol = store.getInt();
		// trim strips leading and trailing whitespace and control characters, so a value stored
		// with such ends comes back shortened.
		ip = store.getString(40).trim();
		userObix = store.getString(32).trim();
		passwordObix = store.getString(32).trim();
		timeoutObix = store.getByte();
		port = store.getInt();
	}

	public int getProtocol() {
		return protocol;
	}

	public String getIp() {
		return ip;
	}

	public String getUserObix() {
		return userObix;
	}

	public String getPasswordObix() {
		return passwordObix;
	}

	public byte getTimeoutObix() {
		return timeoutObix;
	}

	public int getPort() {
		return port;
	}
}
