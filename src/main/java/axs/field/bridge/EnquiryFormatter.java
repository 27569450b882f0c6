package axs.field.bridge;

import java.util.ArrayList;

/**
 * Writes the records an enquiry found as lines of text.
 */
public interface EnquiryFormatter {

	/**
	 * Entries may be of any type; the list may be null or empty.
	 */
	String[] getStrings(ArrayList records);
}
