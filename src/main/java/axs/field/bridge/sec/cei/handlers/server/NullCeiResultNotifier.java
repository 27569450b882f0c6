package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.security.cei.CeiIpDevice;

/**
 * The notifier of a device whose command results are not notified: results are only traced.
 */
public class NullCeiResultNotifier implements CeiResultNotifier {

	private final CeiIpDevice server;

	public NullCeiResultNotifier(CeiIpDevice server) {
		this.server = server;
	}

	@Override
	public void notifyPulseAlarm(byte code, byte elClass, short elNumber, byte result) {
		// Traced only with deep debug, so a device without notification leaves no trace in the
		// normal log.
		if (server.isDeepDebug()) {
			server.debug("COMMAND RESULT NOT NOTIFIED: code=" + code + ",class=" + elClass + ",number=" + elNumber + ",result=" + result);
		}
	}
}
