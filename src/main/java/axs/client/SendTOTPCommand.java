/*
 * One class serves two commands: the first constructor builds CHECK_TOTP_CODE with a code and a
 * key, and the second builds SEND_TOTP_KEY with email, number, text template, operator and
 * communication type. Fields that one form does not set stay null or zero, so readers must check
 * the command code before trusting them. opType is stored by both forms, and the class declares
 * its own byte constants next to it.
 */
package axs.client;

import axs.wsm.beans.OperatorBean;

public class SendTOTPCommand extends BeanCommand {

	private static final long serialVersionUID = -1482195151331442424L;
	
	private String number;
	
	private String email;
	
	private String text;
	
	private String totpCode;
	
	private String totpKey;
	
	private byte opType;
	
	private int sendCommunicationType;
	
	private OperatorBean operatorBean;

	/**
	 * Sets only opType, totpCode and totpKey; email, number, text and operatorBean stay null, and
	 * sendCommunicationType stays zero.
	 */
	public SendTOTPCommand(byte opType, String totpCode, String totpKey) {
		this.setCommand(BeanCommand.CHECK_TOTP_CODE);
		this.setOpType(opType);
		this.setTotpCode(totpCode);
		this.setTotpKey(totpKey);		
	}
	
	/**
	 * The key template is stored as the SMS text, and totpCode and totpKey stay null.
	 */
	public SendTOTPCommand(byte opType, int sendCommunicationType, String email, String number, OperatorBean operatorBean, String secKeyTemplate) {
		// BeanCommand is written out because SEND_TOTP_KEY by itself inside this class means the
		// local constant 0, not the command code 110.
		this.setCommand(BeanCommand.SEND_TOTP_KEY);
		this.setEmail(email);
		this.setNumber(number);	
		this.setSmsText(secKeyTemplate);
		this.setOpType(opType);
		this.setOperatorBean(operatorBean);
		this.setSendCommunicationType(sendCommunicationType);
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	/**
	 * @return the text
	 */
	public String getSmsText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setSmsText(String text) {
		this.text = text;
	}

	/**
	 * @return the totpCode
	 */
	public String getTotpCode() {
		return totpCode;
	}

	/**
	 * @param totpCode the totpCode to set
	 */
	public void setTotpCode(String totpCode) {
		this.totpCode = totpCode;
	}

	/**
	 * @return the opType
	 */
	public byte getOpType() {
		return opType;
	}

	/**
	 * @param opType the opType to set
	 */
	public void setOpType(byte opType) {
		this.opType = opType;
	}


	public String getTotpKey() {
		return totpKey;
	}

	public void setTotpKey(String totpKey) {
		this.totpKey = totpKey;
	}
	
	public OperatorBean getOperatorBean() {
		return operatorBean;
	}

	public void setOperatorBean(OperatorBean operatorBean) {
		this.operatorBean = operatorBean;
	}

	public int getSendCommunicationType() {
		return sendCommunicationType;
	}

	public void setSendCommunicationType(int sendCommunicationType) {
		this.sendCommunicationType = sendCommunicationType;
	}
	
	/**
	 * Hides BeanCommand.SEND_TOTP_KEY (110): inside this class an unqualified SEND_TOTP_KEY means
	 * 0.
	 */
	public static final byte SEND_TOTP_KEY = 0;
	
	public static final byte GET_TOTP_CODE = 1;
	

}
