package axs.wsm.beans;

import java.io.Serializable;

/**
 * A card format enabled on one station device, named by the id of its CardFormatBean.
 */
public class CardFormatBeanOverride implements Serializable, Cloneable {

	static final long serialVersionUID = -1873546297604011527L;

	/**
	 * Holds only the id of the CardFormatBean, not the bean itself; it is 0 until set.
	 */
	private int cardFormatId;

	public CardFormatBeanOverride() {
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	@Override
	public String toString() {
		return "CardFormatBeanOverride[cardFormatId=" + cardFormatId + "]";
	}
}
