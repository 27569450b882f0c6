/*
 * Exposes the settings of an X1 device through a wrapper: the constructor puts an X1DeviceBean in
 * the inherited core field, and each method casts core to X1DeviceBean and forwards the call with
 * its arguments unchanged. No state is kept in this class, so every read and write lands on the
 * core object. Methods marked as overrides replace versions from ExtEthChorusDeviceBean, so
 * callers holding the superclass type still reach the X1 implementation. Subclass constructors run
 * after this one and may put a different object in core.
 */
package axs.wsm.beans;

import axs.db.types.SerialPrinterConfiguration;
import axs.object.beans.BiometricConfiguration;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.FtpSettings;
import axs.object.beans.FunctionKey;
import axs.object.beans.IdleSettings;
import axs.object.beans.SecurityAlarmCausalsSettings;
import axs.object.beans.X1DeviceBean;
import axs.object.beans.X1DeviceGateSettingsVers2;
import axs.object.beans.X1DeviceProtocolSettings;
import axs.object.beans.X1ExternalReaderSettings;
import axs.object.beans.X1PrimaryReaderSettings;
import axs.object.beans.X1ReaderSettings;
import axs.object.beans.X1SecondaryReaderSettings;
import axs.object.beans.x1.SirenX1;
import axs.util.TransactionMask;

/**
 * Subclasses such as ExtXioBean inherit every forwarding method here, so the object they put in
 * core must still cast to X1DeviceBean, or these calls throw ClassCastException.
 */
public class ExtX1DeviceBean extends ExtEthChorusDeviceBean {
	/**
	 * Fixed serialization version: changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	static final long serialVersionUID = 8603778280258825838L;

	/**
	 * Java runs the ExtEthChorusDeviceBean constructor before this body, so the X1DeviceBean
	 * assigned here replaces any core value set during superclass construction.
	 */
	public ExtX1DeviceBean() {

		core = new X1DeviceBean();
	}

	/**
	 * Getters read straight from core on each call with no caching, so two calls return different
	 * values if core changes between them.
	 */
	public byte getAcZipTableSendMode() {
		return ((X1DeviceBean) core).getAcZipTableSendMode();
	}

	public byte getAudio() {
		return ((X1DeviceBean) core).getAudio();
	}

	/**
	 * Returns whatever object core hands back; whether that object is shared with core or copied
	 * is decided by X1DeviceBean, not by this wrapper.
	 */
	public BiometricConfiguration getBiometricConfiguration() {
		return ((X1DeviceBean) core).getBiometricConfiguration();
	}

	public byte getBiometricModality() {
		return ((X1DeviceBean) core).getBiometricModality();
	}

	public X1DeviceProtocolSettings getDeviceProtocolSettings() {
		return ((X1DeviceBean) core).getDeviceProtocolSettings();
	}

    /**
     * Overriding lets code typed as ExtEthChorusDeviceBean get the external card format id held by
     * the X1 core.
     */
    @Override
	public int getExtCardFormatId() {
		return ((X1DeviceBean) core).getExtCardFormatId();
	}

	@Override
	public byte getExtFormatId() {
		return ((X1DeviceBean) core).getExtFormatId();
	}

	public X1ExternalReaderSettings getExternalReaderSettings() {
		return ((X1DeviceBean) core).getExternalReaderSettings();
	}

    /**
     * The index i reaches core with no bounds check here, so what an out-of-range index does is up
     * to X1DeviceBean.
     */
    @Override
	public byte getFormatId(int i) {
		return ((X1DeviceBean) core).getFormatId(i);
	}

    @Override
    public byte[] getFormatIdArray() {
        // No copy is made in this method, so whether a caller can change core's format ids through
        // the returned array depends on X1DeviceBean.
        return ((X1DeviceBean) core).getFormatIdArray();
    }

	/**
	 * Forwarded as is: this wrapper neither masks nor transforms the value.
	 */
	public String getFtpPassword() {
		return ((X1DeviceBean) core).getFtpPassword();
	}

	public FtpSettings getFtpSettings() {
		return ((X1DeviceBean) core).getFtpSettings();
	}

	public String getFtpUsername() {
		return ((X1DeviceBean) core).getFtpUsername();
	}

    @Override
	public FunctionKey[] getFunctions() {
		return ((X1DeviceBean) core).getFunctions();
	}

