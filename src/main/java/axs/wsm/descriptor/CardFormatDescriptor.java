package axs.wsm.descriptor;

/**
 * Descriptor of a card format (type 14), with the format id the field devices know it by.
 */
public class CardFormatDescriptor extends Descriptor {
	private static final long serialVersionUID = -1518394722361740927L;

	/**
	 * This is a byte, so there are at most 256 distinct ids. It is 0 until set.
	 */
	private byte cardFormatId;

	public CardFormatDescriptor() {
		super((short) 14);
	}

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public String toString() {
		return super.toString() + "[cardFormatId=" + getCardFormatId() + "]";
	}
}
