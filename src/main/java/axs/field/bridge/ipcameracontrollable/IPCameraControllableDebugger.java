/*
 * Sends the output of a GenericDebugger to the shared Logger: debug and report messages both go to
 * genericReport, and errors go to genericError.
 */
package axs.field.bridge.ipcameracontrollable;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class IPCameraControllableDebugger extends GenericDebugger {

	public IPCameraControllableDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String message) {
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
