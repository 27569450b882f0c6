package axs.field.bridge.tmc;

import axs.field.bridge.BasicEnquiryFormatter;
import axs.util.properties.Properties;

import java.util.ArrayList;
import java.util.List;

/**
 * The enquiry answer of the Trax terminals: the lines of the basic format (settings Enquiry.* of
 * trax.properties) as one screen text, a line each.
 */
public class TraxEnquiryFormatter extends BasicEnquiryFormatter {

	private final Trax trax;

	public TraxEnquiryFormatter(Trax trax) {
		// The settings are read once here; the defaults apply when trax.properties lacks the keys.
		super(props().get("Enquiry.format", "dd/MM HH:mm    "), props().get("Enquiry.entry", "E"), props().get("Enquiry.exit", "U"),
				props().get("Enquiry.nodata", "NESSUN RISULTATO"));
		this.trax = trax;
	}

	private static Properties props() {
		return TraxProperties.getInstance();
	}

	/**
	 * @return the lines of the records, separated by new lines
	 */
	public String format(List records) {
		// The records are copied before getStrings sees them; null is passed on as null.
		String[] lines = getStrings(records == null ? null : new ArrayList(records));
		if (trax.isDeepDebug()) {
			trax.debug("ENQUIRY LINES: " + lines.length);
		}
		// Joined with "\n" whatever the platform, with no new line after the last one.
		return String.join("\n", lines);
	}
}
