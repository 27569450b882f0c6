/*
 * Describes one port of an I/O device: the ids it refers to, its addresses, its zone and its state
 * flags. marshal and unmarshal move these fields after the base class's bytes, in one shared
 * order. The zone methods treat only a positive zoneId as a real zone.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.util.ByteStore;

/**
 * Bean of ioport objects: a port of an I/O device (inputs, outputs), placed in a zone.
 */
public class IOPortBean extends AxsBean implements IZoneRelated {

	static final long serialVersionUID = 353131359750904525L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 4 + 1 + 4 + 1 + 1 + 1;

	private int fcId;
	private int fdIoxId;
	private byte ioxPortAddress;
	private int linkId;
	private byte linkPortAddress;
	private int zoneId;
	private boolean assigned;
	private boolean available;
	private boolean linkOutputAsInput;

	/**
	 * Adds 21 bytes to the base size: four ints (16), two byte addresses (2) and three booleans
	 * (3).
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	/**
	 * The field order here is the layout unmarshal expects; reordering or adding a field also
	 * means changing unmarshal and SIZE.
	 */
	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(fcId);
		store.putInt(fdIoxId);
		store.putByte(ioxPortAddress);
		store.putInt(linkId);
		store.putByte(linkPortAddress);
		store.putInt(zoneId);
		store.putBoolean(assigned);
		store.putBoolean(available);
		store.putBoolean(linkOutputAsInput);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		fcId = store.getInt();
		fdIoxId = store.getInt();
		ioxPortAddress = store.getByte();
		linkId = store.getInt();
		linkPortAddress = store.getByte();
		zoneId = store.getInt();
		assigned = store.getBoolean();
		available = store.getBoolean();
		linkOutputAsInput = store.getBoolean();
	}

	public int getFcId() {
		return fcId;
	}

	public void setFcId(int fcId) {
		this.fcId = fcId;
	}

	public int getFdIoxId() {
		return fdIoxId;
	}

	public void setFdIoxId(int fdIoxId) {
		this.fdIoxId = fdIoxId;
	}

	public byte getIoxPortAddress() {
		return ioxPortAddress;
	}

	public void setIoxPortAddress(byte ioxPortAddress) {
		this.ioxPortAddress = ioxPortAddress;
	}

	public int getLinkId() {
		return linkId;
	}

	public void setLinkId(int linkId) {
		this.linkId = linkId;
	}

	public byte getLinkPortAddress() {
		return linkPortAddress;
	}

	public void setLinkPortAddress(byte linkPortAddress) {
		this.linkPortAddress = linkPortAddress;
	}

	public int getZoneId() {
		return zoneId;
	}

	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	/** @return the zone of the port, none when unset */
	public int[] getZoneIds() {
		// For zoneId 5 this returns {5}; for 0 or a negative id it returns an empty array instead
		// of null.
		return isValidZoneId() ? new int[] { zoneId } : new int[0];
	}

	/**
	 * Only ids above 0 count as a zone; 0 and negative values mean no zone.
	 */
	public boolean isValidZoneId() {
		return zoneId > 0;
	}

	/**
	 * The parameter shadows the field, so this.zoneId is the port's zone; isInZone(0) is false
	 * even when the port's zoneId is 0.
	 */
	public boolean isInZone(int zoneId) {
		return isValidZoneId() && zoneId == this.zoneId;
	}

	public boolean isAssigned() {
		return assigned;
	}

	public boolean isAvailable() {
		return available;
	}

	public boolean isLinkOutputAsInput() {
		return linkOutputAsInput;
	}

	public void setLinkOutputAsInput(boolean linkOutputAsInput) {
		this.linkOutputAsInput = linkOutputAsInput;
	}
}
