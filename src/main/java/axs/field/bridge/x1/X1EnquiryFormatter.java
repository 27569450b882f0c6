package axs.field.bridge.x1;

import axs.field.bridge.BasicEnquiryFormatter;
import axs.field.bridge.EnquiryFormatParameters;
import axs.interfaces.Debugger;

import java.util.ArrayList;

/**
 * The enquiry answer of the X1 terminals: the lines of the basic format, traced on the device.
 */
public class X1EnquiryFormatter extends BasicEnquiryFormatter {

	private final Debugger debugger;

	public X1EnquiryFormatter(Debugger debugger, EnquiryFormatParameters parameters) {
		// The four formatting parameters are taken once, here; later changes to the parameters
		// object are not seen.
		super(parameters.getEnquiryFormat(), parameters.getEnquiryEntry(), parameters.getEnquiryExit(), parameters.getEnquiryNoData());
		this.debugger = debugger;
	}

	@Override
	public String[] getStrings(ArrayList records) {
		String[] lines = super.getStrings(records);
		// The line count is traced only under deep debug, so normal runs build no message.
		if (debugger.isDeepDebug()) {
			debugger.debug("ENQUIRY LINES: " + lines.length);
		}
		return lines;
	}
}
