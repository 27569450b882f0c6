/*
 * Debugger that sends debug and report messages to Logger.genericReport and errors to
 * Logger.genericError, so debug and report output share one channel.
 */
package axs.field.bridge.faceserver;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class FaceServerDebugger extends GenericDebugger {

	public FaceServerDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String msg) {
		Logger.genericReport(msg);
	}

	@Override
	protected void innerReport(String msg) {
		Logger.genericReport(msg);
	}

	@Override
	protected void innerError(String msg) {
		Logger.genericError(msg);
	}

}
