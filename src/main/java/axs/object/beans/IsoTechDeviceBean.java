/*
 * Describes a device of this family: card format ids, encryption, network ports, display layouts
 * and three sets of transaction settings, serialised as a block that follows the LegacyDeviceBean
 * bytes. marshal and unmarshal walk the same fixed order of fields, ending with the ac, ev and ta
 * settings, which write and read themselves through the shared store. clone gives the copy its own
 * format array. The card format kinds and the kind list sit only in memory and are not part of the
 * byte form.
 */
package axs.object.beans;

import axs.util.AcTransactionSettings;
import axs.util.ByteStore;
import axs.util.EvTransactionSettings;
import axs.util.ParsingSettings;
import axs.util.TaTransactionSettings;

/**
 * Bean of iso tech device objects.
 */
public class IsoTechDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 970720380964679702L;

	/** Bean type of these devices. */
	public static final short TYPE = 168;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 2 * 64 + 4 + 1 + 8 + 1 + 4 + 1 + 1 + 1 + 1 + 4 + 1 + 2 * 64 + 2 * 64 + 3 * ParsingSettings.SIZE;

	private AcTransactionSettings acTransactionSettings = new AcTransactionSettings();
	/**
	 * cardFormatKind, extCardFormatKind, secondaryCardFormatKind and kind are not written by
	 * marshal, so they do not survive a round trip through the store and must be set again after
	 * unmarshal.
	 */
	private CardFormatKind cardFormatKind;
	private byte cryptMode;
	private String cryptPass = "";
	private EvTransactionSettings evTransactionSettings = new EvTransactionSettings();
	private int extCardFormatId;
	private CardFormatKind extCardFormatKind;
	private byte extFormatId;
	/**
	 * Always eight entries: marshal and unmarshal loop over exactly eight bytes, and no setter
	 * replaces the array.
	 */
	private byte[] formatIdArray = new byte[8];
	private String[] kind;
	private byte model;
	private CardFormatKind secondaryCardFormatKind;
	private TaTransactionSettings taTransactionSettings = new TaTransactionSettings();
	private int udpPort;
	private boolean autoAcquire;
	private boolean encrypted;
	private boolean httpStatus;
	private boolean waitForTransitConfirm;
	private int port;
	private String failureLayout = "";
	private String grantedLayout = "";
	private boolean sendBatteryPower;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is 412 bytes of plain fields, with each 64-wide string counted as 2 * 64, plus
		// ParsingSettings.SIZE for each of the three transaction settings marshalled at the end.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(cryptMode);
		store.putString(cryptPass, 64);
		store.putInt(extCardFormatId);
		store.putByte(extFormatId);
		// The eight format ids are written one byte each, matching the 8 counted in SIZE.
		for (int i = 0; i < 8; i++) {
			store.putByte(formatIdArray[i]);
		}
		store.putByte(model);
		store.putInt(udpPort);
		store.putBoolean(autoAcquire);
		store.putBoolean(encrypted);
		store.putBoolean(httpStatus);
		store.putBoolean(waitForTransitConfirm);
		store.putInt(port);
		store.putBoolean(sendBatteryPower);
		store.putString(failureLayout, 64);
		store.putString(grantedLayout, 64);
		// The transaction settings come last and each writes its own bytes; unmarshal reads them
		// in the same ac, ev, ta order.
		acTransactionSettings.marshal(store);
		evTransactionSettings.marshal(store);
		taTransactionSettings.marshal(store);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		cryptMode = store.getByte();
		cryptPass = store.getString(64).trim();
		extCardFormatId = store.getInt();
		extFormatId = store.getByte();
		for (int i = 0; i < 8; i++) {
			formatIdArray[i] = store.getByte();
		}
		model = store.getByte();
		udpPort = store.getInt();
		autoAcquire = store.getBoolean();
		encrypted = store.getBoolean();
		httpStatus = store.getBoolean();
		waitForTransitConfirm = store.getBoolean();
		port = store.getInt();
		sendBatteryPower = store.getBoolean();
		// After the two layouts, unmarshal builds a new object for each of the ac, ev and ta
		// settings and lets it read its part, so settings objects held before the call are
		// replaced, not filled in.
		failureLayout = store.getString(64).trim();
		grantedLayout = store.getString(64).trim();
		(acTransactionSettings = new AcTransactionSettings()).unmarshal(store);
		(evTransactionSettings = new EvTransactionSettings()).unmarshal(store);
		(taTransactionSettings = new TaTransactionSettings()).unmarshal(store);
	}

	@Override
	public Object clone() {
		IsoTechDeviceBean copy = (IsoTechDeviceBean) super.clone();
		// The format array gets its own copy so that edits made through getFormatIdArray on one
		// bean do not show in the other.
		copy.formatIdArray = formatIdArray.clone();
		return copy;
	}

	public AcTransactionSettings getAcTransactionSettings() {
		return acTransactionSettings;
	}

	public void setAcTransactionSettings(AcTransactionSettings acTransactionSettings) {
		this.acTransactionSettings = acTransactionSettings;
	}

	public CardFormatKind getCardFormatKind() {
		return cardFormatKind;
	}

	public void setCardFormatKind(CardFormatKind cardFormatKind) {
		this.cardFormatKind = cardFormatKind;
	}

	public byte getCryptMode() {
		return cryptMode;
	}

	public void setCryptMode(byte cryptMode) {
		this.cryptMode = cryptMode;
	}

	public String getCryptPass() {
		return cryptPass;
	}

	public void setCryptPass(String cryptPass) {
		// null becomes an empty string so marshal always has a 64-wide string to write.
		this.cryptPass = cryptPass == null ? "" : cryptPass;
	}

	public EvTransactionSettings getEvTransactionSettings() {
		return evTransactionSettings;
	}

	public void setEvTransactionSettings(EvTransactionSettings evTransactionSettings) {
		this.evTransactionSettings = evTransactionSettings;
	}

	public int getExtCardFormatId() {
		return extCardFormatId;
	}

	public void setExtCardFormatId(int extCardFormatId) {
		this.extCardFormatId = extCardFormatId;
	}

	public CardFormatKind getExtCardFormatKind() {
		return extCardFormatKind;
	}

	public void setExtCardFormatKind(CardFormatKind extCardFormatKind) {
		this.extCardFormatKind = extCardFormatKind;
	}

	public byte getExtFormatId() {
		return extFormatId;
	}

	public void setExtFormatId(byte extFormatId) {
		this.extFormatId = extFormatId;
	}

	/**
	 * Returns the live array, not a copy; writing to it changes what marshal sends.
	 */
	public byte[] getFormatIdArray() {
		return formatIdArray;
	}

	public String[] getKind() {
		return kind;
	}

	public void setKind(String[] kind) {
		this.kind = kind;
	}

	public byte getModel() {
		return model;
	}

	public void setModel(byte model) {
		this.model = model;
	}

	public CardFormatKind getSecondaryCardFormatKind() {
		return secondaryCardFormatKind;
	}

	public void setSecondaryCardFormatKind(CardFormatKind secondaryCardFormatKind) {
		this.secondaryCardFormatKind = secondaryCardFormatKind;
	}

	public TaTransactionSettings getTaTransactionSettings() {
		return taTransactionSettings;
	}

	public void setTaTransactionSettings(TaTransactionSettings taTransactionSettings) {
		this.taTransactionSettings = taTransactionSettings;
	}

	public int getUdpPort() {
		return udpPort;
	}

	public void setUdpPort(int udpPort) {
		this.udpPort = udpPort;
	}

	public boolean isAutoAcquire() {
		return autoAcquire;
	}

	public void setAutoAcquire(boolean autoAcquire) {
		this.autoAcquire = autoAcquire;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	public boolean isHttpStatus() {
		return httpStatus;
	}

	public void setHttpStatus(boolean httpStatus) {
		this.httpStatus = httpStatus;
	}

	public boolean isWaitForTransitConfirm() {
		return waitForTransitConfirm;
	}

	public void setWaitForTransitConfirm(boolean waitForTransitConfirm) {
		this.waitForTransitConfirm = waitForTransitConfirm;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean isSendBatteryPower() {
		return sendBatteryPower;
	}

	public void setSendBatteryPower(boolean sendBatteryPower) {
		this.sendBatteryPower = sendBatteryPower;
	}

	/** @return the model of the device, as text */
	public String modelToString() {
		// The model byte is appended as a number, e.g. model 3 gives "model3"; IsoClassDeviceBean
		// prefixes that to "class.model3".
		return "model" + getModel();
	}

	/** @return true when the reasons of the device are longer than the parsing settings expect */
	public boolean isReasonExtended(ParsingSettings settings) {
		// settings is only checked for null; the answer then rests on getReasonCyphers from the
		// superclass, e.g. 3 cyphers gives true and 2 gives false.
		return settings != null && getReasonCyphers() > 2;
	}

	/** @return the layout of the text shown for a denied transit */
	public String getFailureLayout() {
		// Set only by unmarshal; this class has no setter for either layout.
		return failureLayout;
	}

	/** @return the layout of the text shown for a granted transit */
	public String getGrantedLayout() {
		return grantedLayout;
	}
}
