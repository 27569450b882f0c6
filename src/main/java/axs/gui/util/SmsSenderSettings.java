/*
 * Exposes the SMS_SENDER configuration section as typed properties. Each getter passes its key and
 * the matching DEF_ constant to the inherited check, and the type of that default (String, boolean
 * or int) decides which check overload runs and so what the getter returns. Each setter writes its
 * key through getConfiguration().setProperty. The bean constructor chains to the no-argument one
 * before load(bean). Two properties are not stored as they are read: the serial response timeout
 * is scaled by 100 between setter and getter, and the remote endpoint timeout is kept as a string.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class SmsSenderSettings extends ConfigurationSettings implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7361619017925754512L;

	/**
	 * Built from the same literal that the no-argument constructor passes to super.
	 */
	public static final String CFG_SETTINGS_NAME = name("SMS_SENDER");

	/**
	 * These key strings are what every getter and setter looks up, so renaming one means values
	 * stored under the old text are no longer found.
	 */
	public static final String GENERAL_CACHE = "general.path.cache";
	public static final String PHONE_DELETE_AFTER_PROCESSING = "phone.delete_after_processing";
	public static final String PHONE_DELETE_BAD_MESSAGES = "phone.delete_bad_messages";
	public static final String PHONE_OPERATION_MODE = "phone.operation_mode";
	public static final String PHONE_SMSC_NUMBER = "phone.smsc_number";
	public static final String PHONE_SIM_PIN = "phone.sim_pin";
	public static final String PHONE_BOOT_DELAY = "phone.bootdelay";
	/**
	 * Spelled without a dot, unlike the "phone.login.timeout" key in SmsSwipeRetrieverSettings, so
	 * the two classes do not read the same key for this setting.
	 */
	public static final String PHONE_LOGIN_TIMEOUT = "phone.logintimeout";
	public static final String SERIAL_PORT = "serial.port";
	public static final String SERIAL_BAUD = "serial.baud";
	public static final String SERIAL_USE_BUFFER = "serial.usebuffers";
	public static final String SERIAL_RESPONSE_TIMEOUT = "serial.resptmo";
	
	public static final String SMS_CHARSET_HEX = "sms.charset.hex";
	public static final String SMS_KEEP_OPEN_LINK = "sms.keep.link.open";

	public static final String USE_ONLY_FIRST_GOOD_NUMBER = "use.only.first.good.number";
	public static final String REMOTE_ENDPOINT_URL = "remote.endpoint.url";
	public static final String REMOTE_ENDPOINT_TIMEOUT = "remote.endpoint.timeout";
	public static final String USER_USERNAME = "user.username";
	public static final String USER_PASSWORD = "user.password";
	public static final String USER_MAIL_NOTIFY = "user.mail.notify";
	public static final String ENABLE_SEND_SMS_BY_ZUUM = "enable.send.SMS.by.zuum";
	/**
	 * The proxy keys are independent of one another: host, user, port and password are read and
	 * written whether or not the enabled flag is set.
	 */
	public static final String SMS_WS_PROXY_ENABLED = "sms.ws.proxy.enabled";
	public static final String SMS_WS_PROXY_HOST = "sms.ws.proxy.host";
	public static final String SMS_WS_PROXY_USER = "sms.ws.proxy.user";
	public static final String SMS_WS_PROXY_PORT = "sms.ws.proxy.port";
	public static final String SMS_WS_PROXY_PASSWORD = "sms.ws.proxy.password";
	
	/* Default Values */
	
	public static final String DEF_GENERAL_CACHE = "./";
	public static final boolean DEF_PHONE_DELETE_AFTER_PROCESSING = false;
	/**
	 * The only boolean default in this class that is true.
	 */
	public static final boolean DEF_PHONE_DELETE_BAD_MESSAGES = true;
	public static final String DEF_PHONE_OPERATION_MODE = "ascii";
	public static final String DEF_PHONE_SMSC_NUMBER = "";
	public static final String DEF_PHONE_SIM_PIN = "";
	public static final int DEF_PHONE_BOOT_DELAY = -1;
	public static final int DEF_PHONE_LOGIN_TIMEOUT = 1000;
	public static final String DEF_SERIAL_PORT = "com1";
	public static final int DEF_SERIAL_BAUD = 9600;
	public static final boolean DEF_SERIAL_USE_BUFFER = false;
	public static final int DEF_SERIAL_RESPONSE_TIMEOUT = 10000;

	public static final boolean DEF_SMS_CHARSET_HEX = false;
	public static final boolean DEF_SMS_KEEP_OPEN_LINK = false;

	public static final boolean DEF_USE_ONLY_FIRST_GOOD_NUMBER = false;
	public static final String DEF_REMOTE_ENDPOINT_URL = "https://www.zuum.it/";
	/**
	 * Kept as a String to match getRemoteEndpointTimeout, which returns the text unparsed, so
	 * callers must turn it into a number themselves.
	 */
	public static final String DEF_REMOTE_ENDPOINT_TIMEOUT = "60000";
	public static final String DEF_USER_USERNAME = "";
	public static final String DEF_USER_PASSWORD = "";
	public static final String DEF_USER_MAIL_NOTIFY = "";
	public static final boolean DEF_ENABLE_SEND_SMS_BY_ZUUM = false;
	public static final boolean DEF_SMS_WS_PROXY_ENABLED = false;
	public static final String DEF_SMS_WS_PROXY_HOST = "";
	public static final String DEF_SMS_WS_PROXY_USER = "";
	/**
	 * Read back through the int overload of check, while setSmsWsProxyPort stores whatever String
	 * it is given.
	 */
	public static final int DEF_SMS_WS_PROXY_PORT = 8080;
	public static final String DEF_SMS_WS_PROXY_PASSWORD = "";

	public SmsSenderSettings() {
		super("SMS_SENDER");
	}

	/**
	 * Chains to the no-argument constructor first, so the object is already set up under the
	 * SMS_SENDER name before load(bean) is applied to it.
	 */
	public SmsSenderSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}

	/**
	 * Like each getter below, returns whatever check gives back for the key with the DEF_ constant
	 * as its default, and adds no logic of its own.
	 */
	public String getGeneralCache() {
		return check(GENERAL_CACHE, DEF_GENERAL_CACHE);
	}

	/**
	 * Like the other setters, hands the value to setProperty without any checking of its own, so a
	 * null or out-of-range argument reaches the configuration as given.
	 */
	public void setGeneralCache(String generalCache) {
		getConfiguration().setProperty(GENERAL_CACHE, generalCache);
	}

	public boolean getPhoneDeleteAfterProcessing() {
		return check(PHONE_DELETE_AFTER_PROCESSING,
				DEF_PHONE_DELETE_AFTER_PROCESSING);
	}

	public void setPhoneDeleteAfterProcessing(boolean phoneDeleteAfterProcessing) {
		getConfiguration().setProperty(PHONE_DELETE_AFTER_PROCESSING,
				phoneDeleteAfterProcessing);
	}

	public boolean getPhoneDeleteBadMessages() {
		return check(PHONE_DELETE_BAD_MESSAGES, DEF_PHONE_DELETE_BAD_MESSAGES);
	}

	/**
	 * Takes a Boolean and unboxes it with booleanValue(), so a null argument throws
	 * NullPointerException before anything is stored; the other boolean setters take a primitive.
	 */
	public void setPhoneDeleteBadMessages(Boolean phoneDeleteBadMessages) {
		getConfiguration().setProperty(PHONE_DELETE_BAD_MESSAGES,
				phoneDeleteBadMessages.booleanValue());
	}

	/**
	 * The default here is "ascii", while SmsSwipeRetrieverSettings defaults the same key to "pdu".
	 */
	public String getPhoneOperationMode() {
		return check(PHONE_OPERATION_MODE, DEF_PHONE_OPERATION_MODE);
	}

	public void setPhoneOperationMode(String phoneOperationMode) {
		getConfiguration().setProperty(PHONE_OPERATION_MODE,
				phoneOperationMode);
	}

	public String getPhoneSmscNumber() {
		return check(PHONE_SMSC_NUMBER, DEF_PHONE_SMSC_NUMBER);
	}

	public void setPhoneSmscNumber(String phoneSmscNumber) {
		getConfiguration().setProperty(PHONE_SMSC_NUMBER, phoneSmscNumber);
	}

	public String getPhoneSimPin() {
		return check(PHONE_SIM_PIN, DEF_PHONE_SIM_PIN);
	}

	public void setPhoneSimPin(String phoneSimPin) {
		getConfiguration().setProperty(PHONE_SIM_PIN, phoneSimPin);
	}

	public int getPhoneBootDelay() {
		return check(PHONE_BOOT_DELAY, DEF_PHONE_BOOT_DELAY);
	}

	public void setPhoneBootDelay(int phoneBootDelay) {
		getConfiguration().setProperty(PHONE_BOOT_DELAY, phoneBootDelay);
	}

	public int getPhoneLoginTimeout() {
		return check(PHONE_LOGIN_TIMEOUT, DEF_PHONE_LOGIN_TIMEOUT);
	}

	public void setPhoneLoginTimeout(int phoneLoginTimeout) {
		getConfiguration().setProperty(PHONE_LOGIN_TIMEOUT, phoneLoginTimeout);
	}

	/**
	 * Always falls back to the fixed "com1", unlike SmsSwipeRetrieverSettings.getSerialPort, which
	 * picks its default by operating system.
	 */
	public String getSerialPort() {
		return check(SERIAL_PORT, DEF_SERIAL_PORT);
	}

	public void setSerialPort(String serialPort) {
		getConfiguration().setProperty(SERIAL_PORT, serialPort);
	}

	public int getSerialBaud() {
		return check(SERIAL_BAUD, DEF_SERIAL_BAUD);
	}

	public void setSerialBaud(int serialBaud) {
		getConfiguration().setProperty(SERIAL_BAUD, serialBaud);
	}

	public boolean getSerialUseBuffer() {
		return check(SERIAL_USE_BUFFER, DEF_SERIAL_USE_BUFFER);
	}

	public void setSerialUseBuffer(boolean serialUseBuffer) {
		getConfiguration().setProperty(SERIAL_USE_BUFFER, serialUseBuffer);
	}

	/**
	 * Integer division truncates: a stored 10099 reads back as 100, so only multiples of 100
	 * survive a round trip exactly.
	 */
	public int getSerialResponseTimeout() {
		// The stored value is divided by 100 on read, so the default 10000 comes back as 100.
		return (check(SERIAL_RESPONSE_TIMEOUT, DEF_SERIAL_RESPONSE_TIMEOUT)/100);
	}

	/**
	 * The multiplication is done in int, so arguments above 21474836 (Integer.MAX_VALUE / 100)
	 * overflow and store a wrapped value.
	 */
	public void setSerialResponseTimeout(int serialResponseTimeout) {
		// Stored a hundred times larger, the unit the getter divides back.
		getConfiguration().setProperty(SERIAL_RESPONSE_TIMEOUT, serialResponseTimeout*100);
	}

	public boolean isChartsetHex() {
		return check(SMS_CHARSET_HEX, DEF_SMS_CHARSET_HEX);
	}
	
	public void setChartsetHex(boolean chartsetHex) {
		getConfiguration().setProperty(SMS_CHARSET_HEX, chartsetHex);
	}

	public boolean isKeepOpenLink() {
		return check(SMS_KEEP_OPEN_LINK, DEF_SMS_KEEP_OPEN_LINK);
	}
	
	public void setKeepOpenLink(boolean keepOpenLink) {
		getConfiguration().setProperty(SMS_KEEP_OPEN_LINK, keepOpenLink);
	}

	public boolean isUseOnlyFirstGoodNumber() {
		return check(USE_ONLY_FIRST_GOOD_NUMBER, DEF_USE_ONLY_FIRST_GOOD_NUMBER);
	}
	
	public void setUseOnlyFirstGoodNumber(boolean useOnlyFirstGoodNumber) {
		getConfiguration().setProperty(USE_ONLY_FIRST_GOOD_NUMBER, useOnlyFirstGoodNumber);
	}	

	public String getUserUsername() {
		return check(USER_USERNAME, DEF_USER_USERNAME);
	}
	
	public void setUserUsername(String smsUsername) {
		getConfiguration().setProperty(USER_USERNAME, smsUsername);
	}

	public String getUserPassword() {
		return check(USER_PASSWORD, DEF_USER_PASSWORD);
	}
	
	public void setUserPassword(String userPassword) {
		getConfiguration().setProperty(USER_PASSWORD, userPassword);
	}
	public String getUserMailNotify() {
		return check(USER_MAIL_NOTIFY, DEF_USER_MAIL_NOTIFY);
	}
	
	public void setUserMailNotify(String userMailNotify) {
		getConfiguration().setProperty(USER_MAIL_NOTIFY, userMailNotify);
	}

	public boolean isSendSmsByZuum() {
		return check(ENABLE_SEND_SMS_BY_ZUUM, DEF_ENABLE_SEND_SMS_BY_ZUUM);
	}
	
	public void setSendSmsByZuum(boolean sendSmsByZuum) {
		getConfiguration().setProperty(ENABLE_SEND_SMS_BY_ZUUM, sendSmsByZuum);
	}

	public boolean isSmsWsProxyEnabled() {
		return check(SMS_WS_PROXY_ENABLED, DEF_SMS_WS_PROXY_ENABLED);
	}
	
	public void setSmsWsProxyEnabled(boolean smsWsProxyEnabled) {
		getConfiguration().setProperty(SMS_WS_PROXY_ENABLED, smsWsProxyEnabled);
	}

	public String getSmsWsProxyHost() {
		return check(SMS_WS_PROXY_HOST, DEF_SMS_WS_PROXY_HOST);
	}
	
	public void setSmsWsProxyHost(String smsWsProxyHost) {
		getConfiguration().setProperty(SMS_WS_PROXY_HOST, smsWsProxyHost);
	}

	public String getSmsWsProxyUser() {
		return check(SMS_WS_PROXY_USER, DEF_SMS_WS_PROXY_USER);
	}

	public void setSmsWsProxyUser(String smsWsProxyUser) {
		getConfiguration().setProperty(SMS_WS_PROXY_USER, smsWsProxyUser);
	}

	public int getSmsWsProxyPort() {
		return check(SMS_WS_PROXY_PORT, DEF_SMS_WS_PROXY_PORT);
	}

	/**
	 * Accepts the port as a String and stores it as given, while the getter reads the same key
	 * with the int default 8080.
	 */
	public void setSmsWsProxyPort(String smsWsProxyPort) {
		getConfiguration().setProperty(SMS_WS_PROXY_PORT, smsWsProxyPort);
	}

	public String getSmsWsProxyPassword() {
		return check(SMS_WS_PROXY_PASSWORD, DEF_SMS_WS_PROXY_PASSWORD);
	}

	public void setSmsWsProxyPassword(String smsWsProxyPassword) {
		getConfiguration().setProperty(SMS_WS_PROXY_PASSWORD, smsWsProxyPassword);
	}
	
	public String getRemoteEndpointUrl() {
		return check(REMOTE_ENDPOINT_URL, DEF_REMOTE_ENDPOINT_URL);
	}

	public void setRemoteEndpointUrl(String remoteEndpointUrl) {
		getConfiguration().setProperty(REMOTE_ENDPOINT_URL, remoteEndpointUrl);
	}

	public String getRemoteEndpointTimeout() {
		return check(REMOTE_ENDPOINT_TIMEOUT, DEF_REMOTE_ENDPOINT_TIMEOUT);
	}
	
	/**
	 * Stores the timeout as text, and nothing here checks that it is numeric.
	 */
	public void setRemoteEndpointTimeout(String remoteEndpointTimeout) {
		getConfiguration().setProperty(REMOTE_ENDPOINT_TIMEOUT, remoteEndpointTimeout);
	}

}
