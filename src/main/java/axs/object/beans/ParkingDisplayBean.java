/*
 * Carries the settings of a parking display on top of the reader fields. marshal appends a panel
 * address, a zone id, a zone type and five flags after the ReaderBean record, and unmarshal reads
 * them back in the same order. getBeanSize adds the length of these fields to the parent size. In
 * this class the fields are assigned only by unmarshal, and the getters expose them read-only.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Parking Display objects.
 */
public class ParkingDisplayBean extends ReaderBean {

	static final long serialVersionUID = -908722754261950576L;

	/** Bean type of Parking Display objects. */
	public static final short TYPE = 124;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 2 + 1 + 1 + 1 + 1 + 1;

	private int panelAddress;
	private int zoneId;
	private short zoneType;
	private boolean availableSemaphore;
	private boolean parkingCloseSemaphore;
	private boolean sendCounterChange;
	private boolean showSize;
	private boolean singleLine;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE counts 4 + 4 for the two ints, 2 for the short and one per flag, 15 in all; it must
		// stay in step with marshal or the reported size will not match the bytes written.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The parent's fields go first and unmarshal reads them first too, so a new field must go
		// at the same place in marshal, unmarshal and SIZE.
		super.marshal(store);
		store.putInt(panelAddress);
		store.putInt(zoneId);
		store.putShort(zoneType);
		store.putBoolean(availableSemaphore);
		store.putBoolean(parkingCloseSemaphore);
		store.putBoolean(sendCounterChange);
		store.putBoolean(showSize);
		store.putBoolean(singleLine);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		panelAddress = store.getInt();
		zoneId = store.getInt();
		zoneType = store.getShort();
		availableSemaphore = store.getBoolean();
		parkingCloseSemaphore = store.getBoolean();
		sendCounterChange = store.getBoolean();
		showSize = store.getBoolean();
		singleLine = store.getBoolean();
	}

	public int getPanelAddress() {
		return panelAddress;
	}

	public int getZoneId() {
		return zoneId;
	}

	public short getZoneType() {
		return zoneType;
	}

	public boolean isAvailableSemaphore() {
		return availableSemaphore;
	}

	public boolean isParkingCloseSemaphore() {
		return parkingCloseSemaphore;
	}

	public boolean isSendCounterChange() {
		return sendCounterChange;
	}

	public boolean isShowSize() {
		return showSize;
	}

	public boolean isSingleLine() {
		return singleLine;
	}
}
