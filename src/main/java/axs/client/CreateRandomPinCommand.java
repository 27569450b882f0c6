/*
 * Requests a PIN change under the CHANGE_PIN_CODE code; SubCommand chooses between generating a
 * random PIN and editing one. The user id and message text live in the parent, and every field
 * here is final and set only by a constructor.
 */
package axs.client;

public class CreateRandomPinCommand extends SendPinInformationCommand {

	private static final long serialVersionUID = 18254824341287382L;

	private final SubCommand subCommand;

	private final String pinCodeCripted;

	private final String pinDuress;

	private final String endValidity;

	private final String datePattern;

	public enum SubCommand {
		RANDOM_PIN, EDIT_PIN;
	}

	/**
	 * Defaults to RANDOM_PIN with no PIN value, since a random PIN is not supplied by the caller.
	 */
	public CreateRandomPinCommand(int userId, String text) {
		this(userId, text, SubCommand.RANDOM_PIN, null);
	}

	/**
	 * Leaves the duress PIN, end of validity and date pattern null, so readers of this command
	 * must accept null for them.
	 */
	public CreateRandomPinCommand(int userId, String text, SubCommand subCommand, String pinCodeCripted) {
		super(BeanCommand.CHANGE_PIN_CODE, userId, text);
		this.subCommand = subCommand;
		this.pinCodeCripted = pinCodeCripted;
		this.pinDuress = null;
		this.endValidity = null;
		this.datePattern = null;
	}

	/**
	 * The end of validity travels as text, together with the date pattern string.
	 */
	public CreateRandomPinCommand(int userId, String text, SubCommand subCommand, String pinCodeCripted,
			String pinDuress, String endValidity, String datePattern) {
		super(BeanCommand.CHANGE_PIN_CODE, userId, text);
		this.subCommand = subCommand;
		this.pinCodeCripted = pinCodeCripted;
		this.pinDuress = pinDuress;
		this.endValidity = endValidity;
		this.datePattern = datePattern;
	}

	public SubCommand getSubCommand() {
		return subCommand;
	}

	public String getPinCodeCripted() {
		return pinCodeCripted;
	}

	public String getPinDuress() {
		return pinDuress;
	}

	public String getEndValidity() {
		return endValidity;
	}

	public String getDatePattern() {
		return datePattern;
	}

}
