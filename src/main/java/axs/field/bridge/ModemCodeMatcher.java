package axs.field.bridge;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;

/**
 * On a modem link the terminal sends its card codes padded on the left: a code longer than the
 * terminal's card code cyphers keeps its last cyphers. Other links pass unchanged.
 */
public class ModemCodeMatcher extends ProxyDebugger implements ICodeMatcher {

	private final Trax trax;

	public ModemCodeMatcher(final Trax trax) {
		super(trax);
		this.trax = trax;
	}

	@Override
	public Transaction checkMatching(final Transaction transaction) {
		if (!trax.isModemLink()) {
			return transaction;
		}
		final int cyphers = trax.getCardCodeCyphers();
		final String code = transaction.getCleanCardCode();
		// No cyphers set, or a code within them, passes unchanged; with 8 cyphers "0012345678"
		// becomes "12345678".
		if (cyphers > 0 && code.length() > cyphers) {
			final String cut = code.substring(code.length() - cyphers);
			// The card is replaced, keeping the transaction's format id.
			transaction.setCard(new CardKey(cut, transaction.getFormatId()));
			if (isDeepDebug()) {
				debug("MODEM CODE: " + code + " -> " + cut);
			}
		}
		return transaction;
	}
}
