/*
 * Base for commands that carry a user id and message text under a code chosen by the subclass. The
 * constructor is protected, so instances come from subclasses such as CreateRandomPinCommand and
 * SendTotpToSystemUserCommand.
 */
package axs.client;

public class SendPinInformationCommand extends BeanCommand {

	private static final long serialVersionUID = 18254824341287382L;

	private int userId;

	private String smsText;

	/**
	 * Each subclass passes its own code here, for example CHANGE_PIN_CODE.
	 */
	protected SendPinInformationCommand(byte command, int userId, String text) {
		setCommand(command);
		this.userId = userId;
		this.smsText = text;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getSmsText() {
		return smsText;
	}

	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

}
