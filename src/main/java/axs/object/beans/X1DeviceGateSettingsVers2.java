/*
 * Holds the gate configuration of one device as a plain serializable value: entry and exit relay
 * numbers, an open time, a type code and a nested unlocked-gate settings object. Every member is a
 * direct getter or setter with no checks.
 */
package axs.object.beans;

/**
 * Gate settings of an X1 device, second version: relays and timings.
 */
public class X1DeviceGateSettingsVers2 implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -408411385335758090L;

	private byte entryRelay;
	private byte exitRelay;
	private int openTime = 5;
	private int type;
	/**
	 * Starts as a new object, so getSettings is non-null on a fresh bean; setSettings stores
	 * whatever it is given, null included.
	 */
	private UnlockedGateSettingsVers2 settings = new UnlockedGateSettingsVers2();

	public byte getEntryRelay() {
		return entryRelay;
	}

	public void setEntryRelay(byte entryRelay) {
		this.entryRelay = entryRelay;
	}

	public byte getExitRelay() {
		return exitRelay;
	}

	public void setExitRelay(byte exitRelay) {
		this.exitRelay = exitRelay;
	}

	/** seconds */
	public int getOpenTime() {
		return openTime;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public UnlockedGateSettingsVers2 getSettings() {
		return settings;
	}

	public void setSettings(UnlockedGateSettingsVers2 settings) {
		this.settings = settings;
	}
}
