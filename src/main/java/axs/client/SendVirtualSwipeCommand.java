/*
 * Requests a simulated card swipe under SEND_VIRTUAL_SWIPE, naming the reader, card code, card
 * format id, an entry flag and a system user. ReturnCodes lists the possible outcomes, from
 * NO_ERROR to UNKNOWN_ERROR.
 */
package axs.client;

import axs.wsm.beans.SystemUserBean;

public class SendVirtualSwipeCommand extends BeanCommand {

	private static final long serialVersionUID = -1309637867314910267L;
	
	private int readerId;
	private String code;
	private byte cardFormatId;
	private boolean entry;
	private SystemUserBean userBean;
	
	/**
	 * 
	 * @param readerId
	 * @param code
	 * @param cardFormatId
	 * @param entry
	 * @param userBean
	 */
	public SendVirtualSwipeCommand(int readerId, String code, byte cardFormatId, boolean entry, SystemUserBean userBean) {
		// Values go through the public setters, which are not final, so a subclass that overrides
		// one also changes what this constructor stores.
		setCommand(BeanCommand.SEND_VIRTUAL_SWIPE);
		setReaderId(readerId);
		setCode(code);
		setCardFormatId(cardFormatId);
		setEntry(entry);
		setUserBean(userBean);
	}

	public int getReaderId() {
		return readerId;
	}

	public void setReaderId(int readerId) {
		this.readerId = readerId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public boolean isEntry() {
		return entry;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	public SystemUserBean getUserBean() {
		return userBean;
	}

	public void setUserBean(SystemUserBean userBean) {
		this.userBean = userBean;
	}
	
	/**
	 * Holds only the outcome values; nothing in this class sets or returns them.
	 */
	public static enum ReturnCodes{
		NO_ERROR,
		INVALID_CARD_CODE_OR_FORMAT,
		UNREACHABLE_OR_INVALID_READER,
		UNKNOWN_ERROR;
	}
}
