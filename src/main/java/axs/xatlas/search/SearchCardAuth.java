/*
 * Search row that pairs a card with one authorization. It holds the card as an object and the
 * authorization only by its id.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.XatlasObject;

/**
 * Search view joining a card to one of its authorizations.
 */
public class SearchCardAuth extends XatlasObject {

	private static final long serialVersionUID = -2574513410181500120L;

	private Card card;
	/**
	 * Because only the id is kept, getting the authorization itself needs a separate lookup.
	 */
	private Integer authorizationId;

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public Integer getAuthorizationId() {
		return authorizationId;
	}

	public void setAuthorizationId(Integer authorizationId) {
		this.authorizationId = authorizationId;
	}
}
