/*
 * Serializable carrier for a card's clear and stored codes, its enabled flag and its validity
 * period, added to the inherited id, name and description. The fields start as null.
 */
package axs.xatlas.dto;

import java.util.Date;

/**
 * A light copy of a card: its codes, whether it is enabled and its validity.
 */
public class CardDTO extends ObjectDTOProperty {

	private static final long serialVersionUID = 2412057817790768552L;

	private String cardClearCode;
	private String cardCode;
	private Boolean cardEnabled;
	private Date cardValidityStart;
	private Date cardValidityEnd;

	public String getCardClearCode() {
		return cardClearCode;
	}

	public void setCardClearCode(String cardClearCode) {
		this.cardClearCode = cardClearCode;
	}

	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	/**
	 * The flag is a Boolean, so it can be null as well as true or false, and unboxing a null into
	 * a boolean throws NullPointerException.
	 */
	public Boolean getCardEnabled() {
		return cardEnabled;
	}

	public Date getCardValidityStart() {
		return cardValidityStart;
	}

	public void setCardValidityStart(Date cardValidityStart) {
		this.cardValidityStart = cardValidityStart;
	}

	public Date getCardValidityEnd() {
		return cardValidityEnd;
	}

	public void setCardValidityEnd(Date cardValidityEnd) {
		this.cardValidityEnd = cardValidityEnd;
	}
}
