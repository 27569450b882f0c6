package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.DateTimeMsg;
import axs.field.bridge.siku.protocol.GenericSikuMsg;
import axs.field.bridge.siku.protocol.SikuPacket;

/**
 * Checks the clock the terminal reports: beyond the allowed drift (property
 * date.time.max.drift.seconds, default 60) the time is sent again.
 */
public class SikuDateTimePacketHandler extends PacketHandler {

	public SikuDateTimePacketHandler(Siku siku) {
		super(siku);
	}

	@Override
	public GenericSikuMsg handlePacket(SikuPacket packet) {
		DateTimeMsg msg;
		try {
			msg = DateTimeMsg.fromPacket(packet);
		} catch (Exception e) {
			error("INVALID DATE/TIME: " + packet + " - " + e);
			// A date/time that cannot be parsed is logged and yields no message.
			return null;
		}
		if (msg != null) {
			// Absolute drift in whole seconds, so a clock ahead counts like one behind: 90500 ms
			// gives 90.
			long drift = Math.abs(System.currentTimeMillis() - msg.getTime()) / 1000L;
			debug("RECEIVED " + msg + " - DRIFT " + drift + " s");
			if (drift > siku.props().get("date.time.max.drift.seconds", 60)) {
				// Only sets the flag; within the allowed drift it is left as it was.
				siku.setNeedSyncTime(true);
			}
		}
		return msg;
	}
}
