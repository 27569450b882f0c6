package axs.field.bridge.chorus;

import axs.field.bridge.chorus.protocol.ChorusProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.util.ByteStore;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * Chorus terminal on a serial line, polled by the bridge: each status reply is first offered to
 * the enquiry and authorization handlers, then read for pending transactions, time sync and
 * download requests. Serial channel 3 (channel 1 is the Cantor line, 2 the TLA line).
 */
public class Chorus extends ChorusLike {

	private final ChorusEnquiryHandler enquiryHandler = new ChorusEnquiryHandler(this);

	private ChorusProtocol protocol;

	@Override
	public LegacyProtocol getProtocol() {
		// Built on first use, so the retry count is read from the settings then rather than when
		// the device is constructed.
		if (protocol == null) {
			protocol = new ChorusProtocol(this, getChorusSettings().getMaxRetries());
		}
		return protocol;
	}

	@Override
	public int getChannelId() {
		return 3;
	}

	@Override
	public int getChannelSpeed() {
		// The rate comes from "Serial.speed", with 1200 when it is not set.
		return getChannelProperties().get("Serial.speed", 1200);
	}

	@Override
	protected void processStatusReply(ByteStore data) {
		// syncStatus does the handling; its result only decides whether the trace line is written.
		if (syncStatus(data)) {
			debug("SYNC STATUS HANDLING.");
		}
	}

	@Override
	protected void syncTime() {
		// The flag is raised before the sync so the time sync stays pending until it is done.
		setNeedSyncTime(true);
		syncDateTime(true);
		lastSyncTime = TimeUtils.currentTimeMillis();
	}

	@Override
	protected void sendAuthorizationReply(LegacyMessage[] replies) throws IOException {
		// Only the first reply of the array goes out on this line.
		getProtocol().send(replies[0]);
	}

	@Override
	protected ChorusEnquiryHandler getEnquiryHandler() {
		return enquiryHandler;
	}
}
