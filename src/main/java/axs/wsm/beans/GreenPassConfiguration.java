/*
 * Holds two green-pass switches, one for reservation and one for check-in, and stores them in a
 * ByteStore. The layout is one flag byte, bit 0 for reservation and bit 1 for check-in, followed
 * by a reserved region of FREESPACE bytes. SIZE, 21 bytes, is that total.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

public class GreenPassConfiguration implements DbTypes, Cloneable {
	
	/**
	 * Both copyTo and set call move with this count right after the flag byte, so a write and a
	 * read take the same 21 bytes and later records stay aligned.
	 */
	private static final int FREESPACE = 20;
	public static final int SIZE = 1 + FREESPACE;
	
	private boolean enableGreenPassReservation = false;
	private boolean enableGreenPassCheckin = false;
	
	public GreenPassConfiguration() {
		
	}

	@Override
	public void copyTo(ByteStore bb) {
		BitField8 bf = new BitField8();
		bf.set(0, isEnableGreenPassReservation());
		bf.set(1, isEnableGreenPassCheckin());
		
		bb.putByte(bf.get());
		bb.move(FREESPACE);
	}

	@Override
	public void set(ByteStore bb) {
		BitField8 bf = new BitField8(bb.getByte());
		setEnableGreenPassReservation(bf.get(0));
		setEnableGreenPassCheckin(bf.get(1));

		bb.move(FREESPACE);
	}

	/**
	 * Both fields are primitives, so a shallow clone is a fully independent copy.
	 */
	@Override
	public GreenPassConfiguration clone() {
		try {
			return (GreenPassConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "GreenPassConfigurationSettings [" +
				"isEnableGreenPassReservation=" + enableGreenPassReservation + 
				"isEnableGreenPassReservation=" + enableGreenPassCheckin + "]";
	}
	
	public boolean isEnableGreenPassReservation() {
		return enableGreenPassReservation;
	}
	public void setEnableGreenPassReservation(boolean enableGreenPassReservation) {
		this.enableGreenPassReservation = enableGreenPassReservation;
	}
	public boolean isEnableGreenPassCheckin() {
		return enableGreenPassCheckin;
	}
	public void setEnableGreenPassCheckin(boolean enableGreenPassCheckin) {
		this.enableGreenPassCheckin = enableGreenPassCheckin;
	}

}
