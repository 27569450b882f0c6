/*
 * Presents one station device's fingerprint sensor driver settings as string getters and setters
 * over a single StationDeviceBean and its configuration properties. Every key is the shared prefix
 * plus a dot and a suffix. Getters hand PropertiesUtils.check the bean's configuration, the key
 * and a per-key default. Setters write the value straight into that same configuration under the
 * same key. Id, name and enabled state pass through to the bean.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class SupremaThermicSensorConfiguration implements StationDeviceConfiguration {

	/**
	 * Prefix for every key below. Changing it renames all keys at once, so entries already stored
	 * under the old prefix would no longer match any key these accessors use.
	 */
	public final static String propertyBase = "SupremaThermicSensorDriver"; //$NON-NLS-1$
	
	/**
	 * Keys for settings that have both a getter and a setter. Each getter pairs its key with the
	 * DEF_ constant of matching name further down.
	 */
	public final static String COM_PORT_PROPERTY = propertyBase + ".Comport"; //$NON-NLS-1$
	public final static String BAUDRATE_PROPERTY = propertyBase + ".Baudrate"; //$NON-NLS-1$
	public final static String TIMEOUT_PROPERTY = propertyBase + ".Timeout"; //$NON-NLS-1$
	public final static String SENSITIVITY_PROPERTY = propertyBase + ".Sensitivity"; //$NON-NLS-1$
	public final static String SECURILTYLEVEL_PROPERTY = propertyBase + ".SencurityLevel"; //$NON-NLS-1$
	public final static String IMAGEQUALITY_PROPERTY = propertyBase + ".ImageQuality"; //$NON-NLS-1$
	public final static String ENCRYPTIONMODE_PROPERTY = propertyBase + ".EncryptionMode"; //$NON-NLS-1$
	public final static String TEMPLATESIZE_PROPERTY = propertyBase + ".TemplateSize"; //$NON-NLS-1$
	public final static String PASSWHENEMPTY_PROPERTY = propertyBase + ".PassWhenEmpty"; //$NON-NLS-1$
	public final static String PROVISIONALENROLL_PROPERTY = propertyBase + ".ProvisionalEnroll"; //$NON-NLS-1$
	public final static String MATCHINGTIMEOUT_PROPERTY = propertyBase + ".MatchingTimeout"; //$NON-NLS-1$
	public final static String RESPONSEDELAY_PROPERTY = propertyBase + ".ResponseDelay"; //$NON-NLS-1$
	public final static String FASTMODE_PROPERTY = propertyBase + ".FastMode"; //$NON-NLS-1$
	public final static String ASCIIPACKET_PROPERTY = propertyBase + ".ASCIIPacket"; //$NON-NLS-1$
	public final static String ENROLLDISPLACEMENT_PROPERTY = propertyBase + ".EnrollDisplacement"; //$NON-NLS-1$
	public final static String IMAGEFORMAT_PROPERTY = propertyBase + ".ImageFormat"; //$NON-NLS-1$
	public final static String ROTATEIMAGE_PROPERTY = propertyBase + ".RotateImage"; //$NON-NLS-1$
	public final static String ROTATION_PROPERTY = propertyBase + ".Rotation"; //$NON-NLS-1$
	public final static String MODULEID_PROPERTY = propertyBase + ".ModuleId"; //$NON-NLS-1$
	
	/**
	 * Except for the sensor type key, this group is only written by setters in this class, and
	 * none of those keys has a default here.
	 */
	public final static String AVAILABLEFINGER_PROPERTY = propertyBase + ".AvailableFinger"; //$NON-NLS-1$
	public final static String SERIALNUMBER_PROPERTY = propertyBase + ".SerialNumber"; //$NON-NLS-1$
	public final static String ENROLLEDFINGER_PROPERTY = propertyBase + ".EnrolledFinger"; //$NON-NLS-1$
	public final static String SENSORTYPE_PROPERTY = propertyBase + ".SensorType"; //$NON-NLS-1$
	public final static String BUILDNUMBER_PROPERTY = propertyBase + ".BuildNumber"; //$NON-NLS-1$
	public final static String FIRMWAREVERSION_PROPERTY = propertyBase + ".FirmwareVersion"; //$NON-NLS-1$
	
	/**
	 * Settings grouped apart from the first block. Each has a getter, a setter and its own
	 * default, the same as the first block.
	 */
	public final static String SENDSCANSUCCESS_PROPERTY = propertyBase + ".SendScanSuccess"; //$NON-NLS-1$
	public final static String FREESCAN_PROPERTY = propertyBase + ".FreeScan"; //$NON-NLS-1$
	public final static String AUTORESPONSE_PROPERTY = propertyBase + ".AutoResponse"; //$NON-NLS-1$
	public final static String FREESCANDELAY_PROPERTY = propertyBase + ".FreeScanDelay"; //$NON-NLS-1$
	public final static String ENROLLMODE_PROPERTY = propertyBase + ".EnrollMode"; //$NON-NLS-1$
	public final static String LIGHTINGCONDITION_PROPERTY = propertyBase + ".LightingCondition"; //$NON-NLS-1$
	public final static String NETWORKMODE_PROPERTY = propertyBase + ".NetworkMode"; //$NON-NLS-1$
	
	/**
	 * Suffix is lower-case and dotted, unlike the rest, but it sits under the same prefix and is
	 * read and written like the others.
	 */
	public final static String NUMBER_TEMPLATE_PROPERTY = propertyBase + ".number.template"; //$NON-NLS-1$
	
	/**
	 * Defaults are display text such as "57600 (default)" or "10 sec", not bare numbers, so any
	 * code that parses a setting must handle these strings. Private defaults are reachable only
	 * through the getters; public ones can also be read directly by other classes. This one is
	 * null, so getComPort passes a null default.
	 */
	private final static String DEF_COM_PORT_PROPERTY = null;
	public final static String DEF_BAUDRATE_PROPERTY = "57600 (default)"; //$NON-NLS-1$
	public final static String DEF_TIMEOUT_PROPERTY = "10 sec"; //$NON-NLS-1$
	public final static String DEF_SENSITIVITY_PROPERTY = "Level 7 (default)"; //$NON-NLS-1$
	public final static String DEF_SECURILTYLEVEL_PROPERTY = "Automatic (default)"; //$NON-NLS-1$
	public final static String DEF_IMAGEQUALITY_PROPERTY = "Moderate qualification (default)"; //$NON-NLS-1$
	public final static String DEF_ENCRYPTIONMODE_PROPERTY = "Off (default)"; //$NON-NLS-1$
	public final static String DEF_TEMPLATESIZE_PROPERTY = "384 (default)"; //$NON-NLS-1$
	public final static String DEF_PASSWHENEMPTY_PROPERTY = "Fail when DB is empty"; //$NON-NLS-1$
	private final static String DEF_PROVISIONALENROLL_PROPERTY = "Permanent enrollment"; //$NON-NLS-1$
	private final static String DEF_MATCHINGTIMEOUT_PROPERTY = "infinite"; //$NON-NLS-1$
	private final static String DEF_RESPONSEDELAY_PROPERTY = "no delay"; //$NON-NLS-1$
	private final static String DEF_FASTMODE_PROPERTY = "Normal"; //$NON-NLS-1$
	private final static String DEF_ASCIIPACKET_PROPERTY = "Hexademical packet"; //$NON-NLS-1$
	private final static String DEF_ENROLLDISPLACEMENT_PROPERTY = "No check"; //$NON-NLS-1$
	private final static String DEF_IMAGEFORMAT_PROPERTY = "Binary image"; //$NON-NLS-1$
	private final static String DEF_ROTATEIMAGE_PROPERTY = "Upright image"; //$NON-NLS-1$
	/**
	 * The unicode escape keeps the source ASCII; the value is 90 followed by a degree sign.
	 */
	private final static String DEF_ROTATION_PROPERTY = "90\u00b0"; //$NON-NLS-1$
	/**
	 * Also null, the same as the COM port default, so getModuleId passes a null default.
	 */
	private final static String DEF_MODULEID_PROPERTY = null;
	
	private final static String DEF_SENSORTYPE_PROPERTY = "Infineon FingerTip"; //$NON-NLS-1$
	
	private final static String DEF_SENDSCANSUCCESS_PROPERTY = "Send SCAN_SUCCESS message"; //$NON-NLS-1$
	private final static String DEF_FREESCAN_PROPERTY = "Normal mode"; //$NON-NLS-1$
	private final static String DEF_AUTORESPONSE_PROPERTY = "No response command"; //$NON-NLS-1$
	private final static String DEF_FREESCANDELAY_PROPERTY = "No delay"; //$NON-NLS-1$
	private final static String DEF_ENROLLMODE_PROPERTY = "One time"; //$NON-NLS-1$
	private final static String DEF_LIGHTINGCONDITION_PROPERTY = "Indoor"; //$NON-NLS-1$
	private final static String DEF_NETWORKMODE_PROPERTY = "Single mode"; //$NON-NLS-1$
	
	public final static String DEF_NUMBER_TEMPLATE_PROPERTY = "1"; //$NON-NLS-1$

	/**
	 * The only state. It is final and never null (see the constructors), so every accessor on one
	 * instance works on the same bean and configuration.
	 */
	private final StationDeviceBean bean;
	
	/**
	 * Starts from a fresh bean rather than null, so the accessors can be used right away.
	 */
	public SupremaThermicSensorConfiguration() {
		this(new StationDeviceBean());
	}

	/**
	 * A null argument is replaced by a new bean, which is why no accessor null-checks the field. A
	 * non-null bean is kept as given, so settings written here are visible to whoever else holds
	 * that bean.
	 */
	public SupremaThermicSensorConfiguration(StationDeviceBean bean) {
		this.bean = bean != null ? bean : new StationDeviceBean();
	}

	/**
	 * Returns the held bean itself, so changes made through it affect this configuration too.
	 */
	@Override
	public StationDeviceBean getBean() {
		return bean;
	}

	/**
	 * Identity and the enabled flag are kept on the bean, not in its configuration properties.
	 * These methods and their setters below only delegate.
	 */
	@Override
	public int getId() {
		return bean.getId();
	}

	@Override
	public String getName() {
		return bean.getName();
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean enabled) {
		bean.setEnabled(enabled);
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}

	@Override
	public void setName(String name) {
		bean.setName(name);
	}
	
	/**
	 * Every getter in this class follows this pattern: the bean's configuration, the key, then the
	 * key's default.
	 */
	public String getComPort() {
		return PropertiesUtils.check(bean.getConfiguration(), COM_PORT_PROPERTY, DEF_COM_PORT_PROPERTY); 
	}

	/**
	 * Every setter stores its argument unchanged, with no check or conversion, so any text a
	 * caller passes becomes the stored value.
	 */
	public void setComPort(String value) {
		bean.getConfiguration().setProperty(COM_PORT_PROPERTY, value);
	}
	
	/**
	 * Baud rate is kept as text. With no stored value, the default passed is "57600 (default)",
	 * which still carries its label.
	 */
	public String getBaudRate() {
		return PropertiesUtils.check(bean.getConfiguration(), BAUDRATE_PROPERTY, DEF_BAUDRATE_PROPERTY);
	}
	
	public void setBaudRate(String value) {
		bean.getConfiguration().setProperty(BAUDRATE_PROPERTY, value);
	}
	
	/**
	 * The default "10 sec" includes a unit, so a caller that needs a number has to strip the text.
	 */
	public String getTimeout() {
		return PropertiesUtils.check(bean.getConfiguration(), TIMEOUT_PROPERTY, DEF_TIMEOUT_PROPERTY);
	}
	
	public void setTimeout(String value) {
		bean.getConfiguration().setProperty(TIMEOUT_PROPERTY, value);
	}
	
	public String getSensitivity() {
		return PropertiesUtils.check(bean.getConfiguration(), SENSITIVITY_PROPERTY, DEF_SENSITIVITY_PROPERTY);
	}
	
	public void setSensitivity(String value) {
		bean.getConfiguration().setProperty(SENSITIVITY_PROPERTY, value);
	}
	
	/**
	 * Storage goes through the key constant, not the method name, so the constant's string must
	 * stay as it is for existing entries to be read.
	 */
	public String getSecurityLevel() {
		return PropertiesUtils.check(bean.getConfiguration(), SECURILTYLEVEL_PROPERTY, DEF_SECURILTYLEVEL_PROPERTY);
	}
	
	public void setSecurityLevel(String value) {
		bean.getConfiguration().setProperty(SECURILTYLEVEL_PROPERTY, value);
	}
	
	public String getImageQuality() {
		return PropertiesUtils.check(bean.getConfiguration(), IMAGEQUALITY_PROPERTY, DEF_IMAGEQUALITY_PROPERTY);
	}
	
	public void setImageQuality(String value) {
		bean.getConfiguration().setProperty(IMAGEQUALITY_PROPERTY, value);
	}
	
	/**
	 * The default passed is the text "Off (default)", not a boolean.
	 */
	public String getEncryptionMode() {
		return PropertiesUtils.check(bean.getConfiguration(), ENCRYPTIONMODE_PROPERTY, DEF_ENCRYPTIONMODE_PROPERTY);
	}
	
	public void setEncryptionMode(String value) {
		bean.getConfiguration().setProperty(ENCRYPTIONMODE_PROPERTY, value);
	}
	
	/**
	 * The default "384 (default)" is text. A caller needing the size as a number must parse it
	 * out.
	 */
	public String getTemplateSize() {
		return PropertiesUtils.check(bean.getConfiguration(), TEMPLATESIZE_PROPERTY, DEF_TEMPLATESIZE_PROPERTY);
	}
	
	public void setTemplateSize(String value) {
		bean.getConfiguration().setProperty(TEMPLATESIZE_PROPERTY, value);
	}
	
	/**
	 * The default passed is "Fail when DB is empty".
	 */
	public String getPassWhenEmpty() {
		return PropertiesUtils.check(bean.getConfiguration(), PASSWHENEMPTY_PROPERTY, DEF_PASSWHENEMPTY_PROPERTY);
	}
	
	public void setPassWhenEmpty(String value) {
		bean.getConfiguration().setProperty(PASSWHENEMPTY_PROPERTY, value);
	}
	
	public String getProvisionalEnroll() {
		return PropertiesUtils.check(bean.getConfiguration(), PROVISIONALENROLL_PROPERTY, DEF_PROVISIONALENROLL_PROPERTY);
	}
	
	public void setProvisionalEnroll(String value) {
		bean.getConfiguration().setProperty(PROVISIONALENROLL_PROPERTY, value);
	}
	
	/**
	 * The default "infinite" is a word, not a number, so this value cannot be parsed as a plain
	 * duration.
	 */
	public String getMatchingTimeout() {
		return PropertiesUtils.check(bean.getConfiguration(), MATCHINGTIMEOUT_PROPERTY, DEF_MATCHINGTIMEOUT_PROPERTY);
	}
	
	public void setMatchingTimeout(String value) {
		bean.getConfiguration().setProperty(MATCHINGTIMEOUT_PROPERTY, value);
	}
	
	public String getResponseDelay() {
		return PropertiesUtils.check(bean.getConfiguration(), RESPONSEDELAY_PROPERTY, DEF_RESPONSEDELAY_PROPERTY);
	}
	
	public void setResponseDelay(String value) {
		bean.getConfiguration().setProperty(RESPONSEDELAY_PROPERTY, value);
	}
	
	public String getFastMode() {
		return PropertiesUtils.check(bean.getConfiguration(), FASTMODE_PROPERTY, DEF_FASTMODE_PROPERTY);
	}
	
	public void setFastMode(String value) {
		bean.getConfiguration().setProperty(FASTMODE_PROPERTY, value);
	}
	
	public String getASCIIPacket() {
		return PropertiesUtils.check(bean.getConfiguration(), ASCIIPACKET_PROPERTY, DEF_ASCIIPACKET_PROPERTY);
	}
	
	public void setASCIIPacket(String value) {
		bean.getConfiguration().setProperty(ASCIIPACKET_PROPERTY, value);
	}
	
	/**
	 * The default passed is "No check".
	 */
	public String getEnrollDisplacement() {
		return PropertiesUtils.check(bean.getConfiguration(), ENROLLDISPLACEMENT_PROPERTY, DEF_ENROLLDISPLACEMENT_PROPERTY);
	}
	
	public void setEnrollDisplacement(String value) {
		bean.getConfiguration().setProperty(ENROLLDISPLACEMENT_PROPERTY, value);
	}
	
	public String getImageFormat() {
		return PropertiesUtils.check(bean.getConfiguration(), IMAGEFORMAT_PROPERTY, DEF_IMAGEFORMAT_PROPERTY);
	}
	
	public void setImageFormat(String value) {
		bean.getConfiguration().setProperty(IMAGEFORMAT_PROPERTY, value);
	}
	
	/**
	 * Kept apart from the rotation angle below. Each reads its own key and default, so setting one
	 * does not change what the other returns.
	 */
	public String getRotateImage() {
		return PropertiesUtils.check(bean.getConfiguration(), ROTATEIMAGE_PROPERTY, DEF_ROTATEIMAGE_PROPERTY);
	}
	
	public void setRotateImage(String value) {
		bean.getConfiguration().setProperty(ROTATEIMAGE_PROPERTY, value);
	}
	
	/**
	 * The default is the 90-degree string defined above, returned whenever check falls back for
	 * this key.
	 */
	public String getRotation() {
		return PropertiesUtils.check(bean.getConfiguration(), ROTATION_PROPERTY, DEF_ROTATION_PROPERTY);
	}
	
	public void setRotation(String value) {
		bean.getConfiguration().setProperty(ROTATION_PROPERTY, value);
	}
	
	/**
	 * Passes a null default, the same as getComPort.
	 */
	public String getModuleId() {
		return PropertiesUtils.check(bean.getConfiguration(), MODULEID_PROPERTY, DEF_MODULEID_PROPERTY);
	}
	
	public void setModuleId(String value) {
		bean.getConfiguration().setProperty(MODULEID_PROPERTY, value);
	}
	
	/**
	 * Write-only here: available finger, serial number, enrolled finger, build number and firmware
	 * version have no getters in this class.
	 */
	public void setAvailableFinger(String value) {
		bean.getConfiguration().setProperty(AVAILABLEFINGER_PROPERTY, value);
	}
	
	public void setSerialNumber(String value) {
		bean.getConfiguration().setProperty(SERIALNUMBER_PROPERTY, value);
	}
	
	public void setEnrolledFinger(String value) {
		bean.getConfiguration().setProperty(ENROLLEDFINGER_PROPERTY, value);
	}
	
	/**
	 * Unlike its neighbours in the same key group, the sensor type has a getter and a default.
	 */
	public String getSensorType() {
		return PropertiesUtils.check(bean.getConfiguration(), SENSORTYPE_PROPERTY, DEF_SENSORTYPE_PROPERTY);
	}
	
	public void setSensorType(String value) {
		bean.getConfiguration().setProperty(SENSORTYPE_PROPERTY, value);
	}
	
	/**
	 * Build number and firmware version are stored as plain strings under their own keys, like
	 * every other setting.
	 */
	public void setBuildNumber(String value) {
		bean.getConfiguration().setProperty(BUILDNUMBER_PROPERTY, value);
	}
	
	public void setFirmwareVersion(String value) {
		bean.getConfiguration().setProperty(FIRMWAREVERSION_PROPERTY, value);
	}
	
	/**
	 * The default passed is "Send SCAN_SUCCESS message".
	 */
	public String getSendScanSuccess() {
		return PropertiesUtils.check(bean.getConfiguration(), SENDSCANSUCCESS_PROPERTY, DEF_SENDSCANSUCCESS_PROPERTY);
	}
	
	public void setSendScanSuccess(String value) {
		bean.getConfiguration().setProperty(SENDSCANSUCCESS_PROPERTY, value);
	}
	
	public String getFreeScan() {
		return PropertiesUtils.check(bean.getConfiguration(), FREESCAN_PROPERTY, DEF_FREESCAN_PROPERTY);
	}
	
	public void setFreeScan(String value) {
		bean.getConfiguration().setProperty(FREESCAN_PROPERTY, value);
	}
	
	/**
	 * The default passed is "No response command".
	 */
	public String getAutoResponse() {
		return PropertiesUtils.check(bean.getConfiguration(), AUTORESPONSE_PROPERTY, DEF_AUTORESPONSE_PROPERTY);
	}
	
	public void setAutoResponse(String value) {
		bean.getConfiguration().setProperty(AUTORESPONSE_PROPERTY, value);
	}
	
	/**
	 * The default "No delay" is text, not zero, so numeric parsing would need a special case.
	 */
	public String getFreeScanDelay() {
		return PropertiesUtils.check(bean.getConfiguration(), FREESCANDELAY_PROPERTY, DEF_FREESCANDELAY_PROPERTY);
	}
	
	public void setFreeScanDelay(String value) {
		bean.getConfiguration().setProperty(FREESCANDELAY_PROPERTY, value);
	}
	
	/**
	 * The default passed is "One time".
	 */
	public String getEnrollMode() {
		return PropertiesUtils.check(bean.getConfiguration(), ENROLLMODE_PROPERTY, DEF_ENROLLMODE_PROPERTY);
	}
	
	public void setEnrollMode(String value) {
		bean.getConfiguration().setProperty(ENROLLMODE_PROPERTY, value);
	}
	
	/**
	 * The default passed is "Indoor".
	 */
	public String getLightingCondition() {
		return PropertiesUtils.check(bean.getConfiguration(), LIGHTINGCONDITION_PROPERTY, DEF_LIGHTINGCONDITION_PROPERTY);
	}
	
	public void setLightingCondition(String value) {
		bean.getConfiguration().setProperty(LIGHTINGCONDITION_PROPERTY, value);
	}
	
	/**
	 * The default passed is "Single mode".
	 */
	public String getNetworkMode() {
		return PropertiesUtils.check(bean.getConfiguration(), NETWORKMODE_PROPERTY, DEF_NETWORKMODE_PROPERTY);
	}
	
	public void setNetworkMode(String value) {
		bean.getConfiguration().setProperty(NETWORKMODE_PROPERTY, value);
	}
	
	/**
	 * The default "1" is a string, the same type as every other value, so callers parse it
	 * themselves to get a count.
	 */
	public String getNumberTemplate() {
		return PropertiesUtils.check(bean.getConfiguration(), NUMBER_TEMPLATE_PROPERTY, DEF_NUMBER_TEMPLATE_PROPERTY);
	}
	
	/**
	 * Stores the count as given. Nothing here checks that it is numeric or positive.
	 */
	public void setNumberTemplate(String value) {
		bean.getConfiguration().setProperty(NUMBER_TEMPLATE_PROPERTY, value);
	}
}
