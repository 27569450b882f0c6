package axs.wsm.beans;

/**
 * Define the communication strategy used for otp sending.<br>
 * Can be enabled one or both (e-mail & sms).  
 */
public interface OtpCommunicationConstants {
	
	/** Disabled otp */
	final int NO_OTP		 = 0;
	/** Could to send otp via e-mail */
	final int EMAIL_OTP 	 = 1;
	/** Could to send otp via sms */
	final int SMS_OTP 		 = 2;
	/** Could to send otp via both, e-mail and sms. (ANY)*/
	final int EMAIL_SMS_OTP  = 3;
}
