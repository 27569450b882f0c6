package axs.db.types;

/**
 * Codes of the kinds of check of a green pass (see GreenPass.toValidate(int)).
 */
public interface AskGreenPassCheckVerification {

	/** No check. */
	int CHECK_VERIFICATION_NONE = 0;

	/** The check given by the settings of the user services. */
	int CHECK_VERIFICATION_SETTINGS = 1;

	/**
	 * Each code is stored in one signed byte by AskGreenPassResult, so codes above 127 read back
	 * negative.
	 */
	int CHECK_VERIFICATION_DEFAULT = 2;

	int CHECK_VERIFICATION_SUPER = 3;

	int CHECK_VERIFICATION_BOOSTER = 4;

	int CHECK_VERIFICATION_SCHOOL = 5;

	int CHECK_VERIFICATION_WORK = 6;
}
