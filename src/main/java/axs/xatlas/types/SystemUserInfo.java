/*
 * Holds the access settings of one user as independent properties: each setter stores its argument
 * as given and each getter returns it, with no checks between fields. Three fields are mutable
 * Dates and one, unWelcome, is a Boolean that may be null; the rest are primitives or Strings.
 * clone makes a field-by-field copy, and no equals or hashCode is defined, so instances compare by
 * identity.
 */
package axs.xatlas.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Access settings of a user: identifier, pin and short name, validity period, the controls applied at the gates and the roles of the user in an emergency.
 */
public class SystemUserInfo implements Serializable, Cloneable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1099617484306405224L;

	/**
	 * All the primitive control flags start false; nothing here derives one from another.
	 */
	private boolean defaultTransitTime;
	private boolean apbControl;
	private boolean shiftWorker;
	private boolean oneInOneOut;
	private boolean oneShot;
	private boolean pathControl;
	private boolean timeControl;
	private boolean userControl;
	/**
	 * A byte code, so only -128 to 127 fit; (byte) 130 becomes -126.
	 */
	private byte userType;
	private boolean secondCardRead;
	private String optionalKey;
	private boolean exportTransaction;
	private String identifier;
	/**
	 * Stored and returned as the same String, with no format or length check here.
	 */
	private String pinCode;
	private String shortName;
	/**
	 * validityEnd and validityStart are stored independently, so this class accepts either as null
	 * and does not compare them.
	 */
	private Date validityEnd;
	private Date validityStart;
	private boolean haveHighRights;
	/**
	 * The only boxed flag: null, TRUE and FALSE are three separate states, and its getter uses
	 * get, not is.
	 */
	private Boolean unWelcome;
	private boolean apbLunchControl;
	private boolean selectorControl;
	private boolean selectorOperator;
	private boolean scheduledPresence;
	private boolean sensitive;
	private boolean personToAssist;
	private boolean emergencyManager;
	/**
	 * A third mutable Date, stored independently of the validity period.
	 */
	private Date endOfUse;
	private boolean firstAidOfficer;
	private boolean trailer;

	public boolean isDefaultTransitTime() {
		return defaultTransitTime;
	}

	public void setDefaultTransitTime(boolean defaultTransitTime) {
		this.defaultTransitTime = defaultTransitTime;
	}

	public boolean isApbControl() {
		return apbControl;
	}

	public void setApbControl(boolean apbControl) {
		this.apbControl = apbControl;
	}

	public boolean isShiftWorker() {
		return shiftWorker;
	}

	public void setShiftWorker(boolean shiftWorker) {
		this.shiftWorker = shiftWorker;
	}

	public boolean isOneInOneOut() {
		return oneInOneOut;
	}

	public void setOneInOneOut(boolean oneInOneOut) {
		this.oneInOneOut = oneInOneOut;
	}

	public boolean isOneShot() {
		return oneShot;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	public boolean isPathControl() {
		return pathControl;
	}

	public void setPathControl(boolean pathControl) {
		this.pathControl = pathControl;
	}

	public boolean isTimeControl() {
		return timeControl;
	}

	public void setTimeControl(boolean timeControl) {
		this.timeControl = timeControl;
	}

	public boolean isUserControl() {
		return userControl;
	}

	public void setUserControl(boolean userControl) {
		this.userControl = userControl;
	}

	public byte getUserType() {
		return userType;
	}

	public void setUserType(byte userType) {
		this.userType = userType;
	}

	public boolean isSecondCardRead() {
		return secondCardRead;
	}

	public void setSecondCardRead(boolean secondCardRead) {
		this.secondCardRead = secondCardRead;
	}

	public String getOptionalKey() {
		return optionalKey;
	}

	public void setOptionalKey(String optionalKey) {
		this.optionalKey = optionalKey;
	}

	public boolean isExportTransaction() {
		return exportTransaction;
	}

	public void setExportTransaction(boolean exportTransaction) {
		this.exportTransaction = exportTransaction;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public Date getValidityEnd() {
		return validityEnd;
	}

	/**
	 * Stores the caller's Date itself, so later changes the caller makes to that Date show here.
	 */
	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	/**
	 * Same reference rule as setValidityEnd; null is accepted.
	 */
	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}

	public boolean isHaveHighRights() {
		return haveHighRights;
	}

	public void setHaveHighRights(boolean haveHighRights) {
		this.haveHighRights = haveHighRights;
	}

	/**
	 * Unboxing the result, as in if (info.getUnWelcome()), throws NullPointerException while the
	 * field is null.
	 */
	public Boolean getUnWelcome() {
		return unWelcome;
	}

	public void setUnWelcome(Boolean unWelcome) {
		this.unWelcome = unWelcome;
	}

	public boolean isApbLunchControl() {
		return apbLunchControl;
	}

	public void setApbLunchControl(boolean apbLunchControl) {
		this.apbLunchControl = apbLunchControl;
	}

	public boolean isSelectorControl() {
		return selectorControl;
	}

	public void setSelectorControl(boolean selectorControl) {
		this.selectorControl = selectorControl;
	}

	public boolean isSelectorOperator() {
		return selectorOperator;
	}

	public void setSelectorOperator(boolean selectorOperator) {
		this.selectorOperator = selectorOperator;
	}

	public boolean isScheduledPresence() {
		return scheduledPresence;
	}

	public void setScheduledPresence(boolean scheduledPresence) {
		this.scheduledPresence = scheduledPresence;
	}

	public boolean isSensitive() {
		return sensitive;
	}

	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}

	public boolean isPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public boolean isEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	public Date getEndOfUse() {
		return endOfUse;
	}

	/**
	 * Keeps the caller's Date by reference, like the validity setters.
	 */
	public void setEndOfUse(Date endOfUse) {
		this.endOfUse = endOfUse;
	}

	public boolean isFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}

	public boolean isTrailer() {
		return trailer;
	}

	public void setTrailer(boolean trailer) {
		this.trailer = trailer;
	}

	@Override
	public SystemUserInfo clone() {
		try {
			// Object.clone copies field references: the clone shares the validityStart,
			// validityEnd and endOfUse Date objects with the original, so changing one of them
			// through either instance affects both.
			return (SystemUserInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reachable while the class implements Cloneable; the unchecked wrap lets clone
			// declare no checked exception.
			throw new IllegalStateException(e);
		}
	}
}
