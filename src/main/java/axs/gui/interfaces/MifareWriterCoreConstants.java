package axs.gui.interfaces;

/**
 * Codings a card printer with a MIFARE encoder may write on a card.
 */
public interface MifareWriterCoreConstants {

	/**
	 * The encoder writes nothing on the card.
	 */
	int NO_CODING = 0;
	/**
	 * The encoder writes the card code.
	 */
	int CODING_CARD_CODE = 1;
}
