/*
 * Holds a ChorusTerminalSettings, built with its no-argument constructor by default; the getter
 * returns the held object itself, so changes made through it change these settings.
 */
package axs.object.beans;

/**
 * Settings of legacy device.
 */
public class LegacyDeviceSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 156509793257385583L;

	private ChorusTerminalSettings terminalSettings = new ChorusTerminalSettings();

	public ChorusTerminalSettings getTerminalSettings() {
		return terminalSettings;
	}

	public void setTerminalSettings(ChorusTerminalSettings terminalSettings) {
		this.terminalSettings = terminalSettings;
	}
}
