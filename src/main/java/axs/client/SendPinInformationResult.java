/*
 * Lists the outcomes of sending PIN information; getLabel builds keys such as
 * "SendPinInformationResult.RESULT_OK".
 */
package axs.client;

public enum SendPinInformationResult {

	RESULT_OK, ERROR_EMAIL_NOT_VALID, ERROR_THERE_IS_NOT_EMAIL_TEMPLATE, ERROR_SEND_SMS, ERROR_EMAIL_AND_SMS_FAIL, ERROR_SEND_WRONG_CASE, NO_COMMUNIC_SELECTED;
	
	public String getLabel() {
		return getClass().getSimpleName() + "." + name();
	}
}