	public X1DeviceGateSettingsVers2 getGateSettings() {
		return ((X1DeviceBean) core).getGateSettings();
	}

	public IdleSettings getIdleSettings() {
		return ((X1DeviceBean) core).getIdleSettings();
	}

	public int getLogLevel() {
		return ((X1DeviceBean) core).getLogLevel();
	}

	/**
	 * Overridden so the port that core stores answers superclass-typed callers; setPort further
	 * down writes the same core field path.
	 */
	@Override
	public int getPort() {
		return ((X1DeviceBean) core).getPort();
	}

	public X1PrimaryReaderSettings getPrimaryReaderSettings() {
		return ((X1DeviceBean) core).getPrimaryReaderSettings();
	}

	public SerialPrinterConfiguration getPrinter() {
		return ((X1DeviceBean) core).getPrinter();
	}

	public TransactionMask getReasonFilter() {
		return ((X1DeviceBean) core).getReasonFilter();
	}

	public byte getReasonOrder() {
		return ((X1DeviceBean) core).getReasonOrder();
	}

	public String getReasonOrderToString() {
		return ((X1DeviceBean) core).getReasonOrderToString();
	}

	public byte getRs485Type() {
		return ((X1DeviceBean) core).getRs485Type();
	}

	public X1SecondaryReaderSettings getSecondaryReaderSettings() {
		return ((X1DeviceBean) core).getSecondaryReaderSettings();
	}

	public SecurityAlarmCausalsSettings getSecurityCentralCausal() {
		return ((X1DeviceBean) core).getSecurityCentralCausal();
	}

	public SirenX1[] getSirensX1() {
		return ((X1DeviceBean) core).getSirensX1();
	}

    @Override
	public byte getSwipeConversion(int i) {
		return ((X1DeviceBean) core).getSwipeConversion(i);
	}

	public byte getSwipeConversionExternal() {
		return ((X1DeviceBean) core).getSwipeConversionExternal();
	}

	public byte getSwipeConversionSecondary() {
		return ((X1DeviceBean) core).getSwipeConversionSecondary();
	}

	public byte getTemplateType() {
		return ((X1DeviceBean) core).getTemplateType();
	}

	/**
	 * terminal is forwarded unchecked; which values are valid, and what others return, is
	 * X1DeviceBean's rule.
	 */
	public X1ReaderSettings getX1ReaderSettings(int terminal) {
		return ((X1DeviceBean) core).getX1ReaderSettings(terminal);
	}

	public boolean isAcZipTableSend() {
		return ((X1DeviceBean) core).isAcZipTableSend();
	}

	@Override
	public boolean isBiometric() {
		return ((X1DeviceBean) core).isBiometric();
	}

	public boolean isCodeAllowed() {
		return ((X1DeviceBean) core).isCodeAllowed();
	}

	public boolean isEncrypted() {
		return ((X1DeviceBean) core).isEncrypted();
	}

	public boolean isEnquiryEnabled() {
		return ((X1DeviceBean) core).isEnquiryEnabled();
	}

	public boolean isFkeyEnabled() {
		return ((X1DeviceBean) core).isFkeyEnabled();
	}

	public boolean isFtpEnabled() {
		return ((X1DeviceBean) core).isFtpEnabled();
	}

    @Override
	public boolean isGateHandFree() {
		return ((X1DeviceBean) core).isGateHandFree();
	}

	public boolean isHttp() {
		return ((X1DeviceBean) core).isHttp();
	}

	public boolean isIndexing() {
		return ((X1DeviceBean) core).isIndexing();
	}

	public boolean isMandatoryFunction() {
		return ((X1DeviceBean) core).isMandatoryFunction();
	}

	public boolean isMassiveTableSend() {
		return ((X1DeviceBean) core).isMassiveTableSend();
	}

   public boolean isMultiFormat() {
       return ((X1DeviceBean) core).isMultiFormat();
	}

	@Override
	public boolean isPinNecessary() {
		return ((X1DeviceBean) core).isPinNecessary();
	}

	public boolean isReasonFilterEnabled() {
		return ((X1DeviceBean) core).isReasonFilterEnabled();
	}

	public boolean isReasonSend() {
		return ((X1DeviceBean) core).isReasonSend();
	}

	public boolean isRunAction() {
		return ((X1DeviceBean) core).isRunAction();
	}

