/*
 * Holds an operator's one-time password settings: e-mail, phone number, a TOTP key, and two int
 * codes for policy and type whose meanings this class does not define. The string setters replace
 * null with an empty string.
 */
package axs.object.beans;

/**
 * Settings of operator otp auth.
 */
public class OperatorOtpAuthSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -792172217699677164L;

	private String email = "";
	private int otpPolicy;
	private int otpType;
	private String phoneNumber = "";
	private String totPKey = "";

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email == null ? "" : email;
	}

	public int getOtpPolicy() {
		return otpPolicy;
	}

	public void setOtpPolicy(int otpPolicy) {
		// Any int is accepted; the value is not checked against a set of known codes.
		this.otpPolicy = otpPolicy;
	}

	public int getOtpType() {
		return otpType;
	}

	public void setOtpType(int otpType) {
		this.otpType = otpType;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
	}

	public String getTotPKey() {
		return totPKey;
	}

	public void setTotPKey(String totPKey) {
		this.totPKey = totPKey == null ? "" : totPKey;
	}
}
