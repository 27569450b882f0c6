/*
 * Exposes the SMS_RETR configuration section as typed properties, built the same way as
 * SmsSenderSettings. Getters hand their key and DEF_ constant to the inherited check, setters
 * write through getConfiguration().setProperty, and the bean constructor chains to the no-argument
 * one before load(bean). Several key strings match the sender's, but some defaults differ, for
 * example operation mode "pdu" and a serial response default of 20000. The serial port default is
 * chosen on each call from the operating system, and the serial response timeout is scaled by 100
 * between setter and getter.
 */
package axs.gui.util;

import axs.util.SysUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class SmsSwipeRetrieverSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = -7521952419209215846L;
			
	/**
	 * Same literal as the super call in the no-argument constructor.
	 */
	public static final String SMS_SWIPE_RETRIEVER_SETTINGS_NAME = name("SMS_RETR");

	// GENERAL
	public static final String GENERAL_CACHE = "sms.cache.dir";
	public static final String GENERAL_TRANSACTION_LOG = "sms.lost.transaction.log";
	/**
	 * Read and written through getPhoneInterval and setPhoneInterval.
	 */
	public static final String GENERAL_INTERVAL = "wait.seconds.before.test.new.message";
	/**
	 * Stored as text: getExitHour returns it, or the default "13.00", unparsed, so callers do any
	 * time parsing themselves.
	 */
	public static final String GENERAL_EXIT_HOUR = "exit.from.hour";
	// PHONE
	public static final String PHONE_OPERATION_MODE = "phone.operation_mode";
	public static final String PHONE_SMSC_NUMBER = "phone.smsc_number";
	public static final String PHONE_SIM_PIN = "phone.sim_pin";
	public static final String PHONE_BOOT_DELAY = "phone.bootdelay";
	public static final String PHONE_LOGIN_TIMEOUT = "phone.login.timeout";
	// SERIAL
	public static final String SERIAL_PORT = "serial.port";
	public static final String SERIAL_BAUD = "serial.baud";
	public static final String SERIAL_USE_BUFFER = "serial.usebuffers";
	// SMS Retriever
	public static final String SMS_SWIPE_RETRIEVER_ENABLED = "sms.manager.enabled";
	public static final String RMI_VIRTUAL_READER_ID = "virtual.reader.id";
	public static final String MSG_ENTER_CODE = "message.enter.code";
	public static final String MSG_EXIT_CODE = "message.exit.code";
	public static final String SMS_SWIPE_USE_PHONE_NUMBER = "sms.manager.use.phone.number.as.code";

	public static final String SERIAL_RESPONSE_TIMEOUT = "serial.resptmo";
	public static final String SUSPEND_ON_ERROR = "suspend.on.error";

	/* Default Values */
	public static final String DEF_GENERAL_CACHE = "./";
	public static final String DEF_GENERAL_TRANSACTION_LOG = "./SMS_RETRIEVER_TRANSACTIONS_LOST.TXT";
	public static final int DEF_GENERAL_INTERVAL = 120;
	public static final String DEF_GENERAL_EXIT_HOUR = "13.00";
	public static final String DEF_PHONE_OPERATION_MODE = "pdu";
	public static final String DEF_PHONE_SMSC_NUMBER = "";
	public static final String DEF_PHONE_SIM_PIN = "";
	public static final int DEF_PHONE_BOOT_DELAY = 40;
	public static final int DEF_PHONE_LOGIN_TIMEOUT = 1000;
	/**
	 * Two platform defaults for the same key; getSerialPort chooses between them on every call.
	 */
	public static final String DEF_SERIAL_PORT_WIN = "COM1";
	public static final String DEF_SERIAL_PORT_LINUX = "/dev/ttyS0";
	public static final int DEF_SERIAL_BAUD = 9600;
	public static final boolean DEF_SERIAL_USE_BUFFER = false; 
	public static final boolean DEF_SMS_SWIPE_RETRIEVER_ENABLED = false;
	public static final int DEF_RMI_VIRTUAL_READER_ID = -1;
	public static final String DEF_MSG_ENTER_CODE = "E";
	public static final String DEF_MSG_EXIT_CODE = "U";
	public static final boolean DEF_SMS_SWIPE_USE_PHONE_NUMBER = true;
	
	public static final int DEF_SERIAL_RESPONSE_TIMEOUT = 20000;
	/**
	 * Stored and returned unscaled, unlike the serial response timeout, which is kept multiplied
	 * by 100.
	 */
	public static final int DEF_SUSPEND_ON_ERROR = 5000;

	
	public SmsSwipeRetrieverSettings() {
		super("SMS_RETR");
	}

	/**
	 * Chains to the no-argument constructor so the object is set up under the SMS_RETR name before
	 * load(bean) is applied.
	 */
	public SmsSwipeRetrieverSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}
	
	/**
	 * Final, as is isUsePhoneNumberEnabled, so subclasses cannot override these two getters; the
	 * other getters can still be overridden.
	 */
	public final boolean isSmsSwipeRetrieverEnabled() {
		return check(SMS_SWIPE_RETRIEVER_ENABLED, DEF_SMS_SWIPE_RETRIEVER_ENABLED);
	}

	public void setSmsSwipeRetrieverEnabled(boolean enabled) {
		getConfiguration().setProperty(SMS_SWIPE_RETRIEVER_ENABLED, enabled);
	}

	public final boolean isUsePhoneNumberEnabled() {
		return check(SMS_SWIPE_USE_PHONE_NUMBER,
				DEF_SMS_SWIPE_USE_PHONE_NUMBER);
	}

	public void setUsePhoneNumberEnabled(boolean enabled) {
		getConfiguration().setProperty(SMS_SWIPE_USE_PHONE_NUMBER, enabled);
	}

	public String getEnterCode() {
		return check(MSG_ENTER_CODE, DEF_MSG_ENTER_CODE);
	}

	public void setEnterCode(String enterCode) {
		getConfiguration().setProperty(MSG_ENTER_CODE, enterCode);
	}

	public String getExitCode() {
		return check(MSG_EXIT_CODE, DEF_MSG_EXIT_CODE);
	}

	public void setExitCode(String exitCode) {
		getConfiguration().setProperty(MSG_EXIT_CODE, exitCode);
	}

	/**
	 * The operating-system test only selects which default is handed to check; the same
	 * SERIAL_PORT key is looked up on every platform.
	 */
	public String getSerialPort() {
		if(SysUtils.isWindows()) {
			return check(SERIAL_PORT, DEF_SERIAL_PORT_WIN);
		} else {
			return check(SERIAL_PORT, DEF_SERIAL_PORT_LINUX);
		}
	}

	public void setSerialPort(String serialPort) {
		getConfiguration().setProperty(SERIAL_PORT, serialPort);
	}
	
	public String getExitHour() {
		return check(GENERAL_EXIT_HOUR, DEF_GENERAL_EXIT_HOUR);
	}
	
	/**
	 * Takes any string; nothing here checks it against the "13.00" form of the default.
	 */
	public void setExitHour(String exitHour) {
		getConfiguration().setProperty(GENERAL_EXIT_HOUR, exitHour);
	}

	public boolean getSerialUseBuffer() {
		return check(SERIAL_USE_BUFFER, DEF_SERIAL_USE_BUFFER);
	}
	
	public void setSerialUseBuffer(boolean buffer) {
		getConfiguration().setProperty(SERIAL_USE_BUFFER, buffer);
	}

	public String getPhoneSimPin() {
		return check(PHONE_SIM_PIN, DEF_PHONE_SIM_PIN);
	}
	
	public void setPhoneSimPin(String phoneSimPin) {
		getConfiguration().setProperty(PHONE_SIM_PIN, phoneSimPin);
	}
	
	public int getSerialBaud() {
		return check(SERIAL_BAUD, DEF_SERIAL_BAUD);
	}
	
	public void setSerialBaud(int baud) {
		getConfiguration().setProperty(SERIAL_BAUD, baud);
	}
	
	public String getGeneralCache() {
		return check(GENERAL_CACHE, DEF_GENERAL_CACHE);
	}
	
	public void setGeneralCache(String cache) {
		getConfiguration().setProperty(GENERAL_CACHE, cache);
	}
	
	public int getPhoneLoginTimeout() {
		return check(PHONE_LOGIN_TIMEOUT, DEF_PHONE_LOGIN_TIMEOUT);
	}
	
	public void setPhoneLoginTimeout(int timeout) {
		getConfiguration().setProperty(PHONE_LOGIN_TIMEOUT, timeout);
	}
	
	public String getPhoneOperationMode() {
		return check(PHONE_OPERATION_MODE, DEF_PHONE_OPERATION_MODE);
	}
	
	public void setPhoneOperationMode(String mode) {
		getConfiguration().setProperty(PHONE_OPERATION_MODE, mode);
	}
	
	public String getPhoneSmscNumber() {
		return check(PHONE_SMSC_NUMBER, DEF_PHONE_SMSC_NUMBER);
	}
	
	public void setPhoneSmscNumber(String number) {
		getConfiguration().setProperty(PHONE_SMSC_NUMBER, number);
	}
	
	public int getRmiVirtualReaderId() {
		return check(RMI_VIRTUAL_READER_ID, DEF_RMI_VIRTUAL_READER_ID);
	}
	
	public void setRmiVirtualReaderId(int virtualId) {
		getConfiguration().setProperty(RMI_VIRTUAL_READER_ID, virtualId);
	}
	
	public String getGeneralTransactionLog() {
		return check(GENERAL_TRANSACTION_LOG, DEF_GENERAL_TRANSACTION_LOG);
	}
	
	public void setGeneralTransactionLog(String fileName) {
		getConfiguration().setProperty(GENERAL_TRANSACTION_LOG, fileName);
	}
	
	public int getPhoneBootDelay() {
		return check(PHONE_BOOT_DELAY, DEF_PHONE_BOOT_DELAY);
	}
	
	public void setPhoneBootDelay(int delay) {
		getConfiguration().setProperty(PHONE_BOOT_DELAY, delay);
	}
	
	public int getPhoneInterval() {
		return check(GENERAL_INTERVAL, DEF_GENERAL_INTERVAL);
	}
	
	public void setPhoneInterval(int interval) {
		getConfiguration().setProperty(GENERAL_INTERVAL, interval);
	}

	/**
	 * Integer division truncates, so a stored 20050 reads back as 200.
	 */
	public int getSerialResponseTimeout() {
		// Divided by 100 on read: the default 20000 comes back as 200, and the setter stores the
		// value multiplied by 100.
		return (check(SERIAL_RESPONSE_TIMEOUT, DEF_SERIAL_RESPONSE_TIMEOUT)/100);
	}
	
	/**
	 * The multiplication is done in int, so values above 21474836 overflow when multiplied by 100
	 * and a wrapped number is stored.
	 */
	public void setSerialResponseTimeout(int resptmo) {
		getConfiguration().setProperty(SERIAL_RESPONSE_TIMEOUT, resptmo*100);
	}

	public int getSuspendOnError() {
		return check(SUSPEND_ON_ERROR, DEF_SUSPEND_ON_ERROR);
	}

	public void setSuspendOnError(int suspend) {
		getConfiguration().setProperty(SUSPEND_ON_ERROR, suspend);
	}
	
}
