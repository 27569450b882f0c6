package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.time.TimeUtils;

/**
 * Takes the restart replies of the terminal ("!!!" or "!?" and a digit). The reply to a reset
 * sent within the last minute is left to the command that waits for it; any other one is a
 * restart of the terminal on its own, after which it is configured again when the settings ask.
 */
class ResetTrapParser extends BaseTraxParser {

	/**
	 * One minute.
	 */
	private static final long REQUEST_VALIDITY = 60000L;

	private long requested;

	ResetTrapParser(Trax trax) {
		super(trax);
	}

	synchronized void notifyRequestedReset() {
		requested = System.currentTimeMillis();
	}

	private synchronized boolean takeRequest() {
		// The request is cleared even when it has expired, so one reset excuses only one reply.
		// Zero means no request.
		boolean r = requested != 0 && !TimeUtils.isElapsed(requested, REQUEST_VALIDITY);
		requested = 0;
		return r;
	}

	@Override
	public TraxCommand processMessage(String raw) {
		String message = Protocol.getMessage(raw, trax.ip());
		int code = Protocol.getResetReplyCode(message);
		if (!Protocol.isResetReply(code)) {
			return null;
		}
		if (takeRequest()) {
			debug("REQUESTED RESET REPLY: [" + message + "] code=" + code);
			// Null leaves the reply to the parsers after this one.
			return null;
		}
		error("UNREQUESTED RESET: [" + message + "] code=" + code);
		if (trax.getTraxSettings().isResetConfigurationOnUnrequestedReset()) {
			trax.sendConfiguration();
		}
		return TraxCommand.DUMMY;
	}
}
