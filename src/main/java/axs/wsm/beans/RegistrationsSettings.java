/*
 * Packs four self-registration flags into one byte of a fixed-size record and reads them back.
 * copyTo and set must use the same bit order (0 enabled, 1 withContact, 2 withoutReservationCode,
 * 3 withPhoto) and must skip the same reserved bytes. Otherwise a record written by one could not
 * be read back by the other.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Flags of the visitor self-registration done at a station. Fixed-size record: one flag byte followed by FREESPACE bytes, giving SIZE = 1 + 20 = 21.
 */
public class RegistrationsSettings implements DbTypes, Cloneable {
	private final static int FREESPACE = 20;
	/**
	 * SIZE is a literal, not computed from FREESPACE, so changing either the reserved bytes or the
	 * flag byte means updating it by hand.
	 */
	public final static int SIZE = 21;

	private boolean enabled = false;
	private boolean withContact = false;
	private boolean withoutReservationCode = false;
	private boolean withPhoto = false;

	@Override
	public void copyTo(ByteStore target) {
		BitField8 bf8 = new BitField8();
		bf8.set(0, isEnabled());
		bf8.set(1, isWithContact());
		bf8.set(2, isWithoutReservationCode());
		bf8.set(3, isWithPhoto());
		target.putByte(bf8.get());
		// This advances past the reserved bytes without writing them, so the next record starts
		// SIZE bytes after the start of this one.
		target.move(FREESPACE);
	}

	@Override
	public void set(ByteStore source) {
		// Only bits 0 to 3 are read, so any other bits set in the stored byte are ignored.
		BitField8 bf8 = new BitField8(source.getByte());
		setEnabled(bf8.get(0));
		setWithContact(bf8.get(1));
		setWithoutReservationCode(bf8.get(2));
		setWithPhoto(bf8.get(3));
		// This skip must equal the one in copyTo, or every field read after this record would be
		// misaligned.
		source.move(FREESPACE);
	}

	@Override
	public RegistrationsSettings clone() {
		try {
			// The field-by-field copy is complete because all four fields are primitive booleans.
			return (RegistrationsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "RegistrationsSettings [" + "enabled=" + enabled + ",withContact=" + withContact + ",withoutReservationCode=" + withoutReservationCode + ",withPhoto=" + withPhoto + "]";
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isWithContact() {
		return withContact;
	}

	public void setWithContact(boolean withContact) {
		this.withContact = withContact;
	}

	public boolean isWithoutReservationCode() {
		return withoutReservationCode;
	}

	public void setWithoutReservationCode(boolean withoutReservationCode) {
		this.withoutReservationCode = withoutReservationCode;
	}

	public boolean isWithPhoto() {
		return withPhoto;
	}

	public void setWithPhoto(boolean withPhoto) {
		this.withPhoto = withPhoto;
	}
}
