package axs.wsm.beans;

import axs.util.ByteStore;
import axs.util.DbTypes;

/**
 * One-time password sent to a visitor from a station: how it is sent (OtpCommunicationConstants),
 * its length in digits and how many minutes it stays valid. Fixed-size record of SIZE bytes: four
 * ints followed by FREESPACE bytes.
 */
public class OTPConfigurationSettings implements DbTypes, Cloneable, OtpCommunicationConstants {
	private final static int FREESPACE = 120;
	/**
	 * The 16 bytes are the four ints at 4 bytes each, so SIZE = 16 + 120 = 136.
	 */
	public final static int SIZE = 16 + FREESPACE;

	/**
	 * Defaults until set: communication NO_OTP, 6 digits, valid 10 minutes, layout 0.
	 */
	private int communication = NO_OTP;
	private int codeLength = 6;
	private int validityMinutes = 10;
	private int layoutId;

	@Override
	public void copyTo(ByteStore target) {
		target.putInt(communication);
		target.putInt(codeLength);
		target.putInt(validityMinutes);
		target.putInt(layoutId);
		// Skipping FREESPACE keeps the written record SIZE bytes long, matching what set reads.
		target.move(FREESPACE);
	}

	@Override
	public void set(ByteStore source) {
		// Read in the order copyTo writes; values are taken as stored, with no range check.
		setCommunication(source.getInt());
		setCodeLength(source.getInt());
		setValidityMinutes(source.getInt());
		setLayoutId(source.getInt());
		source.move(FREESPACE);
	}

	@Override
	public OTPConfigurationSettings clone() {
		try {
			// A shallow copy is complete since every field is a primitive int.
			return (OTPConfigurationSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "OTPConfigurationSettings [communication=" + communication + ",codeLength=" + codeLength +
				",validityMinutes=" + validityMinutes + ",layoutId=" + layoutId + "]";
	}

	/** true when the password is sent by e-mail, alone or with sms */
	public boolean isEmailEnabled() {
		// EMAIL_SMS_OTP counts for both channels, so this and isSmsEnabled can both be true.
		return communication == EMAIL_OTP || communication == EMAIL_SMS_OTP;
	}

	/** true when the password is sent by sms, alone or with e-mail */
	public boolean isSmsEnabled() {
		return communication == SMS_OTP || communication == EMAIL_SMS_OTP;
	}

	public int getCommunication() {
		return communication;
	}

	public void setCommunication(int communication) {
		this.communication = communication;
	}

	public int getCodeLength() {
		return codeLength;
	}

	public void setCodeLength(int codeLength) {
		this.codeLength = codeLength;
	}

	public int getValidityMinutes() {
		return validityMinutes;
	}

	public void setValidityMinutes(int validityMinutes) {
		this.validityMinutes = validityMinutes;
	}

	/** id of the layout of the message that carries the password */
	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
}
