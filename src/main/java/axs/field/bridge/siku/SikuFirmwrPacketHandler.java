/*
 * Turns a reply into a firmware message and, when one comes out, stores it on the terminal and
 * then logs it.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.FwMessage;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;

/**
 * Keeps the firmware release the terminal reports.
 */
public class SikuFirmwrPacketHandler extends PacketHandler {

	public SikuFirmwrPacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		FwMessage msg = FwMessage.fromPacket(packet);
		if (msg != null) {
			siku.setFirmware(msg);
			debug("RECEIVED FIRMWARE: " + msg.getFirmware());
		}
		// Null when fromPacket gives no message, and then the terminal's firmware is left as it
		// was.
		return msg;
	}
}
