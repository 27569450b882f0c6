/*
 * Stores four self check-in flags as one byte of a fixed-size record and restores them. The bit
 * positions (0 independent, 1 withContact, 2 withoutReservationCode, 3 conveyors) and the number
 * of skipped reserved bytes must agree between copyTo and set. Otherwise the flags would be
 * swapped, or later records read from the wrong offset.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * Flags of the visitor self check-in done at a station. Fixed-size record: one flag byte followed by FREESPACE bytes, giving SIZE = 1 + 20 = 21.
 */
public class SelfCheckinsSettings implements DbTypes, Cloneable {
	private final static int FREESPACE = 20;
	/**
	 * SIZE is not derived from FREESPACE, so both must be kept consistent by hand when either
	 * changes.
	 */
	public final static int SIZE = 21;

	private boolean independent = false;
	private boolean withContact = false;
	private boolean withoutReservationCode = false;
	private boolean conveyors = false;

	@Override
	public void copyTo(ByteStore target) {
		BitField8 bf8 = new BitField8();
		bf8.set(0, isIndependent());
		bf8.set(1, isWithContact());
		bf8.set(2, isWithoutReservationCode());
		bf8.set(3, isConveyors());
		target.putByte(bf8.get());
		// This moves past the reserved bytes without writing them, so the store position ends
		// exactly SIZE bytes after the record start.
		target.move(FREESPACE);
	}

	@Override
	public void set(ByteStore source) {
		// Bits 4 to 7 of the stored byte are never read, so they do not affect any flag.
		BitField8 bf8 = new BitField8(source.getByte());
		setIndependent(bf8.get(0));
		setWithContact(bf8.get(1));
		setWithoutReservationCode(bf8.get(2));
		setConveyors(bf8.get(3));
		// This mirrors the skip in copyTo, so the following data in the store is read from the
		// right offset.
		source.move(FREESPACE);
	}

	@Override
	public SelfCheckinsSettings clone() {
		try {
			// All fields are primitive booleans, so the shallow copy is a full copy.
			return (SelfCheckinsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "SelfCheckinsSettings [" + "independent=" + independent + ",withContact=" + withContact + ",withoutReservationCode=" + withoutReservationCode + ",conveyors=" + conveyors + "]";
	}

	public boolean isIndependent() {
		return independent;
	}

	public void setIndependent(boolean independent) {
		this.independent = independent;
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

	public boolean isConveyors() {
		return conveyors;
	}

	public void setConveyors(boolean conveyors) {
		this.conveyors = conveyors;
	}
}
