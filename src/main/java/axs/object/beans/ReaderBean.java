/*
 * Holds the configuration of a card reader and writes its byte, int, string and flag settings to a
 * ByteStore as a fixed-length record after the IdentifierBean fields, reading them back in the
 * same order. getBeanSize adds this class's length to the parent's, and subclasses such as the
 * parking display and plate reader beans append their own fields after these. The group card
 * encoding, HTTP request, Impinj and layout settings and the password are kept only in the object
 * and are not part of the record. Index accessors map 0, 1 and 2 onto the primary, secondary and
 * external reader categories.
 */
package axs.object.beans;

import axs.interfaces.CardEncoder;
import axs.util.Aes128BitPassword;
import axs.util.ByteStore;
import axs.util.GroupCardEncodingSettings;

/**
 * Bean of reader objects.
 */
public class ReaderBean extends IdentifierBean implements CardEncoder {

	static final long serialVersionUID = -55410021545200929L;

	/** Bean type of reader objects. */
	public static final short TYPE = 32;

	/**
	 * Each subclass shown overrides this with its own TYPE, so the value follows the runtime
	 * class.
	 */
	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1 + 1 + 4 + 2 * 64 + 1 + 2 * 64 + 4 + 1 + 1 + 1 + 8 + 2 * 64 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	private byte backLightCfg;
	private byte backLightCmd;
	private byte backLightTime;
	private byte biometricModality;
	private int cameraControllableId;
	/**
	 * This and extendedToHexString start as "" and are assigned only by unmarshal in this class,
	 * where the text read is trimmed.
	 */
	private String decodeToString = "";
	private byte decodeType;
	private String extendedToHexString = "";
	/**
	 * Not written by marshal or read by unmarshal, like the other settings objects and the
	 * password, so a bean filled by unmarshal keeps whatever value it held before.
	 */
	private GroupCardEncodingSettings groupCardEncoding;
	private HttpRequestReaderSettings httpRequestReaderSettings = new HttpRequestReaderSettings();
	/**
	 * Starts null, unlike httpRequestReaderSettings and layoutDisplay, so getImpinjSettings
	 * returns null until a setter runs.
	 */
	private ImpinjSettings impinjSettings;
	private LayoutDisplay layoutDisplay = new LayoutDisplay();
	private int operativeLocationId;
	private Aes128BitPassword password = new Aes128BitPassword();
	private byte readerCategoryExternal;
	private byte readerCategoryPrimary;
	private byte readerCategorySecondary;
	/**
	 * Fixed 8-byte identifier: marshal and unmarshal touch exactly indexes 0 to 7, and unmarshal
	 * fills this array in place.
	 */
	private byte[] readerLibID = new byte[8];
	private String readerLibString = "";
	private byte swipeFilterTime;
	private byte typology;
	private boolean authorizeNonSignificativeOperativeLocation;
	private boolean biometric;
	private boolean camera;
	private boolean checkLRC;
	private boolean display;
	private boolean doubleTechnology;
	private boolean embeddedPrimary;
	private boolean enhancedMode;
	private boolean enrollInformation;
	private boolean entryExitWritten;
	private boolean handsFree;
	/**
	 * Read by isVersusRightToLeft to pick the reading direction; in this class only unmarshal sets
	 * it.
	 */
	private boolean monodirectional;
	private boolean multiFormat;
	private boolean notifyForced;
	private boolean opDownClockPhase;
	private boolean opReader;
	private boolean opWiegand;
	private boolean random;
	private boolean silent;
	private boolean swipeFilterDropVersus;
	private boolean vertical;

