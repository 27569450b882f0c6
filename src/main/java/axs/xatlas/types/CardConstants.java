package axs.xatlas.types;

/**
 * Codes of the kinds of card (see CardType) and of the assignment state of a card.
 */
public interface CardConstants {

	/**
	 * These are aliases of the CardType codes, so both names always hold the same values.
	 */
	byte CARD_TYPE_INTERNAL_USER = CardType.INTERNAL_USER;
	byte CARD_TYPE_EXTERNAL_USER = CardType.EXTERNAL_USER;
	byte CARD_TYPE_VISITOR = CardType.VISITOR;
	byte CARD_TYPE_TEMPORARY = CardType.TEMPORARY;
	byte CARD_TYPE_VEHICLE = CardType.VEHICLE;
	byte CARD_TYPE_GENERIC = CardType.GENERIC;
}
