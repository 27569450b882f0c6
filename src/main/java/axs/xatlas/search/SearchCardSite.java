/*
 * Search row that links a card to one site, with the site's responsible held as plain text. The
 * site is known only by its Integer id.
 */
package axs.xatlas.search;

import axs.xatlas.Card;
import axs.xatlas.XatlasObject;

/**
 * Search view joining a card to one of its sites.
 */
public class SearchCardSite extends XatlasObject {

	private static final long serialVersionUID = -390023946813539430L;

	/**
	 * This is a String copy of the responsible, not a reference to a person object.
	 */
	private String responsible;
	private Card card;
	private Integer siteId;

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}
}
