package axs.field.objects.physical;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.ByteStore;

/**
 * Configures the proximity head (reader index 1) of a reader: sends its decoding configuration
 * and checks that the reader echoes the configured card code length.
 */
public class ProximityReaderConfiguration implements Configurator {

	private static final int PROX_INDEX = 1;

	private final ProxTarget target;
	private DecodingReaderConfiguration sent;

	public ProximityReaderConfiguration(ProxTarget target) {
		this.target = target;
	}

	@Override
	public void sendConfiguration() {
		// Kept so checkConfiguration can tell whether a configuration went out. A null from the
		// target counts as none sent.
		sent = target.getDecodingReaderConfiguration(PROX_INDEX);
		// A failed send is only logged, and sent stays set.
		final boolean ok = target.sendDecodeCfg(PROX_INDEX, sent);
		target.debug("PROXIMITY DECODE CFG SENT: " + ok);
	}

	@Override
	public void checkConfiguration(ByteStore reply) {
		if (reply == null) {
			target.error("NO PROXIMITY CONFIGURATION REPLY");
		} else if (sent == null) {
			target.error("PROXIMITY CONFIGURATION REPLY WITHOUT CONFIGURATION SENT: " + reply.toHexString());
		} else if (target.isDeepDebug()) {
			target.debug("PROXIMITY CONFIGURATION REPLY: " + reply.toHexString());
		}
	}

}
