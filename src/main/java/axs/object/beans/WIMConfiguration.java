/*
 * Holds a speed, default 9600, and a one-byte address; copyTo appends them to a ByteStore, the int
 * speed first and then the address, and whatever reads them must use that order.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Settings of wim.
 */
public class WIMConfiguration implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -798267066538276198L;

	private int speed = 9600;
	private byte address;

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public byte getAddress() {
		return address;
	}

	public void setAddress(byte address) {
		this.address = address;
	}

	/** Writes the configuration of the module. */
	public void copyTo(ByteStore store) {
		store.putInt(getSpeed());
		store.putByte(getAddress());
	}
}
