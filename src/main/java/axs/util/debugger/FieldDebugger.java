package axs.util.debugger;

import axs.util.logger.Logger;

/**
 * Debugger of the field objects: writes on the field channel of the log.
 */
public class FieldDebugger extends GenericDebugger {

	public FieldDebugger() {
		// Without a reporter, debug output stays off, while report and error still write.
		this(null);
	}

	public FieldDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String text) {
		Logger.fieldReport(text);
	}

	@Override
	protected void innerReport(String text) {
		Logger.fieldReport(text);
	}

	@Override
	protected void innerError(String text) {
		Logger.fieldError(text);
	}
}