	public boolean isSendAccessControlTables() {
		return ((X1DeviceBean) core).isSendAccessControlTables();
	}

	public boolean isSendConfiguration() {
		return ((X1DeviceBean) core).isSendConfiguration();
	}

    @Override
	public boolean isSendDisabledUsers() {
		return ((X1DeviceBean) core).isSendDisabledUsers();
	}

	public boolean isSendMechatronicsLockTable() {
		return ((X1DeviceBean) core).isSendMechatronicsLockTable();
	}

	public boolean isTamperSend() {
		return ((X1DeviceBean) core).isTamperSend();
	}

	public boolean isZipTableAuto() {
		return ((X1DeviceBean) core).isZipTableAuto();
	}

	/**
	 * Setters write straight into core with no validation or change notification here, so any
	 * range checks on these bytes and flags come from X1DeviceBean.
	 */
	public void setAcZipTableSend(boolean acZipTableSend) {
		((X1DeviceBean) core).setAcZipTableSend(acZipTableSend);
	}

	public void setAcZipTableSendMode(byte acZipTableSendMode) {
		((X1DeviceBean) core).setAcZipTableSendMode(acZipTableSendMode);
	}

	public void setAudio(byte audio) {
		((X1DeviceBean) core).setAudio(audio);
	}

	public void setBiometricConfiguration(BiometricConfiguration biometricConfiguration) {
		((X1DeviceBean) core).setBiometricConfiguration(biometricConfiguration);
	}

	public void setBiometricModality(byte biometricModality) {
		((X1DeviceBean) core).setBiometricModality(biometricModality);
	}

	public void setDeviceProtocolSettings(X1DeviceProtocolSettings deviceProtocolSettings) {
		((X1DeviceBean) core).setDeviceProtocolSettings(deviceProtocolSettings);
	}

	public void setEncrypted(boolean encrypted) {
		((X1DeviceBean) core).setEncrypted(encrypted);
	}

	public void setEnquiryEnabled(boolean enquiryEnabled) {
		((X1DeviceBean) core).setEnquiryEnabled(enquiryEnabled);
	}

	public void setExtCardFormatId(int extCardFormatId) {
		((X1DeviceBean) core).setExtCardFormatId(extCardFormatId);
	}

	public void setExtFormatId(byte extFormatId) {
		((X1DeviceBean) core).setExtFormatId(extFormatId);
	}

	public void setExternalReaderSettings(X1ExternalReaderSettings externalReaderSettings) {
		((X1DeviceBean) core).setExternalReaderSettings(externalReaderSettings);
	}

	public void setFkeyEnabled(boolean fkeyEnabled) {
		((X1DeviceBean) core).setFkeyEnabled(fkeyEnabled);
	}

	public void setFtpEnabled(boolean ftpEnabled) {
		((X1DeviceBean) core).setFtpEnabled(ftpEnabled);
	}

	/**
	 * The password string goes to core unchanged; this wrapper does nothing else with it.
	 */
	public void setFtpPassword(String ftpPassword) {
		((X1DeviceBean) core).setFtpPassword(ftpPassword);
	}

	public void setFtpSettings(FtpSettings ftpSettings) {
		((X1DeviceBean) core).setFtpSettings(ftpSettings);
	}

	public void setFtpUsername(String ftpUsername) {
		((X1DeviceBean) core).setFtpUsername(ftpUsername);
	}

	@Override
	public void setFunctions(FunctionKey[] functions) {
		((X1DeviceBean) core).setFunctions(functions);
	}

	@Override
	public void setGateModality(byte gateModalityOnly) {
		((X1DeviceBean) core).setGateModality(gateModalityOnly);
	}

	public void setGateSettings(X1DeviceGateSettingsVers2 gateSettings) {
		((X1DeviceBean) core).setGateSettings(gateSettings);
	}

	public void setHttp(boolean http) {
		((X1DeviceBean) core).setHttp(http);
	}

	public void setIdleSettings(IdleSettings idleSettings) {
		((X1DeviceBean) core).setIdleSettings(idleSettings);
	}

	public void setIndexing(boolean indexing) {
		((X1DeviceBean) core).setIndexing(indexing);
	}

