package axs.db.types;

import java.io.Serializable;

/**
 * One technology of a card: the card format it is read with, the code it gives, and its edition.
 */
public class CardTechnology implements Serializable, Cloneable {

	static final long serialVersionUID = -2219437007733715861L;

	private final int cardFormatId;

	private final String code;

	private final byte edition;

	public CardTechnology(int cardFormatId, String code, byte edition) {
		this.cardFormatId = cardFormatId;
		this.code = code;
		this.edition = edition;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public String getCode() {
		return code;
	}

	@Override
	public CardTechnology clone() {
		try {
			// A shallow copy is enough: every field is final and String is immutable.
			return (CardTechnology) super.clone();
		} catch (CloneNotSupportedException e) {
			// The class is Cloneable, so super.clone cannot throw here.
			throw new InternalError(e);
		}
	}

	public String toString() {
		return "[" + code + "/" + cardFormatId + (edition == 0 ? "" : "/" + edition) + "]";
	}
}
