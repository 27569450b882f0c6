package axs.object.beans;

import axs.util.net.pinger.PingSettings;

/**
 * A device whose ping settings can be set.
 */
public interface IPingSetter {

	PingSettings getPingSettings();

	/**
	 * Replaces the settings that getPingSettings returns.
	 */
	void setPingSettings(PingSettings pingSettings);
}
