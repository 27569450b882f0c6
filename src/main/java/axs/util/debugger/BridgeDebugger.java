package axs.util.debugger;

import axs.util.logger.Logger;

/**
 * Debugger of the device bridges: writes on the bridge channel of the log.
 */
public class BridgeDebugger extends GenericDebugger {

	public BridgeDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String text) {
		// Debug and report both use the bridge report output; only errors use the bridge error
		// output.
		Logger.bridgeReport(text);
	}

	@Override
	protected void innerReport(String text) {
		Logger.bridgeReport(text);
	}

	@Override
	protected void innerError(String text) {
		Logger.bridgeError(text);
	}
}
