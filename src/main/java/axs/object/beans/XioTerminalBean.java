/*
 * Describes one terminal on an Xio line and moves its settings to and from a ByteStore. marshal
 * writes the inherited fields, then single-byte codes, fixed 64-character layout and message
 * strings, ints, flags, and finally the entry and exit behaviors as strings. unmarshal reads the
 * same sequence back, trims the strings and rebuilds the behaviors. Static helpers pack a gate id
 * and line address into one Long key and give the highest line address allowed for a controller
 * type. The instance key helper decodes a marshalled copy to build that key.
 */
package axs.object.beans;

import axs.db.types.TerminalBehavior;
import axs.util.ByteStore;

/**
 * Bean of xio terminal objects.
 */
public class XioTerminalBean extends AxsBean {

	static final long serialVersionUID = -195343032105240784L;

	/** Bean type of Xio terminal objects. */
	public static final short TYPE = 216;

	@Override
	public short getType() {
		return TYPE;
	}

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 1 + 1 + 1 + 2 * 64 + 4 + 2 * 64 + 2 * 64 + 1 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 2 * 64 + 2 * 64;

	private byte address;
	/**
	 * Both behaviors travel through marshal as 64-character strings and come back as new
	 * TerminalBehavior objects built from a hexadecimal parse.
	 */
	private TerminalBehavior behaviorEntry = new TerminalBehavior();
	private TerminalBehavior behaviorExit = new TerminalBehavior();
	private byte bioTechnology;
	/**
	 * Not part of the byte layout: marshal and unmarshal never touch biometricConfiguration,
	 * terminalSettings or typology.
	 */
	private BiometricConfiguration biometricConfiguration = new BiometricConfiguration();
	private byte biometricModality;
	private byte dirOption;
	private String failureLayout = "";
	private int gateId;
	private String grantedLayout = "";
	private String idleMessage = "";
	private byte operatingMode;
	private int pathControlEndingActionId;
	private int pathControlFailureActionId;
	private byte rs485Address;
	private byte swipeConversion;
	private byte templateType;
	private XioTerminalSettings terminalSettings = new XioTerminalSettings();
	private byte transactionTypeMask;
	/**
	 * Starts null, unlike the other object fields, so getTypology can return null on a fresh bean.
	 */
	private XioTerminalTypology typology;
	private boolean automaticCardRecession;
	private boolean biometric;
	private boolean codeAllowed;
	private boolean enrollInformation;
	private boolean entry;
	private boolean forceResultPass;
	private boolean ldaActionStart;
	private boolean multiFormat;
	private boolean pinNecessary;
	private boolean runAction;

