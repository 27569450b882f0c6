/*
 * Adds a user PIN byte and two flags to the LegacyDeviceBean record, written and read as three
 * single bytes after the parent's fields, so getBeanSize is the parent's size plus 3.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Key Watcher Device objects.
 */
public class KeyWatcherDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 225163617073992600L;

	/** Bean type of Key Watcher Device objects. */
	public static final short TYPE = 103;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1;

	private byte userPin;
	private boolean alarmOnNotTaken;
	private boolean sendKeyUserInfo;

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
		super.marshal(store);
		store.putByte(userPin);
		store.putBoolean(alarmOnNotTaken);
		store.putBoolean(sendKeyUserInfo);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Reads in the same order marshal writes; swapping the two boolean reads would give each
		// flag the other's value.
		super.unmarshal(store);
		userPin = store.getByte();
		alarmOnNotTaken = store.getBoolean();
		sendKeyUserInfo = store.getBoolean();
	}

	public byte getUserPin() {
		return userPin;
	}

	public boolean isAlarmOnNotTaken() {
		return alarmOnNotTaken;
	}

	public boolean isSendKeyUserInfo() {
		return sendKeyUserInfo;
	}
}
