/*
 * Sends debug and report text to Logger.genericReport and error text to Logger.genericError, so
 * debug and report output share one channel.
 */
package axs.field.bridge.facereader;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class FaceReaderDebugger extends GenericDebugger {
    /**
     * Instantiates a new face reader debugger.
     *
     * @param reporter the reporter
     */
    public FaceReaderDebugger(Reporter reporter) {
        super(reporter);
    }
    @Override
	protected void innerDebug(String text) {
        Logger.genericReport(text);
    }
    @Override
	protected void innerReport(String text) {
        Logger.genericReport(text);
    }
    @Override
	protected void innerError(String text) {
        Logger.genericError(text);
    }
}
