package axs.wsm.beans;

import axs.object.beans.IdentifierBean;

/**
 * Wrapper of an identifier (a device that reads a credential); readers replace the core with their own bean.
 */
public class ExtIdentifierBean extends ExtFieldDeviceBean {

	static final long serialVersionUID = 2751869120394785022L;

	/**
	 * Held in the wrapper, not the core, so replacing the core keeps it; 0 until set.
	 */
	private byte typology;

	public ExtIdentifierBean() {
		super();
		// Readers overwrite this core; the casts below throw ClassCastException unless it remains
		// an IdentifierBean.
		this.core = new IdentifierBean();
	}

	/** id of the card format the identifier reads, as the field devices know it */
	public byte getFormatId() {
		return ((IdentifierBean) core).getFormatId();
	}

	public void setFormatId(byte formatId) {
		((IdentifierBean) core).setFormatId(formatId);
	}

	/** bean id of the card format the identifier reads */
	public int getCardFormatId() {
		return ((IdentifierBean) core).getCardFormatId();
	}

	public void setCardFormatId(int cardFormatId) {
		((IdentifierBean) core).setCardFormatId(cardFormatId);
	}

	/** how the code read is converted before it is checked */
	public void setSwipeConversion(byte swipeConversion) {
		((IdentifierBean) core).setSwipeConversion(swipeConversion);
	}

	/** kind of identifier (see the typology codes of the readers); kept in the wrapper */
	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}
}
