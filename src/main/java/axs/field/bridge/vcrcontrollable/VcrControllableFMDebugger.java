package axs.field.bridge.vcrcontrollable;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

/**
 * Debugger of a video recorder bridge: debug and report lines go to the generic report log,
 * errors to the generic error log.
 */
public class VcrControllableFMDebugger extends GenericDebugger {

	public VcrControllableFMDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String message) {
		// Debug and report lines both go to the generic report log, so they appear interleaved
		// there.
		Logger.genericReport(message);
	}

	@Override
	protected void innerReport(String message) {
		Logger.genericReport(message);
	}

	@Override
	protected void innerError(String message) {
		Logger.genericError(message);
	}
}
