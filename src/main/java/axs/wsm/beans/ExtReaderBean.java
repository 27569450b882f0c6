/*
 * Wraps a ReaderBean so that reader configuration can be read and written through this class, from
 * category bytes and backlight settings to the password, display layout and vendor-specific
 * settings objects. The constructor installs a fresh ReaderBean as the inherited core after
 * super() returns. Every method casts core to ReaderBean and forwards the call, so no state lives
 * in this wrapper. Serialization to and from a ByteStore also goes through the core, in a plain
 * form and a thread-safe form. Overridden base methods such as setTypology reach the reader core's
 * own implementation.
 */
package axs.wsm.beans;

import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.ImpinjSettings;
import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;

public class ExtReaderBean extends ExtIdentifierBean {

	/**
	 * Serialization identity for this class; changing it stops previously serialized readers from
	 * deserializing.
	 */
	final static long serialVersionUID = -5073138442729028021L;

	public ExtReaderBean() {
		super();
		// Runs after super(), so this ReaderBean overrides the core the identifier superclass set;
		// every cast below depends on it staying a ReaderBean.
		this.core = new ReaderBean();
	}

	public byte getBackLightCfg() {
		return ((ReaderBean)core).getBackLightCfg();
	}

	public byte getBackLightCmd() {
		return ((ReaderBean)core).getBackLightCmd();
	}

	public byte getBackLightTime() {
		return ((ReaderBean)core).getBackLightTime();
	}

	@Override
	public int getBeanSize() {
		// Reports the ReaderBean's size, so a field the core adds to its marshalled form is
		// counted with no change needed here.
		return ((ReaderBean)core).getBeanSize();
	}

	public byte getBiometricModality() {
		return ((ReaderBean)core).getBiometricModality();
	}

	public int getCameraControllableId() {
		return ((ReaderBean)core).getCameraControllableId();
	}

	/**
	 * The text form of the decode setting is built by the core, not derived from getDecodeType in
	 * this class.
	 */
	public String getDecodeToString() {
		return ((ReaderBean)core).getDecodeToString();
	}

	public byte getDecodeType() {
		return ((ReaderBean)core).getDecodeType();
	}

	public String getExtendedToHexString() {
		return ((ReaderBean)core).getExtendedToHexString();
	}

	/**
	 * The index is passed to the core unchecked; which indices are valid is decided by ReaderBean.
	 */
	public byte getFormatId(int index) {
		return ((ReaderBean)core).getFormatId(index);
	}

	public GroupCardEncodingSettings getGroupCardEncoding() {
		return ((ReaderBean)core).getGroupCardEncoding();
	}

	public HttpRequestReaderSettings getHttpRequestReaderSettings() {
		return ((ReaderBean)core).getHttpRequestReaderSettings();
	}

	public ImpinjSettings getImpinjSettings() {
		return ((ReaderBean)core).getImpinjSettings();
	}

	public LayoutDisplay getLayoutDisplay() {
		return ((ReaderBean)core).getLayoutDisplay();
	}

	public int getOperativeLocationId() {
		return ((ReaderBean)core).getOperativeLocationId();
	}

	/**
	 * Hands out whatever password object the core returns; this wrapper makes no copy of it.
	 */
	public Aes128BitPassword getPassword() {
		return ((ReaderBean)core).getPassword();
	}

	/**
	 * Indexed form of the reader categories; the index goes to the core as given, with no range
	 * check here.
	 */
	public byte getReaderCategory(int index) {
		return ((ReaderBean)core).getReaderCategory(index);
	}

	public byte getReaderCategoryExternal() {
		return ((ReaderBean)core).getReaderCategoryExternal();
	}

	public byte getReaderCategoryPrimary() {
		return ((ReaderBean)core).getReaderCategoryPrimary();
	}

	public byte getReaderCategorySecondary() {
		return ((ReaderBean)core).getReaderCategorySecondary();
	}

	/**
	 * Returns the array the core returns; no copy is made in this wrapper, so callers are not
	 * isolated from it here.
	 */
	public byte[] getReaderLibID() {
		return ((ReaderBean)core).getReaderLibID();
	}

	public String getReaderLibString() {
		return ((ReaderBean)core).getReaderLibString();
	}

	public byte getSwipeFilterTime() {
		return ((ReaderBean)core).getSwipeFilterTime();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((ReaderBean)core).getTotalFreeSpace();
	}

