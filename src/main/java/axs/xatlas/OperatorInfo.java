/*
 * Bundles the account settings of an operator: login name and strategy, three password strings,
 * expiry and timeout settings, login history counters and timestamps, two preferred LAF strings,
 * LDAP and OTP settings, and role flags. Every field is a primitive or a String. A new instance
 * therefore starts with zeros, false and nulls, and clone() yields a copy that shares no mutable
 * state. Flags here are primitive boolean and can never be null.
 */
package axs.xatlas;

import java.io.Serializable;

/**
 * Account data of an operator: login strategy, password and its expiry, and the settings of the operator's sessions.
 */
public class OperatorInfo implements Serializable, Cloneable {

	/**
	 * Java serialization compares this value with the one in a stream, so changing it makes
	 * previously serialized data fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -3395187220467510916L;

	private int accountExpires;
	/**
	 * A byte holds -128 to 127. The setter takes a byte, so a caller holding an int must cast, and
	 * (byte) 200 stores -56.
	 */
	private byte activityTimeout;
	private String language;
	/**
	 * Plain long values, zero in a new instance, with no unit enforced here; lastLoginChanged and
	 * lastPasswordChanged are read-only in this class.
	 */
	private long lastLogin;
	private long lastLoginChanged;
	private long lastPasswordChanged;
	private int minPasswordLength;
	/**
	 * Three independent password strings; nothing here derives one from another, so for example
	 * passwordSha256 is not computed from password.
	 */
	private String password;
	private String tomcatPassword;
	private String passwordSha256;
	/**
	 * Also a byte, with the same -128 to 127 range and the same wrap-around on a cast as
	 * activityTimeout.
	 */
	private byte passwordExpires;
	private String preferredLAF;
	private boolean administrator;
	private boolean enabled;
	private boolean multipleLoginEnabled;
	private boolean passwordExpiresNextLogin;
	private boolean systemOperator;
	private boolean technicalOperator;
	private boolean shiftOperator;
	private String checkinIdentifier;
	private String login;
	/**
	 * An int counter that the setter overwrites directly; this class has no increment or reset
	 * method.
	 */
	private int loginFailedNumber;
	/**
	 * loginStrategy and ldapPolicy are raw byte codes; nothing here maps them to named values or
	 * checks their range.
	 */
	private byte loginStrategy;
	private byte ldapPolicy;
	private String ldapDn;
	private String preferredLAFWeb;
	private String email;
	private String phoneNumber;
	/**
	 * otpPolicy and otpType are plain int codes and totPKey is a String; no check ties them
	 * together, so a type can be set while the key is null.
	 */
	private int otpPolicy;
	private String totPKey;
	private int otpType;

	public int getAccountExpires() {
		return accountExpires;
	}

	public void setAccountExpires(int accountExpires) {
		this.accountExpires = accountExpires;
	}

	public byte getActivityTimeout() {
		return activityTimeout;
	}

	public void setActivityTimeout(byte activityTimeout) {
		this.activityTimeout = activityTimeout;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public long getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(long lastLogin) {
		this.lastLogin = lastLogin;
	}

	public long getLastLoginChanged() {
		return lastLoginChanged;
	}

	public long getLastPasswordChanged() {
		return lastPasswordChanged;
	}

	public int getMinPasswordLength() {
		return minPasswordLength;
	}

	public void setMinPasswordLength(int minPasswordLength) {
		this.minPasswordLength = minPasswordLength;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTomcatPassword() {
		return tomcatPassword;
	}

	public void setTomcatPassword(String tomcatPassword) {
		this.tomcatPassword = tomcatPassword;
	}

	public String getPasswordSha256() {
		return passwordSha256;
	}

	public void setPasswordSha256(String passwordSha256) {
		this.passwordSha256 = passwordSha256;
	}

	public byte getPasswordExpires() {
		return passwordExpires;
	}

	public void setPasswordExpires(byte passwordExpires) {
		this.passwordExpires = passwordExpires;
	}

	public String getPreferredLAF() {
		return preferredLAF;
	}

	public void setPreferredLAF(String preferredLAF) {
		this.preferredLAF = preferredLAF;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public void setAdministrator(boolean administrator) {
		this.administrator = administrator;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isMultipleLoginEnabled() {
		return multipleLoginEnabled;
	}

	public void setMultipleLoginEnabled(boolean multipleLoginEnabled) {
		this.multipleLoginEnabled = multipleLoginEnabled;
	}

	public boolean isPasswordExpiresNextLogin() {
		return passwordExpiresNextLogin;
	}

	public void setPasswordExpiresNextLogin(boolean passwordExpiresNextLogin) {
		this.passwordExpiresNextLogin = passwordExpiresNextLogin;
	}

	public boolean isSystemOperator() {
		return systemOperator;
	}

	public void setSystemOperator(boolean systemOperator) {
		this.systemOperator = systemOperator;
	}

	public boolean isTechnicalOperator() {
		return technicalOperator;
	}

	public void setTechnicalOperator(boolean technicalOperator) {
		this.technicalOperator = technicalOperator;
	}

	public boolean isShiftOperator() {
		return shiftOperator;
	}

	public void setShiftOperator(boolean shiftOperator) {
		this.shiftOperator = shiftOperator;
	}

	public String getCheckinIdentifier() {
		return checkinIdentifier;
	}

	public void setCheckinIdentifier(String checkinIdentifier) {
		this.checkinIdentifier = checkinIdentifier;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public int getLoginFailedNumber() {
		return loginFailedNumber;
	}

	public void setLoginFailedNumber(int loginFailedNumber) {
		this.loginFailedNumber = loginFailedNumber;
	}

	public byte getLoginStrategy() {
		return loginStrategy;
	}

	public void setLoginStrategy(byte loginStrategy) {
		this.loginStrategy = loginStrategy;
	}

	public byte getLdapPolicy() {
		return ldapPolicy;
	}

	public void setLdapPolicy(byte ldapPolicy) {
		this.ldapPolicy = ldapPolicy;
	}

	public String getLdapDn() {
		return ldapDn;
	}

	public void setLdapDn(String ldapDn) {
		this.ldapDn = ldapDn;
	}

	public String getPreferredLAFWeb() {
		return preferredLAFWeb;
	}

	public void setPreferredLAFWeb(String preferredLAFWeb) {
		this.preferredLAFWeb = preferredLAFWeb;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getOtpPolicy() {
		return otpPolicy;
	}

	public void setOtpPolicy(int otpPolicy) {
		this.otpPolicy = otpPolicy;
	}

	public String getTotPKey() {
		return totPKey;
	}

	public void setTotPKey(String totPKey) {
		this.totPKey = totPKey;
	}

	public int getOtpType() {
		return otpType;
	}

	public void setOtpType(int otpType) {
		this.otpType = otpType;
	}

	/**
	 * super.clone() copies every field as is. Because all fields are primitives or immutable
	 * Strings, the copy shares no mutable state with the original. The covariant return type
	 * spares callers a cast.
	 */
	@Override
	public OperatorInfo clone() {
		try {
			return (OperatorInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class implements Cloneable; the exception is wrapped
			// unchecked so clone() need not declare it.
			throw new IllegalStateException(e);
		}
	}
}
