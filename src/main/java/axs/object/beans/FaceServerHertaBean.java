/*
 * Holds face server settings for bean type 260: an int type, a login of up to 64 characters and an
 * 8-byte password array, written after the FaceServerBean fields. clone gives each copy its own
 * password array.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Server Herta objects.
 */
public class FaceServerHertaBean extends FaceServerBean {

	static final long serialVersionUID = 88180947981472326L;

	/** Bean type of Face Server Herta objects. */
	public static final short TYPE = 260;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 2 * 64 + 8;

	private int hertaType;
	private String login = "";
	private byte[] password = new byte[8];

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// 4 + 2 * 64 + 8 = 140 bytes, which makes 224 together with the parent's 84.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(hertaType);
		store.putString(login, 64);
		// Exactly eight bytes are written whatever the array length, so an array set shorter than
		// 8 throws ArrayIndexOutOfBoundsException here.
		for (int i = 0; i < 8; i++) {
			store.putByte(password[i]);
		}
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		hertaType = store.getInt();
		login = store.getString(64).trim();
		// Fills the existing array in place rather than allocating a new one, which is why clone
		// gives the copy its own array.
		for (int i = 0; i < 8; i++) {
			password[i] = store.getByte();
		}
	}

	@Override
	public Object clone() {
		FaceServerHertaBean copy = (FaceServerHertaBean) super.clone();
		copy.password = password.clone();
		return copy;
	}

	public int getHertaType() {
		return hertaType;
	}

	public void setHertaType(int hertaType) {
		this.hertaType = hertaType;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login == null ? "" : login;
	}

	public byte[] getPassword() {
		return password;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}
}
