/*
 * Holds per-gate options, an open time and four flags, plus a nested UnlockedXioGateSettings. It
 * writes them as one record: 8 bytes of its own and then the nested record, so SIZE is
 * 4+1+1+1+1+551 = 559 bytes. XioGateBean calls marshal and unmarshal after its own fields.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Settings of a gate of an Xio controller.
 */
public class XioGateSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -695956835612265763L;

	/** Bytes written by marshal. */
	static final int SIZE = 4 + 1 + 1 + 1 + 1 + UnlockedXioGateSettings.SIZE;

	private int openTime = 5;
	/**
	 * forcedAlarm has no setter, so within this class it is assigned only by unmarshal.
	 */
	private boolean forcedAlarm;
	private boolean gateBase;
	private boolean gateHandFree;
	private boolean securityGate;
	private UnlockedXioGateSettings settings = new UnlockedXioGateSettings();

	/** seconds */
	public int getOpenTime() {
		return openTime;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public boolean isForcedAlarm() {
		return forcedAlarm;
	}

	public boolean isGateBase() {
		return gateBase;
	}

	public void setGateBase(boolean gateBase) {
		this.gateBase = gateBase;
	}

	public boolean isGateHandFree() {
		return gateHandFree;
	}

	public void setGateHandFree(boolean gateHandFree) {
		this.gateHandFree = gateHandFree;
	}

	public boolean isSecurityGate() {
		return securityGate;
	}

	public void setSecurityGate(boolean securityGate) {
		this.securityGate = securityGate;
	}

	public UnlockedXioGateSettings getSettings() {
		return settings;
	}

	public void setSettings(UnlockedXioGateSettings settings) {
		this.settings = settings;
	}

	/** A copy with its own unlocked gate settings. */
	@Override
	public XioGateSettings clone() {
		try {
			XioGateSettings copy = (XioGateSettings) super.clone();
			// Copies the nested settings, so setters called on the copy's settings do not change
			// the original.
			copy.settings = settings.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	void marshal(ByteStore store) {
		store.putInt(openTime);
		store.putBoolean(forcedAlarm);
		store.putBoolean(gateBase);
		store.putBoolean(gateHandFree);
		store.putBoolean(securityGate);
		settings.marshal(store);
	}

	void unmarshal(ByteStore store) {
		openTime = store.getInt();
		forcedAlarm = store.getBoolean();
		gateBase = store.getBoolean();
		gateHandFree = store.getBoolean();
		securityGate = store.getBoolean();
		// Reads into the existing settings object instead of creating a new one, so a reference
		// taken from getSettings earlier sees the new values.
		settings.unmarshal(store);
	}
}
