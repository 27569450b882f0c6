/*
 * Fetches the enquiry's records for the swipe through EnquiryUtils, takes the title from the
 * enquiry parameters, and cuts the result into HTML pages of ten rows each. Transits become table
 * rows showing the time in the locale's short date and time format, and every inserted text passes
 * through escape.
 */
package axs.utilities.enquiry;

import axs.db.Transaction;
import axs.db.util.enquiry.EnquiryUtils;
import axs.interfaces.db.EnquiryParameters;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.enquiry.EnquiryMessage;
import axs.util.logger.Logger;
import axs.util.message.Swipe;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runs an enquiry for a swipe and writes its result as HTML pages for a terminal screen: a table
 * of the transits (time, direction, result), or the count of a counting enquiry.
 */
public final class HtmlEnquiry {

	/** Transits shown on one page. */
	public static final int ROWS_PER_PAGE = 10;

	private HtmlEnquiry() {
	}

	/** The pages of the result of the enquiry with the id, at least one. */
	public static String[] getWritings(int enquiryId, Swipe swipe, RemoteProgressIndicator handler, Locale locale) {
		ArrayList records = EnquiryUtils.getRecords(Logger.getDebugger("Enquiry"), new EnquiryMessage(enquiryId), handler, swipe);
		EnquiryParameters param = EnquiryParameters.getParam(enquiryId);
		String title = escape(param == null ? "Enquiry " + enquiryId : param.getName());
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale == null ? Locale.getDefault() : locale);
		// Ceiling division with a minimum of one: 23 records give (23 + 9) / 10 = 3 pages, and 0
		// records still give one page, which shows a dash.
		int pages = Math.max(1, (records.size() + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE);
		List<String> writings = new ArrayList<String>(pages);
		for (int page = 0; page < pages; page++) {
			StringBuilder sb = new StringBuilder("<html><body><h2>").append(title);
			if (pages > 1) sb.append(" (").append(page + 1).append('/').append(pages).append(')');
			sb.append("</h2>");
			if (records.isEmpty()) {
				sb.append("<p>&mdash;</p>");
			} else if (!(records.get(0) instanceof Transaction)) {
				// When the first record is not a Transaction, the result is taken as a single
				// value, and every page shows that first record alone as a heading.
				sb.append("<h1>").append(escape(String.valueOf(records.get(0)))).append("</h1>");
			} else {
				sb.append("<table>");
				// For 23 records, page index 2 covers indices 20 to 22; min stops the last page at
				// the end of the list.
				int end = Math.min(records.size(), (page + 1) * ROWS_PER_PAGE);
				for (int i = page * ROWS_PER_PAGE; i < end; i++) {
					sb.append(row(records.get(i), df));
				}
				sb.append("</table>");
			}
			writings.add(sb.append("</body></html>").toString());
		}
		return writings.toArray(new String[writings.size()]);
	}

	private static String row(Object record, DateFormat df) {
		if (!(record instanceof Transaction)) {
			return "<tr><td colspan=\"3\">" + escape(String.valueOf(record)) + "</td></tr>";
		}
		Transaction t = (Transaction) record;
		String when = t.getTimeStamp() == null ? "" : df.format(t.getTimeStamp());
		// Right arrow for an entry, left for an exit; a denied transit shows its result code.
		return "<tr><td>" + escape(when) + "</td><td>" + (t.isEntry() ? "&rarr;" : "&larr;") + "</td><td>"
				+ (t.isAccessGranted() ? "OK" : String.valueOf(t.getResult())) + "</td></tr>";
	}

	private static String escape(String s) {
		// The ampersand is replaced first, so the entities made for < and > are not escaped twice.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
