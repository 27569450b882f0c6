package axs.importer;

import axs.db.CardFormat;
import axs.db.types.CardKey;
import axs.util.message.Swipe;

/**
 * A card read in the field, handed to the field import: the code read, the format it was read
 * with.
 */
public class CardData {

	private final CardKey cardKey;
	private final String code;
	private final byte formatId;
	private final byte technologyType;

	/**
	 * Neither argument may be null; every value is read here once.
	 */
	public CardData(CardFormat cardFormat, Swipe swipe) {
		this.cardKey = swipe.getCardKey();
		this.code = swipe.getCode();
		this.formatId = cardFormat.getFormatId();
		this.technologyType = cardFormat.getTechnologyType();
	}

	/** key of the card code record the card is stored as */
	public CardKey getCardKey() {
		return cardKey;
	}

	public String getCode() {
		return code;
	}

	public byte getFormatId() {
		return formatId;
	}

	@Override
	public String toString() {
		// The technology type is shown here only; there is no getter for it.
		return "CardData[code=" + code + ",format=" + formatId + ",technology=" + technologyType + "]";
	}
}