	@Override
	public String getTypeString() {
		// Overrides the identifier superclass so that the type text comes from the reader core.
		return ((ReaderBean)core).getTypeString();
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return ((ReaderBean)core).isAuthorizeNonSignificativeOperativeLocation();
	}

	/**
	 * Read-only through this class: there is no setBiometric here, only setBiometricModality for
	 * the modality byte.
	 */
	public boolean isBiometric() {
		return ((ReaderBean)core).isBiometric();
	}

	public boolean isCamera() {
		return ((ReaderBean)core).isCamera();
	}

	public boolean isCheckLRC() {
		return ((ReaderBean)core).isCheckLRC();
	}

	public boolean isDisplay() {
		return ((ReaderBean)core).isDisplay();
	}

	public boolean isDoubleTechnology() {
		return ((ReaderBean)core).isDoubleTechnology();
	}

	public boolean isEmbeddedPrimary() {
		return ((ReaderBean)core).isEmbeddedPrimary();
	}

	public boolean isEnhancedMode() {
		return ((ReaderBean)core).isEnhancedMode();
	}

	public boolean isEnrollInformation() {
		return ((ReaderBean)core).isEnrollInformation();
	}

	public boolean isEntryExitWritten() {
		return ((ReaderBean)core).isEntryExitWritten();
	}

	public boolean isHandsFree() {
		return ((ReaderBean)core).isHandsFree();
	}

	public boolean isMonodirectional() {
		return ((ReaderBean)core).isMonodirectional();
	}

	public boolean isMultiFormat() {
		return ((ReaderBean)core).isMultiFormat();
	}

	public boolean isNotifyForced() {
		return ((ReaderBean)core).isNotifyForced();
	}

	public boolean isOpDownClockPhase() {
		return ((ReaderBean)core).isOpDownClockPhase();
	}

	public boolean isOpReader() {
		return ((ReaderBean)core).isOpReader();
	}

	public boolean isOpWiegand() {
		return ((ReaderBean)core).isOpWiegand();
	}

	public boolean isRandom() {
		return ((ReaderBean)core).isRandom();
	}

	public boolean isSilent() {
		return ((ReaderBean)core).isSilent();
	}

	public boolean isSwipeFilterDropVersus() {
		return ((ReaderBean)core).isSwipeFilterDropVersus();
	}

	public boolean isVertical() {
		return ((ReaderBean)core).isVertical();
	}

	/**
	 * Writes the reader's fields into bs through the core; pair it with unmarshal, since the byte
	 * layout is defined by ReaderBean alone.
	 */
	@Override
	public void marshal(final ByteStore bs) {
		((ReaderBean)core).marshal(bs);
	}

	/**
	 * Thread-safe variant, forwarded to the core's own marshalThreadSafe; any locking it does
	 * lives there, and none is added here.
	 */
	public void marshalThreadSafe(final ByteStore bs) {
		((ReaderBean)core).marshalThreadSafe(bs);
	}

	/**
	 * Writes the flag through to the core, and isAuthorizeNonSignificativeOperativeLocation reads
	 * it back from that same object.
	 */
	public void setAuthorizeNonSignificativeOperativeLocation(boolean authorizeNonSignificativeOperativeLocation) {
		((ReaderBean)core).setAuthorizeNonSignificativeOperativeLocation(authorizeNonSignificativeOperativeLocation);
	}

	public void setBackLightCfg(byte backLightCfg) {
		((ReaderBean)core).setBackLightCfg(backLightCfg);
	}

	public void setBackLightCmd(byte backLightCmd) {
		((ReaderBean)core).setBackLightCmd(backLightCmd);
	}

	public void setBackLightTime(byte backLightTime) {
		((ReaderBean)core).setBackLightTime(backLightTime);
	}

	public void setBiometricModality(byte biometricModality) {
		((ReaderBean)core).setBiometricModality(biometricModality);
	}

	public void setCamera(boolean camera) {
		((ReaderBean)core).setCamera(camera);
	}

	public void setCameraControllableId(int cameraControllableId) {
		((ReaderBean)core).setCameraControllableId(cameraControllableId);
	}

	public void setCheckLRC(boolean checkLRC) {
		((ReaderBean)core).setCheckLRC(checkLRC);
	}

	public void setDecodeType(byte decodeType) {
		((ReaderBean)core).setDecodeType(decodeType);
	}

	public void setDoubleTechnology(boolean doubleTechnology) {
		((ReaderBean)core).setDoubleTechnology(doubleTechnology);
	}

