/*
 * Packs four self-checkout boolean options into a fixed 21-byte record: one flag byte followed by
 * 20 reserved bytes. copyTo writes the record and set reads it back, so the two methods must keep
 * the same bit positions and skip the same reserved space.
 */
package axs.wsm.beans;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DbTypes;

public class SelfCheckoutsSettings implements DbTypes, Cloneable {
	private final static int FREESPACE = 20;
	/**
	 * One flag byte plus FREESPACE (1 + 20 = 21). Both must change together if the record grows.
	 */
	public final static int SIZE = 21;

	private boolean independent = false;
	private boolean withoutReservationCode = false;
	private boolean conveyors = false;
	private boolean withContact = false;
	
	@Override
	public void copyTo(ByteStore target) {
		BitField8 bf8 = new BitField8();
		bf8.set(0, isIndependent());
		bf8.set(1, isWithContact());
		bf8.set(2, isWithoutReservationCode());
		bf8.set(3, isConveyors());
		target.putByte(bf8.get());
		target.move(FREESPACE);
	}

	@Override
	public void set(ByteStore source) {
		BitField8 bf8 = new BitField8(source.getByte());
		setIndependent(bf8.get(0));
		setWithContact(bf8.get(1));
		setWithoutReservationCode(bf8.get(2));
		setConveyors(bf8.get(3));
		source.move(FREESPACE);
	}


	@Override
	public SelfCheckoutsSettings clone() {
		try {
			return (SelfCheckoutsSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}
	
	@Override
	public String toString() {
		return "SelfCheckoutSettings [independent=" + independent + "withContact="+withContact+ 
				"withoutReservationCode="+withoutReservationCode+
				"conveyors="+conveyors+"]";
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
