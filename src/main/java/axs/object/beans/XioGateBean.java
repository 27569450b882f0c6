/*
 * Describes one gate on an Xio controller and marshals it after the fields of AxsBean. It holds
 * the zones reached when entering and when exiting, eight zone ids, a few flags and a nested
 * XioGateSettings. The byte record is the bean's own fields followed by the settings record, which
 * itself ends with the UnlockedXioGateSettings record. Zone lookups map an entry or exit direction
 * to one of the two reached zones. A static key packs the controller id and the gate number into
 * one Long.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.util.ByteStore;

/**
 * Bean of xio gate objects.
 */
public class XioGateBean extends AxsBean implements IZoneChanger, IZoneRelated {

	static final long serialVersionUID = -292680826067093632L;

	/** Bean type of Xio gate objects. */
	public static final short TYPE = 215;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 1 + 4 + 8 * 4 + 1 + 1 + 1 + 1;

	private int enteringReachedZone;
	private int exitingReachedZone;
	private byte externalAuthGroup;
	private byte gateNumber;
	private XioGateSettings gateSettings = new XioGateSettings();
	private int xioId;
	/**
	 * getZoneIds hands out this array itself, so changes a caller makes to it show up in the next
	 * marshal.
	 */
	private int[] zoneIds = new int[8];
	private boolean gateForcedOnNullTransaction;
	private boolean gateHandFree;
	private boolean securityGate;
	private boolean validZoneId;

	@Override
	public int getBeanSize() {
		// The own fields take 4+4+1+1+4+8*4+4 = 50 bytes, and XioGateSettings.SIZE adds 559,
		// giving 609 bytes on top of the parent's size.
		return super.getBeanSize() + SIZE + XioGateSettings.SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(enteringReachedZone);
		store.putInt(exitingReachedZone);
		store.putByte(externalAuthGroup);
		store.putByte(gateNumber);
		store.putInt(xioId);
		for (int i = 0; i < 8; i++) {
			store.putInt(zoneIds[i]);
		}
		store.putBoolean(gateForcedOnNullTransaction);
		store.putBoolean(gateHandFree);
		store.putBoolean(securityGate);
		store.putBoolean(validZoneId);
		// The settings go last, after the four flags, and unmarshal reads them at the same point.
		gateSettings.marshal(store);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		enteringReachedZone = store.getInt();
		exitingReachedZone = store.getInt();
		externalAuthGroup = store.getByte();
		gateNumber = store.getByte();
		xioId = store.getInt();
		for (int i = 0; i < 8; i++) {
			zoneIds[i] = store.getInt();
		}
		gateForcedOnNullTransaction = store.getBoolean();
		gateHandFree = store.getBoolean();
		securityGate = store.getBoolean();
		validZoneId = store.getBoolean();
		gateSettings.unmarshal(store);
	}

	@Override
	public Object clone() {
		XioGateBean copy = (XioGateBean) super.clone();
		// super.clone copies references, so the array and the settings are copied here; without
		// these two lines the copy and the original would share zone ids and settings.
		copy.zoneIds = zoneIds.clone();
		copy.gateSettings = gateSettings.clone();
		return copy;
	}

	public int getEnteringReachedZone() {
		return enteringReachedZone;
	}

	public void setEnteringReachedZone(int enteringReachedZone) {
		this.enteringReachedZone = enteringReachedZone;
	}

	public int getExitingReachedZone() {
		return exitingReachedZone;
	}

	public void setExitingReachedZone(int exitingReachedZone) {
		this.exitingReachedZone = exitingReachedZone;
	}

	public byte getExternalAuthGroup() {
		return externalAuthGroup;
	}

	public void setExternalAuthGroup(byte externalAuthGroup) {
		this.externalAuthGroup = externalAuthGroup;
	}

	public byte getGateNumber() {
		return gateNumber;
	}

	public void setGateNumber(byte gateNumber) {
		this.gateNumber = gateNumber;
	}

	public XioGateSettings getGateSettings() {
		return gateSettings;
	}

	public void setGateSettings(XioGateSettings gateSettings) {
		this.gateSettings = gateSettings;
	}

	public int getXioId() {
		return xioId;
	}

	public void setXioId(int xioId) {
		this.xioId = xioId;
	}

	public int[] getZoneIds() {
		return zoneIds;
	}

	public boolean isGateForcedOnNullTransaction() {
		return gateForcedOnNullTransaction;
	}

	public boolean isGateHandFree() {
		return gateHandFree;
	}

	public boolean isSecurityGate() {
		return securityGate;
	}

	public boolean isValidZoneId() {
		return validZoneId;
	}

	/**
	 * For an entry the arrival zone is the entering zone and the leave zone is the exiting one;
	 * for an exit the two swap.
	 */
	public int getArrivalZoneId(boolean entry) {
		return entry ? getEnteringReachedZone() : getExitingReachedZone();
	}

	public int getLeaveZoneId(boolean entry) {
		return entry ? getExitingReachedZone() : getEnteringReachedZone();
	}

	public boolean isInZone(int zoneId) {
		// A zoneId of 0 or below never matches, even when a reached zone is stored as 0.
		return zoneId > 0 && (zoneId == getEnteringReachedZone() || zoneId == getExitingReachedZone());
	}

	/** @return the key of a gate: its Xio controller and its number on it */
	public static Long getGateNumberAndXioId(byte gateNumber, int xioId) {
		// The gate number is masked to 0..255 before the OR, so a negative byte does not fill the
		// high bits. For example, xioId 3 and gate 2 give 3*256 + 2 = 770, and gate -1 gives 3*256
		// + 255 = 1023.
		return Long.valueOf(((long) xioId << 8) | (gateNumber & 0xFF));
	}

	/** @return the key of the gate marshalled in store */
	public Long getGateNumberAndXioId(ByteStore store) {
		// This ignores the bean it is called on: after store.rewind() it reads a whole XioGateBean
		// into a fresh bean and keys that one. The store must therefore hold a complete marshalled
		// gate where rewind leaves it.
		XioGateBean bean = new XioGateBean();
		store.rewind();
		bean.unmarshal(store);
		return getGateNumberAndXioId(bean.getGateNumber(), bean.getXioId());
	}
}
