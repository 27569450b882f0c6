/*
 * Search row that links a card to one technology, described by its card format, code and edition.
 * The card can be reached both as an object and as an Integer id.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.CardFormat;
import axs.xatlas.XatlasObject;

/**
 * Search view joining a card to one of its technologies.
 */
public class SearchCardTechnology extends XatlasObject {

	private static final long serialVersionUID = 1987306733063779194L;

	private CardFormat cardFormat;
	private Integer code;
	private Integer edition;
	private Card card;
	/**
	 * Nothing in this class keeps cardId equal to the id of card, so the two can disagree if they
	 * are set separately.
	 */
	private Integer cardId;

	public CardFormat getCardFormat() {
		return cardFormat;
	}

	public void setCardFormat(CardFormat cardFormat) {
		this.cardFormat = cardFormat;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	/**
	 * The edition is a boxed Integer and reads as null while unset.
	 */
	public Integer getEdition() {
		return edition;
	}

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}
}