	public void setEnhancedMode(boolean enhancedMode) {
		((ReaderBean)core).setEnhancedMode(enhancedMode);
	}

	public void setEntryExitWritten(boolean entryExitWritten) {
		((ReaderBean)core).setEntryExitWritten(entryExitWritten);
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		((ReaderBean)core).setGroupCardEncoding(groupCardEncoding);
	}

	public void setHttpRequestReaderSettings(HttpRequestReaderSettings httpRequestReaderSettings) {
		((ReaderBean)core).setHttpRequestReaderSettings(httpRequestReaderSettings);
	}

	public void setImpinjSettings(ImpinjSettings impinjSettings) {
		((ReaderBean)core).setImpinjSettings(impinjSettings);
	}

	public void setLayoutDisplay(LayoutDisplay layoutDisplay) {
		((ReaderBean)core).setLayoutDisplay(layoutDisplay);
	}

	public void setMultiFormat(boolean multiFormat) {
		((ReaderBean)core).setMultiFormat(multiFormat);
	}

	public void setNotifyForced(boolean notifyForced) {
		((ReaderBean)core).setNotifyForced(notifyForced);
	}

	public void setOpDownClockPhase(boolean opDownClockPhase) {
		((ReaderBean)core).setOpDownClockPhase(opDownClockPhase);
	}

	public void setOpReader(boolean opReader) {
		((ReaderBean)core).setOpReader(opReader);
	}

	public void setOpWiegand(boolean opWiegand) {
		((ReaderBean)core).setOpWiegand(opWiegand);
	}

	public void setOperativeLocationId(int operativeLocationId) {
		((ReaderBean)core).setOperativeLocationId(operativeLocationId);
	}

	public void setPassword(Aes128BitPassword password) {
		((ReaderBean)core).setPassword(password);
	}

	public void setRandom(boolean random) {
		((ReaderBean)core).setRandom(random);
	}

	/**
	 * Writes the category at index through the core; no bounds check happens in this wrapper.
	 */
	public void setReaderCategory(int index, byte readerCategory) {
		((ReaderBean)core).setReaderCategory(index, readerCategory);
	}

	public void setReaderCategoryExternal(byte readerCategoryExternal) {
		((ReaderBean)core).setReaderCategoryExternal(readerCategoryExternal);
	}

	public void setReaderCategoryPrimary(byte readerCategoryPrimary) {
		((ReaderBean)core).setReaderCategoryPrimary(readerCategoryPrimary);
	}

	public void setReaderCategorySecondary(byte readerCategorySecondary) {
		((ReaderBean)core).setReaderCategorySecondary(readerCategorySecondary);
	}

	/**
	 * This wrapper does not copy the array before passing it on to the core.
	 */
	public void setReaderLibID(byte[] readerLibID) {
		((ReaderBean)core).setReaderLibID(readerLibID);
	}

	public void setReaderLibString(String readerLibString) {
		((ReaderBean)core).setReaderLibString(readerLibString);
	}
	public void setSilent(boolean silent) {
		((ReaderBean)core).setSilent(silent);
	}


	/**
	 * Overrides the identifier superclass so the swipe conversion byte is stored by the reader
	 * core.
	 */
	@Override
	public void setSwipeConversion(byte swipeConversion) {
		((ReaderBean)core).setSwipeConversion(swipeConversion);
	}

	public void setSwipeFilterDropVersus(boolean swipeFilterDropVersus) {
		((ReaderBean)core).setSwipeFilterDropVersus(swipeFilterDropVersus);
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		((ReaderBean)core).setSwipeFilterTime(swipeFilterTime);
	}

	/**
	 * Overridden so the typology byte is stored through the ReaderBean core.
	 */
	@Override
	public void setTypology(byte typology) {
		((ReaderBean)core).setTypology(typology);
	}

	public void setVertical(boolean vertical) {
		((ReaderBean)core).setVertical(vertical);
	}

	@Override
	public String toString() {
		// Adds nothing to the superclass text.
		return super.toString();
	}

	/**
	 * Reads fields from bs into the core and expects the bytes in the layout that ReaderBean's
	 * marshal writes.
	 */
	@Override
	public void unmarshal(final ByteStore bs) {
		((ReaderBean)core).unmarshal(bs);
	}

	/**
	 * Thread-safe counterpart of unmarshal, again forwarded to the core with nothing added here.
	 */
	public void unmarshalThreadSafe(final ByteStore bs) {
		((ReaderBean)core).unmarshalThreadSafe(bs);
	}
}