	@Override
	public int getBeanSize() {
		// SIZE counts one byte per byte or boolean field, four per int, 2 * 64 for each
		// 64-character string and 8 for readerLibID, in marshal's order; a field added to marshal
		// must be added there too or the reported size will not match the bytes written.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The parent is written first and the fields below follow in a fixed order that unmarshal
		// repeats exactly; subclasses append after them, so reordering here shifts every subclass
		// field as well.
		super.marshal(store);
		store.putByte(backLightCfg);
		store.putByte(backLightCmd);
		store.putByte(backLightTime);
		store.putByte(biometricModality);
		store.putInt(cameraControllableId);
		store.putString(decodeToString, 64);
		store.putByte(decodeType);
		store.putString(extendedToHexString, 64);
		store.putInt(operativeLocationId);
		store.putByte(readerCategoryExternal);
		store.putByte(readerCategoryPrimary);
		store.putByte(readerCategorySecondary);
		// Needs readerLibID to hold at least 8 entries, since a shorter array throws
		// ArrayIndexOutOfBoundsException here; entries past index 7 are not written.
		for (int i = 0; i < 8; i++) {
			store.putByte(readerLibID[i]);
		}
		store.putString(readerLibString, 64);
		store.putByte(swipeFilterTime);
		store.putByte(typology);
		store.putBoolean(authorizeNonSignificativeOperativeLocation);
		store.putBoolean(biometric);
		store.putBoolean(camera);
		store.putBoolean(checkLRC);
		store.putBoolean(display);
		store.putBoolean(doubleTechnology);
		store.putBoolean(embeddedPrimary);
		store.putBoolean(enhancedMode);
		store.putBoolean(enrollInformation);
		store.putBoolean(entryExitWritten);
		store.putBoolean(handsFree);
		store.putBoolean(monodirectional);
		store.putBoolean(multiFormat);
		store.putBoolean(notifyForced);
		store.putBoolean(opDownClockPhase);
		store.putBoolean(opReader);
		store.putBoolean(opWiegand);
		store.putBoolean(random);
		store.putBoolean(silent);
		store.putBoolean(swipeFilterDropVersus);
		store.putBoolean(vertical);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Reads in exactly marshal's order; one mismatch shifts every later field, including those
		// of subclasses.
		super.unmarshal(store);
		backLightCfg = store.getByte();
		backLightCmd = store.getByte();
		backLightTime = store.getByte();
		biometricModality = store.getByte();
		cameraControllableId = store.getInt();
		// trim removes leading and trailing whitespace from the 64-character slot, so blanks at
		// either end of a value do not survive a round trip.
		decodeToString = store.getString(64).trim();
		decodeType = store.getByte();
		extendedToHexString = store.getString(64).trim();
		operativeLocationId = store.getInt();
		readerCategoryExternal = store.getByte();
		readerCategoryPrimary = store.getByte();
		readerCategorySecondary = store.getByte();
		// Fills the existing array rather than allocating one, so an array handed to
		// setReaderLibID or taken from getReaderLibID sees the new bytes.
		for (int i = 0; i < 8; i++) {
			readerLibID[i] = store.getByte();
		}
		readerLibString = store.getString(64).trim();
		swipeFilterTime = store.getByte();
		typology = store.getByte();
		authorizeNonSignificativeOperativeLocation = store.getBoolean();
		biometric = store.getBoolean();
		camera = store.getBoolean();
		checkLRC = store.getBoolean();
		display = store.getBoolean();
		doubleTechnology = store.getBoolean();
		embeddedPrimary = store.getBoolean();
		enhancedMode = store.getBoolean();
		enrollInformation = store.getBoolean();
		entryExitWritten = store.getBoolean();
		handsFree = store.getBoolean();
		monodirectional = store.getBoolean();
		multiFormat = store.getBoolean();
		notifyForced = store.getBoolean();
		opDownClockPhase = store.getBoolean();
		opReader = store.getBoolean();
		opWiegand = store.getBoolean();
		random = store.getBoolean();
		silent = store.getBoolean();
		swipeFilterDropVersus = store.getBoolean();
		vertical = store.getBoolean();
	}

	@Override
	public Object clone() {
		ReaderBean copy = (ReaderBean) super.clone();
		// Gives the copy its own readerLibID so that unmarshal on one bean, which writes into the
		// array in place, does not change the other; this override copies no other field, leaving
		// the settings objects and password as super.clone returns them.
		copy.readerLibID = readerLibID.clone();
		return copy;
	}

