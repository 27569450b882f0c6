package axs.db;

import axs.db.types.ControlUtils;
import axs.interfaces.Debugger;

/**
 * Check of a card code at a time: enabled, not yet valid, expired.
 */
public class CardCheck {

	/** The card is not in the database. */
	public static final short CARD_NOT_FOUND = 12;

	/** The card is disabled (suspended). */
	public static final short CARD_DISABLED = 10;

	/** The validity of the card has not started yet. */
	public static final short CARD_NOT_YET_VALID = 15;

	/** The validity of the card has ended. */
	public static final short CARD_EXPIRED = 22;

	private final Debugger debugger;

	public CardCheck(Debugger debugger) {
		this.debugger = debugger;
	}

	/**
	 * @return ControlUtils.ACCESS_GRANTED or the code of the failure
	 */
	public short check(CardCode card, long time) {
		short result;
		// The checks run in this order, so a disabled card is reported as disabled even when it
		// has also expired. Both bounds are inclusive, so a time equal to the start or the
		// expiration is granted.
		if (card == null)
			result = CARD_NOT_FOUND;
		else if (!card.isEnabled())
			result = CARD_DISABLED;
		else if (time < card.getValidity().getTsStart())
			result = CARD_NOT_YET_VALID;
		else if (time > card.getValidity().getTsExpiration())
			result = CARD_EXPIRED;
		else
			result = ControlUtils.ACCESS_GRANTED;
		if (debugger != null)
			debugger.debug("CardCheck(" + (card == null ? "null" : card.getCard().toString()) + ") = " + result);
		return result;
	}
}
