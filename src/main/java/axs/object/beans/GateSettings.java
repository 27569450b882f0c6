/*
 * Plain holder of a gate's type, its entry and exit relays, three boolean options and a bit set of
 * further options. It has no byte layout of its own, and each setter stores its value unchanged.
 */
package axs.object.beans;

/**
 * Settings of the gate of a device: its type, its relays and how it behaves.
 */
public class GateSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 362104735955775471L;

	private byte type;
	private byte entryRelay;
	private byte exitRelay;
	private boolean gateBase;
	private boolean gateHandFree;
	private boolean securityGate;
	/**
	 * Starts with every option bit clear.
	 */
	private int settings = 0;

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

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

	/** options of the gate, one bit each */
	public int getSettings() {
		return settings;
	}

	public void setSettings(int settings) {
		// Replaces every bit at once; to change one option, read getSettings, set or clear its bit
		// and pass the result back.
		this.settings = settings;
	}
}
