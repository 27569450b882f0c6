package axs.field.bridge.legacy;

import axs.util.ByteStore;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * Sends the messages of a fixed list of codes, one per call, each waiting for its reply; a
 * message that fails is sent again at the next call.
 */
public abstract class LegacyConfigurationHandler extends ProxyDebugger implements ConfigurationHandler {

	private final CommonLegacyDevice device;
	private int index;

	public LegacyConfigurationHandler(final CommonLegacyDevice device) {
		super(device);
		this.device = device;
	}

	/**
	 * @return the codes of the configuration messages, in sending order
	 */
	protected abstract int[] getMessageCodes();

	/**
	 * Sends the message of the code and returns the reply.
	 */
	protected ByteStore getNextReply(final int messageCode) throws IOException {
		return device.getReply(messageCode);
	}

	/**
	 * Called with the reply of the message at index.
	 */
	protected void handleReply(final int index, final ByteStore reply) {
		if (isDeepDebug()) {
			// The reply may be null. When it is not, it is printed up to its current position.
			debug("CONFIGURATION REPLY[" + index + "]: " + (reply == null ? "none" : reply.toCharString(reply.getPosition())));
		}
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		final int[] codes = getMessageCodes();
		// An empty code list counts as complete at once.
		if (index >= codes.length) {
			return true;
		}
		try {
			// The index advances only after a reply is received and handled. On an IOException the
			// same code is sent again on the next call.
			final ByteStore reply = getNextReply(codes[index]);
			handleReply(index, reply);
			index++;
		} catch (IOException e) {
			error("CONFIGURATION MESSAGE[" + index + "] FAILED: " + e.getMessage());
		}
		// True as soon as the last code has been answered, not on the call after.
		return index >= codes.length;
	}

	@Override
	public void resetConfiguration() {
		index = 0;
	}
}