	/**
	 * SIZE follows marshal field by field. It counts 4 single bytes, three 64-character strings at
	 * 2 * 64 bytes each, the int gate id, one byte and two ints. It then adds 4 bytes, 10 booleans
	 * and the two behavior strings, which sums to 671.
	 */
	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Inherited fields go first, and unmarshal reads in exactly this order. A field added here
		// needs the same position there and a matching term in SIZE, or every later value is read
		// from the wrong offset.
		super.marshal(store);
		store.putByte(address);
		store.putByte(bioTechnology);
		store.putByte(biometricModality);
		store.putByte(dirOption);
		store.putString(failureLayout, 64);
		store.putInt(gateId);
		store.putString(grantedLayout, 64);
		store.putString(idleMessage, 64);
		store.putByte(operatingMode);
		store.putInt(pathControlEndingActionId);
		store.putInt(pathControlFailureActionId);
		store.putByte(rs485Address);
		store.putByte(swipeConversion);
		store.putByte(templateType);
		store.putByte(transactionTypeMask);
		store.putBoolean(automaticCardRecession);
		store.putBoolean(biometric);
		store.putBoolean(codeAllowed);
		store.putBoolean(enrollInformation);
		store.putBoolean(entry);
		store.putBoolean(forceResultPass);
		store.putBoolean(ldaActionStart);
		store.putBoolean(multiFormat);
		store.putBoolean(pinNecessary);
		store.putBoolean(runAction);
		// Behaviors are written last, as the strings toBehaviorString returns; unmarshal parses
		// them back as hexadecimal.
		store.putString(behaviorEntry.toBehaviorString(), 64);
		store.putString(behaviorExit.toBehaviorString(), 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		address = store.getByte();
		bioTechnology = store.getByte();
		biometricModality = store.getByte();
		dirOption = store.getByte();
		// trim removes leading and trailing whitespace from each fixed-width field, so text set
		// with such spaces comes back shorter.
		failureLayout = store.getString(64).trim();
		gateId = store.getInt();
		grantedLayout = store.getString(64).trim();
		idleMessage = store.getString(64).trim();
		operatingMode = store.getByte();
		pathControlEndingActionId = store.getInt();
		pathControlFailureActionId = store.getInt();
		rs485Address = store.getByte();
		swipeConversion = store.getByte();
		templateType = store.getByte();
		transactionTypeMask = store.getByte();
		automaticCardRecession = store.getBoolean();
		biometric = store.getBoolean();
		codeAllowed = store.getBoolean();
		enrollInformation = store.getBoolean();
		entry = store.getBoolean();
		forceResultPass = store.getBoolean();
		ldaActionStart = store.getBoolean();
		multiFormat = store.getBoolean();
		pinNecessary = store.getBoolean();
		runAction = store.getBoolean();
		// Parses as long and then narrows to int, so hex values up to FFFFFFFF are accepted.
		// FFFFFFFF becomes 4294967295 and then -1. An empty or non-hex string throws
		// NumberFormatException.
		behaviorEntry = new TerminalBehavior((int) Long.parseLong(store.getString(64).trim(), 16));
		behaviorExit = new TerminalBehavior((int) Long.parseLong(store.getString(64).trim(), 16));
	}

	public byte getAddress() {
		return address;
	}

	public void setAddress(byte address) {
		this.address = address;
	}

	public TerminalBehavior getBehaviorEntry() {
		return behaviorEntry;
	}

	public void setBehaviorEntry(TerminalBehavior behaviorEntry) {
		this.behaviorEntry = behaviorEntry;
	}

	public TerminalBehavior getBehaviorExit() {
		return behaviorExit;
	}

	public void setBehaviorExit(TerminalBehavior behaviorExit) {
		this.behaviorExit = behaviorExit;
	}

	public byte getBioTechnology() {
		return bioTechnology;
	}

	public BiometricConfiguration getBiometricConfiguration() {
		return biometricConfiguration;
	}

	public void setBiometricConfiguration(BiometricConfiguration biometricConfiguration) {
		this.biometricConfiguration = biometricConfiguration;
	}

	public byte getBiometricModality() {
		return biometricModality;
	}

	public void setBiometricModality(byte biometricModality) {
		this.biometricModality = biometricModality;
	}

	public byte getDirOption() {
		return dirOption;
	}

	public void setDirOption(byte dirOption) {
		this.dirOption = dirOption;
	}

	public String getFailureLayout() {
		return failureLayout;
	}

	public void setFailureLayout(String failureLayout) {
		// Null is stored as an empty string, so marshal's putString never receives null; the
		// granted layout and idle message setters do the same.
		this.failureLayout = failureLayout == null ? "" : failureLayout;
	}

