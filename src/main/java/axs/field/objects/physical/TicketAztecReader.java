package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.util.ExtDbType;

/**
 * Aztec code ticket reads: the payload carried with a ticket swipe.
 */
public class TicketAztecReader {

	/**
	 * Only static use; getPayload is the sole entry point.
	 */
	private TicketAztecReader() {
	}

	/**
	 * The payload of a ticket read for the card format (strict ticket typing).
	 */
	public static ExtDbType[] getPayload(CardFormat cardFormat, String ticket) {
		// The true flag selects strict ticket typing, as opposed to the lenient form TicketUtils
		// also takes.
		return TicketUtils.getPayload(cardFormat, ticket, true);
	}

}
