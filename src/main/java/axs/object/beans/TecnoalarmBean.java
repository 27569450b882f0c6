/*
 * Adds a password, a user code and an RS-485 flag to the IOX bean and encodes them after the
 * parent's bytes. getBeanSize adds SIZE, 2 * 64 + 2 * 64 + 1 = 257 bytes, which matches the two
 * 64-character strings and one boolean that marshal writes.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Tecnoalarm objects.
 */
public class TecnoalarmBean extends IOXBean {

	static final long serialVersionUID = -1120486625195469882L;

	/** Bean type of Tecnoalarm objects. */
	public static final short TYPE = 227;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64 + 2 * 64 + 1;

	private String password = "";
	private String usercode = "";
	private boolean rS485;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent bytes come first, so unmarshal must call super.unmarshal before reading these
		// fields.
		super.marshal(store);
		store.putString(password, 64);
		store.putString(usercode, 64);
		store.putBoolean(rS485);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// Reads in the same order marshal wrote. The strings are trimmed, so blanks around the
		// stored text are dropped.
		password = store.getString(64).trim();
		usercode = store.getString(64).trim();
		rS485 = store.getBoolean();
	}

	public String getPassword() {
		return password;
	}

	public String getUsercode() {
		return usercode;
	}

	public boolean isRS485() {
		return rS485;
	}
}