	public byte getBackLightCfg() {
		return backLightCfg;
	}

	public void setBackLightCfg(byte backLightCfg) {
		this.backLightCfg = backLightCfg;
	}

	public byte getBackLightCmd() {
		return backLightCmd;
	}

	public void setBackLightCmd(byte backLightCmd) {
		this.backLightCmd = backLightCmd;
	}

	public byte getBackLightTime() {
		return backLightTime;
	}

	public void setBackLightTime(byte backLightTime) {
		this.backLightTime = backLightTime;
	}

	public byte getBiometricModality() {
		return biometricModality;
	}

	public void setBiometricModality(byte biometricModality) {
		this.biometricModality = biometricModality;
	}

	public int getCameraControllableId() {
		return cameraControllableId;
	}

	public void setCameraControllableId(int cameraControllableId) {
		this.cameraControllableId = cameraControllableId;
	}

	public String getDecodeToString() {
		return decodeToString;
	}

	public byte getDecodeType() {
		return decodeType;
	}

	public void setDecodeType(byte decodeType) {
		this.decodeType = decodeType;
	}

	public String getExtendedToHexString() {
		return extendedToHexString;
	}

	/**
	 * May return null: the field starts null and unmarshal does not restore it.
	 */
	public GroupCardEncodingSettings getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		this.groupCardEncoding = groupCardEncoding;
	}

	public HttpRequestReaderSettings getHttpRequestReaderSettings() {
		return httpRequestReaderSettings;
	}

	public void setHttpRequestReaderSettings(HttpRequestReaderSettings httpRequestReaderSettings) {
		this.httpRequestReaderSettings = httpRequestReaderSettings;
	}

	public ImpinjSettings getImpinjSettings() {
		return impinjSettings;
	}

	public void setImpinjSettings(ImpinjSettings impinjSettings) {
		this.impinjSettings = impinjSettings;
	}

	public LayoutDisplay getLayoutDisplay() {
		return layoutDisplay;
	}

	public void setLayoutDisplay(LayoutDisplay layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	public Aes128BitPassword getPassword() {
		return password;
	}

	public void setPassword(Aes128BitPassword password) {
		this.password = password;
	}

	public byte getReaderCategoryExternal() {
		return readerCategoryExternal;
	}

	public void setReaderCategoryExternal(byte readerCategoryExternal) {
		this.readerCategoryExternal = readerCategoryExternal;
	}

	public byte getReaderCategoryPrimary() {
		return readerCategoryPrimary;
	}

	public void setReaderCategoryPrimary(byte readerCategoryPrimary) {
		this.readerCategoryPrimary = readerCategoryPrimary;
	}

	public byte getReaderCategorySecondary() {
		return readerCategorySecondary;
	}

	public void setReaderCategorySecondary(byte readerCategorySecondary) {
		this.readerCategorySecondary = readerCategorySecondary;
	}

	/**
	 * Returns the bean's own array, not a copy: the caller's changes reach the bean, and a later
	 * unmarshal overwrites what the caller holds.
	 */
	public byte[] getReaderLibID() {
		return readerLibID;
	}

	/**
	 * Stored as given, so the bean and the caller share it, and marshal needs it to hold at least
	 * 8 entries.
	 */
	public void setReaderLibID(byte[] readerLibID) {
		this.readerLibID = readerLibID;
	}

	public String getReaderLibString() {
		return readerLibString;
	}

	/**
	 * null is turned into "" so the field is never null when marshal writes it.
	 */
	public void setReaderLibString(String readerLibString) {
		this.readerLibString = readerLibString == null ? "" : readerLibString;
	}

	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public byte getTypology() {
		return typology;
	}

	public void setTypology(byte typology) {
		this.typology = typology;
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return authorizeNonSignificativeOperativeLocation;
	}

	public void setAuthorizeNonSignificativeOperativeLocation(boolean authorizeNonSignificativeOperativeLocation) {
		this.authorizeNonSignificativeOperativeLocation = authorizeNonSignificativeOperativeLocation;
	}

	public boolean isBiometric() {
		return biometric;
	}

	public boolean isCamera() {
		return camera;
	}

	public void setCamera(boolean camera) {
		this.camera = camera;
	}

	public boolean isCheckLRC() {
		return checkLRC;
	}

	public void setCheckLRC(boolean checkLRC) {
		this.checkLRC = checkLRC;
	}

	public boolean isDisplay() {
		return display;
	}

	public boolean isDoubleTechnology() {
		return doubleTechnology;
	}

	public void setDoubleTechnology(boolean doubleTechnology) {
		this.doubleTechnology = doubleTechnology;
	}

	public boolean isEmbeddedPrimary() {
		return embeddedPrimary;
	}

	public boolean isEnhancedMode() {
		return enhancedMode;
	}

	public void setEnhancedMode(boolean enhancedMode) {
		this.enhancedMode = enhancedMode;
	}

	public boolean isEnrollInformation() {
		return enrollInformation;
	}

	public boolean isEntryExitWritten() {
		return entryExitWritten;
	}

	public void setEntryExitWritten(boolean entryExitWritten) {
		this.entryExitWritten = entryExitWritten;
	}

	public boolean isHandsFree() {
		return handsFree;
	}

	public boolean isMonodirectional() {
		return monodirectional;
	}

	public boolean isMultiFormat() {
		return multiFormat;
	}

	public void setMultiFormat(boolean multiFormat) {
		this.multiFormat = multiFormat;
	}

	public boolean isNotifyForced() {
		return notifyForced;
	}

	public void setNotifyForced(boolean notifyForced) {
		this.notifyForced = notifyForced;
	}

	public boolean isOpDownClockPhase() {
		return opDownClockPhase;
	}

	public void setOpDownClockPhase(boolean opDownClockPhase) {
		this.opDownClockPhase = opDownClockPhase;
	}

	public boolean isOpReader() {
		return opReader;
	}

	public void setOpReader(boolean opReader) {
		this.opReader = opReader;
	}

	public boolean isOpWiegand() {
		return opWiegand;
	}

	public void setOpWiegand(boolean opWiegand) {
		this.opWiegand = opWiegand;
	}

	public boolean isRandom() {
		return random;
	}

	public void setRandom(boolean random) {
		this.random = random;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isSwipeFilterDropVersus() {
		return swipeFilterDropVersus;
	}

	public void setSwipeFilterDropVersus(boolean swipeFilterDropVersus) {
		this.swipeFilterDropVersus = swipeFilterDropVersus;
	}

	public boolean isVertical() {
		return vertical;
	}

	public void setVertical(boolean vertical) {
		this.vertical = vertical;
	}

	/** Categories of the primary, secondary and external readers. */
	public byte getReaderCategory(int index) {
		// Index 0 gives the primary, 1 the secondary and 2 the external category; any other index
		// returns 0, which is also ReaderCategory.MAGNETIC, so the result alone cannot tell an
		// out-of-range index from a magnetic reader.
		switch (index) {
		case 0:
			return getReaderCategoryPrimary();
		case 1:
			return getReaderCategorySecondary();
		case 2:
			return getReaderCategoryExternal();
		default:
			return 0;
		}
	}

	public void setReaderCategory(int index, byte category) {
		// Uses the same mapping as getReaderCategory; an index outside 0 to 2 is ignored without
		// error and leaves all three categories unchanged.
		switch (index) {
		case 0:
			setReaderCategoryPrimary(category);
			break;
		case 1:
			setReaderCategorySecondary(category);
			break;
		case 2:
			setReaderCategoryExternal(category);
			break;
		default:
			break;
		}
	}

	/** @return true when the reading direction runs right to left: entry and monodirectional differ */
	public boolean isVersusRightToLeft(boolean entry) {
		// True when entry equals the monodirectional flag: entry true with monodirectional true
		// gives true, both false also gives true, and any mismatch gives false.
		return entry == isMonodirectional();
	}
}
