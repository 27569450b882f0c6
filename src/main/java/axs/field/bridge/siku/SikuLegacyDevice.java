package axs.field.bridge.siku;

import axs.field.bridge.BioGateLegacyDevice;
import axs.field.bridge.CardFormatHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.siku.protocol.SikuPacket;

/**
 * A Siku terminal as its handlers see it.
 */
public interface SikuLegacyDevice extends BioGateLegacyDevice {

	/**
	 * Sends the command and hands its reply to the packet handlers.
	 * @return the reply, null when none came back
	 */
	SikuPacket sendCommand(String id, LegacyMessage command);

	CardFormatHandler getCardFormatHandler();

	String firmwareRelease();

	void requestDateTime();

	void requestFirmware();

	void requestTransactionNumber();

	void reboot();

	void requestMemoryDelete();

	/**
	 * Marks the terminal unconfigured, so its configuration is sent again.
	 */
	void sendConfiguration();

	void collectData();

	boolean isOutputActivatedOnCommand();
}
