package axs.client;

public class SendOTPCommand extends BeanCommand {

	private static final long serialVersionUID = -1482195151331442424L;
	
	private String recipient;
	private String text;
	private String otpCode;
	private int templateId;
	
	public SendOTPCommand(String recipient, String text, String otpCode) {
		this.setCommand(BeanCommand.SEND_OTP_CODE);
		this.setRecipient(recipient);
		this.setText(text);
		this.setOtpCode(otpCode);
		// Template id 0 goes with free text; the other constructor carries a template id and an
		// empty text instead.
		this.setTemplateId(0);
	}
	
	public SendOTPCommand(String recipient, String otpCode, int templateId) {
		this.setCommand(BeanCommand.SEND_OTP_CODE);
		this.setRecipient(recipient);
		// Text is an empty string here, not null.
		this.setText("");
		this.setOtpCode(otpCode);
		this.setTemplateId(templateId);
	}

	/**
	 * @return the recipient
	 */
	public String getRecipient() {
		return recipient;
	}

	/**
	 * @param recipient the recipient to set
	 */
	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the otpCode
	 */
	public String getOtpCode() {
		return otpCode;
	}

	/**
	 * @param otpCode the otpCode to set
	 */
	public void setOtpCode(String otpCode) {
		this.otpCode = otpCode;
	}

	/**
	 * @return the templateId to use
	 */
	public int getTemplateId() {
		return templateId;
	}

	/**
	 * @param templateId the templateId to use
	 */
	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}
	

}