	public int getGateId() {
		return gateId;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public String getGrantedLayout() {
		return grantedLayout;
	}

	public void setGrantedLayout(String grantedLayout) {
		this.grantedLayout = grantedLayout == null ? "" : grantedLayout;
	}

	public String getIdleMessage() {
		return idleMessage;
	}

	public void setIdleMessage(String idleMessage) {
		this.idleMessage = idleMessage == null ? "" : idleMessage;
	}

	public byte getOperatingMode() {
		return operatingMode;
	}

	public void setOperatingMode(byte operatingMode) {
		this.operatingMode = operatingMode;
	}

	public int getPathControlEndingActionId() {
		return pathControlEndingActionId;
	}

	public void setPathControlEndingActionId(int pathControlEndingActionId) {
		this.pathControlEndingActionId = pathControlEndingActionId;
	}

	public int getPathControlFailureActionId() {
		return pathControlFailureActionId;
	}

	public void setPathControlFailureActionId(int pathControlFailureActionId) {
		this.pathControlFailureActionId = pathControlFailureActionId;
	}

	public byte getRs485Address() {
		return rs485Address;
	}

	public void setRs485Address(byte rs485Address) {
		this.rs485Address = rs485Address;
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}

	public byte getTemplateType() {
		return templateType;
	}

	public void setTemplateType(byte templateType) {
		this.templateType = templateType;
	}

	public XioTerminalSettings getTerminalSettings() {
		return terminalSettings;
	}

	public void setTerminalSettings(XioTerminalSettings terminalSettings) {
		this.terminalSettings = terminalSettings;
	}

	public byte getTransactionTypeMask() {
		return transactionTypeMask;
	}

	public void setTransactionTypeMask(byte transactionTypeMask) {
		this.transactionTypeMask = transactionTypeMask;
	}

	public XioTerminalTypology getTypology() {
		return typology;
	}

	public void setTypology(XioTerminalTypology typology) {
		this.typology = typology;
	}

	public boolean isAutomaticCardRecession() {
		return automaticCardRecession;
	}

	public void setAutomaticCardRecession(boolean automaticCardRecession) {
		this.automaticCardRecession = automaticCardRecession;
	}

	public boolean isBiometric() {
		return biometric;
	}

	public boolean isCodeAllowed() {
		return codeAllowed;
	}

	public boolean isEnrollInformation() {
		return enrollInformation;
	}

	public boolean isEntry() {
		return entry;
	}

	public boolean isForceResultPass() {
		return forceResultPass;
	}

	public void setForceResultPass(boolean forceResultPass) {
		this.forceResultPass = forceResultPass;
	}

	public boolean isLdaActionStart() {
		return ldaActionStart;
	}

	public void setLdaActionStart(boolean ldaActionStart) {
		this.ldaActionStart = ldaActionStart;
	}

	public boolean isMultiFormat() {
		return multiFormat;
	}

	public void setMultiFormat(boolean multiFormat) {
		this.multiFormat = multiFormat;
	}

	public boolean isPinNecessary() {
		return pinNecessary;
	}

	public boolean isRunAction() {
		return runAction;
	}

	public void setRunAction(boolean runAction) {
		this.runAction = runAction;
	}

	/** @return the key of a terminal: its gate and its address on the line */
	public static Long getAddressAndGateId(byte address, int gateId) {
		// Same packing as the reader key: the gate id is shifted left 8 bits in a long and the
		// address is masked to 0 to 255. Gate 5 at address 10 gives 5 * 256 + 10 = 1290, and
		// address byte -56 counts as 200.
		return Long.valueOf(((long) gateId << 8) | (address & 0xFF));
	}

	/** @return the key of the terminal marshalled in store */
	public Long getAddressAndGateId(ByteStore store) {
		// Decodes into a fresh bean, so this bean's fields are untouched while the store's read
		// position moves. The store must hold a whole XioTerminalBean layout, inherited fields
		// first.
		XioTerminalBean bean = new XioTerminalBean();
		store.rewind();
		bean.unmarshal(store);
		return getAddressAndGateId(bean.getAddress(), bean.getGateId());
	}

	/** @return the highest line address of a terminal of the controller type */
	public static int getMaxAddress(short type) {
		// Only XioBean.TYPE, 214, gives 31; every other type gives 15.
		return type == XioBean.TYPE ? 31 : 15;
	}
}