	@Override
	public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings legacyDeviceTerminalSettings) {
		((X1DeviceBean) core).setLegacyDeviceTerminalSettings(legacyDeviceTerminalSettings);
	}

	public void setLogLevel(int logLevel) {
		((X1DeviceBean) core).setLogLevel(logLevel);
	}

	public void setMandatoryFunction(boolean mandatoryFunction) {
		((X1DeviceBean) core).setMandatoryFunction(mandatoryFunction);
	}

	public void setMassiveTableSend(boolean massiveTableSend) {
		((X1DeviceBean) core).setMassiveTableSend(massiveTableSend);
	}

   public void setMultiFormat(boolean multiFormat) {
       ((X1DeviceBean) core).setMultiFormat(multiFormat);
	}

	@Override
	public void setOpenGatePulseTime(byte openGatePulseTime) {
		((X1DeviceBean) core).setOpenGatePulseTime(openGatePulseTime);
	}

	@Override
	public void setOperatingMode(byte operatingMode) {
		((X1DeviceBean) core).setOperatingMode(operatingMode);
	}

	public void setPort(int newPort) {
		((X1DeviceBean) core).setPort(newPort);
	}

	public void setPrimaryReaderSettings(X1PrimaryReaderSettings primaryReaderSettings) {
		((X1DeviceBean) core).setPrimaryReaderSettings(primaryReaderSettings);
	}

	public void setPrinter(SerialPrinterConfiguration printer) {
		((X1DeviceBean) core).setPrinter(printer);
	}

	public void setReasonFilter(TransactionMask reasonFilters) {
		((X1DeviceBean) core).setReasonFilter(reasonFilters);
	}

	public void setReasonOrder(byte reasonOrder) {
		((X1DeviceBean) core).setReasonOrder(reasonOrder);
	}

	public void setReasonSend(boolean reasonSend) {
		((X1DeviceBean) core).setReasonSend(reasonSend);
	}

	public void setRs485Type(byte rs485Type) {
		((X1DeviceBean) core).setRs485Type(rs485Type);
	}

	public void setRunAction(boolean runAction) {
		((X1DeviceBean) core).setRunAction(runAction);
	}

	public void setSecondaryReaderSettings(X1SecondaryReaderSettings secondaryReaderSettings) {
		((X1DeviceBean) core).setSecondaryReaderSettings(secondaryReaderSettings);
	}

	public void setSecurityCentralCausal(SecurityAlarmCausalsSettings securityCentralCausal) {
		((X1DeviceBean) core).setSecurityCentralCausal(securityCentralCausal);
	}

	public void setSendAccessControlTables(boolean sendAccessControlTables) {
		((X1DeviceBean) core).setSendAccessControlTables(sendAccessControlTables);
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		((X1DeviceBean) core).setSendConfiguration(sendConfiguration);
	}

	public void setSendDisabledUsers(boolean sendDisabledUsers) {
		((X1DeviceBean) core).setSendDisabledUsers(sendDisabledUsers);
	}

	public void setSendMechatronicsLockTable(boolean sendMechatronicsLockTable) {
		((X1DeviceBean) core).setSendMechatronicsLockTable(sendMechatronicsLockTable);
	}

	/**
	 * Write-only from this class's point of view: no getter for the sending-tables flag is defined
	 * here.
	 */
	public void setSendingTables(boolean sendingTables) {
		((X1DeviceBean) core).setSendingTables(sendingTables);
	}

	/**
	 * The array reference is handed to core as is, matching getSirensX1, which returns what core
	 * holds.
	 */
	public void setSirensX1(SirenX1[] newSirenX1Array) {
		((X1DeviceBean) core).setSirensX1(newSirenX1Array);
	}

	public void setSwipeConversionExternal(byte swipeConversionExternal) {
		((X1DeviceBean) core).setSwipeConversionExternal(swipeConversionExternal);
	}

	public void setSwipeConversionSecondary(byte swipeConversionSecondary) {
		((X1DeviceBean) core).setSwipeConversionSecondary(swipeConversionSecondary);
	}

	public void setTamperSend(boolean tamperSend) {
		((X1DeviceBean) core).setTamperSend(tamperSend);
	}

	public void setTemplateType(byte templateType) {
		((X1DeviceBean) core).setTemplateType(templateType);
	}

	public void setZipTableAuto(boolean zipTableAuto) {
		((X1DeviceBean) core).setZipTableAuto(zipTableAuto);
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
