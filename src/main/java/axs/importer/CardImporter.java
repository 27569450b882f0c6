package axs.importer;

import axs.db.CardCode;
import axs.db.store.Database;
import axs.db.types.CardTechnology;
import axs.interfaces.remote.WsmRemote;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import org.apache.log4j.Logger;

/**
 * Imports the cards read in the field: takes them in order from FieldImportService and hands each
 * one to the WSM as a card technology (WsmRemote.updateCard), which sends the card code record
 * back to the database. Run it on a thread of its own; close() ends the loop.
 */
public class CardImporter implements Runnable {

	/**
	 * One logger per concrete class, so subclasses log under their own name.
	 */
	private final Logger logger = Logger.getLogger(getClass());

	/** tries of the WSM call for each card (at least one) */
	private final int numOfReplay;

	/** milliseconds waited for the next card of the field queue */
	private final int readerTime;

	/** milliseconds waited between two tries of the WSM call */
	private final int checkerTime;

	private volatile boolean closed = false;

	/**
	 * The face, bias, shade, needPty and needNfc settings select the reader set-up of an importer
	 * that reads its own cards; the field import takes the cards already read, so they do not
	 * change how a card is imported here.
	 */
	public CardImporter(int numOfReplay, int readerTime, int checkerTime, byte face, byte bias, byte shade,
			boolean needPty, boolean needNfc) {
		// Zero or negative becomes 1, so every card gets at least one try.
		this.numOfReplay = Math.max(1, numOfReplay);
		this.readerTime = readerTime;
		this.checkerTime = checkerTime;
	}

	public void run() {
		// takeCard waits at most readerTime ms, so close() is seen within that time even when no
		// card comes.
		while (!isClosed()) {
			try {
				final CardData card = FieldImportService.takeCard(readerTime);
				if (card != null) {
					importCard(card);
				}
			} catch (InterruptedException ie) {
				close();
			}
		}
	}

	/**
	 * Sends the card to the WSM; on the first accepted try calls onImportSuccess with the card
	 * code record held before the import (null when the card was unknown).
	 */
	protected void importCard(CardData card) throws InterruptedException {
		// Read before the WSM call, since the WSM sends the updated record back to the database
		// and a later read could give the new one.
		final CardCode previous = isPresent(card);
		final CardTechnology technology = new CardTechnology(card.getFormatId(), card.getCode(), (byte) 0);
		// closed is checked before each try, so close() stops the retries and the card is logged
		// as not imported.
		for (int i = 0; i < numOfReplay && !isClosed(); i++) {
			// No wait before the first try.
			if (i > 0) {
				Thread.sleep(checkerTime);
			}
			try {
				// The WSM is looked up on each try, so a new address or a restarted WSM is
				// reached; a false result is a refusal and is retried like an exception.
				if (lookupWsm().updateCard(technology)) {
					onImportSuccess(previous, card, technology);
					return;
				}
				debug("IMPORT REFUSED (" + (i + 1) + "/" + numOfReplay + "): " + technology);
			} catch (Exception e) {
				error("IMPORT FAILED (" + (i + 1) + "/" + numOfReplay + "): " + technology + " " + e);
			}
		}
		// Reached when every try was refused or failed, or when the importer was closed.
		error("NOT IMPORTED: " + card);
	}

	/**
	 * Called once the WSM accepted the card.
	 */
	protected void onImportSuccess(CardCode previous, CardData card, CardTechnology technology) {
		debug("IMPORTED: " + card + " " + technology);
	}

	/**
	 * @return the card code record of the card in the database, null when there is none
	 */
	protected CardCode isPresent(CardData card) {
		try {
			// A failed read is logged and the card handled as unknown; the import still goes on.
			return (CardCode) Database.get().cardcode().get(card.getCardKey());
		} catch (Exception e) {
			error("CARD CODE NOT READ: " + card + " " + e);
			return null;
		}
	}

	public void close() {
		closed = true;
	}

	public boolean isClosed() {
		return closed;
	}

	protected void debug(String message) {
		logger.debug(message);
	}

	protected void error(String message) {
		logger.error(message);
	}

	/**
	 * The address is read from StoreSettings on each call, so changed settings apply at the next
	 * try.
	 */
	private WsmRemote lookupWsm() throws Exception {
		return (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM",
				StoreSettings.getWsmPt()));
	}
}
