/*
 * Descriptor whose type is CardEncodingBean.TYPE, both passed to the parent constructor and
 * returned by getType. It holds a single byte encoding id, which toString prints under the label
 * cardFormatId.
 */
package axs.wsm.descriptor;

import axs.object.beans.CardEncodingBean;

public class CardEncodingDescriptor extends Descriptor {
	private static final long serialVersionUID = 1L;

	/** the card encoding id */
	private byte cardEncodingId;

	public CardEncodingDescriptor() {
		super(CardEncodingBean.TYPE);
	}

	public short getType() {
		return CardEncodingBean.TYPE;
	}

	public byte getCardEncodingId() {
		return cardEncodingId;
	}

	public void setCardEncodingId(byte cardEncodingId) {
		this.cardEncodingId = cardEncodingId;
	}

	public String toString() {
		return super.toString() + "[cardFormatId=" + getCardEncodingId() + "]";
	}
}
