/*
 * Holds one system user's access-control record as a mutable bean. Most boolean flags, the
 * identifier, the PIN, the short name, the validity dates and the end-of-use date live in an
 * embedded SystemUserInfo, while ids, pools, layouts, card ids, technologies, entry-point rights
 * and the extra PIN and TOTP values are plain fields. Long timestamps are turned into Date objects
 * on that info object and back, and an unset date reads as 0. Array setters turn null into an
 * empty array, and the card array is kept sorted. cloneTemplate builds a partial copy on top of
 * the inherited template clone, while copyToOtherSystemUser runs copyToOtherAuthorized first and
 * then pushes the user-specific fields into another bean, passing it copies of the card array and
 * the structures.
 */
package axs.wsm.beans;

import axs.interfaces.db.ISystemUser;
import axs.object.beans.CodesUpdatesSettings;
import axs.object.beans.SystemUsers;
import axs.util.ArrayUtils;
import axs.util.CloneUtils;
import axs.util.PropertyObfuscator;
import axs.xatlas.types.SystemUserInfo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * getId, setId, getType, isAllowed and copyToOtherAuthorized are not defined in this class, so
 * they come from AuthorizedObjectBean or above; this class layers the user-specific state over
 * that base.
 */
public class SystemUserBean extends AuthorizedObjectBean implements ISystemUser {
	static final long serialVersionUID = 4799198224985598046L;

	public static final String DEFAULT_PIN_CODE = "0000";

	/**
	 * Final and created with the bean, so every accessor that delegates to it reads and writes
	 * this one instance for the bean's whole life.
	 */
	private final SystemUserInfo info = new SystemUserInfo();
	private int departmentId;
	private int locationId;
	private StructureAttribute functionalStructure;
	private StructureAttribute organizationalStructure;
	private int objectVersion;
	
	private int userTypeId;
	private int fieldProfileId;
	private int spontaneousMessageId;
	private int imageId;
	private int frontLayoutId;
	private int backLayoutId;
	/**
	 * Card ids. setUserCards keeps this array sorted ascending and non-null, and addCard and
	 * removeCard rebuild it through that setter.
	 */
	private int[] userCards = new int[] {};
	/**
	 * Starts empty, and its setter turns null into an empty array, so readers can loop over it
	 * without a null check.
	 */
	private UserTechnology[] technologies = new UserTechnology[] {};

	/**
	 * Both rights arrays follow the same null-to-empty rule, and both copy methods pass them
	 * through CloneUtils.deepSafeClone before handing them to another bean.
	 */
	private EpRightItem[] entryPointRights = new EpRightItem[] {};
	private EpsRightItem[] entryPointSetRights = new EpsRightItem[] {};
	
	private Date logUpdate;
	private Date logInsert;
	/**
	 * Created eagerly so the tickler helpers below work on a new bean. setTickler may replace it,
	 * and getTicklerSupervisorEmail returns an empty string when it has been set to null.
	 */
	private Tickler tickler = new Tickler();
	private Date lastTransaction;
	private String userSubject;
	private String idEmploy;
	private String idCompany;
	private String idSubComp;
	private int operatorId;
	private int assemblyPointId;
	/**
	 * The five pool slots are read and written together by poolArray and updatePoolArray, in the
	 * order pool1 to pool5.
	 */
	private int pool1;
	private int pool2;
	private int pool3;
	private int pool4;
	private int pool5;
	/**
	 * setCodesUpdatesSettings sets these force-update flags in one go. Neither cloneTemplate nor
	 * copyToOtherSystemUser copies them, so a copy keeps its own values.
	 */
	private boolean forceUpdatePlateCode;
	private boolean forceUpdateIdCode;
	private boolean forceUpdateIdSubjectCode;
	private boolean forceUpdateIdEmployCode;
	private boolean forceUpdateIdentifierCode;
	private boolean forceUpdateRandomCode;
	private boolean enableEntry365;

	/**
	 * Has only an accessor pair. Neither copy method copies it, and toString does not print it.
	 */
	private boolean notSignalCardChanged = false;
	// Campi PIN
	private String pinCodeXl;
	private String pinCodeXlDuress;
	private long pinExpirationDate;
	/**
	 * Starts at 1 for every new bean. copyToOtherSystemUser does not copy it, so the target keeps
	 * its own policy.
	 */
	private Integer pinEncryptionPolicy = 1;
	// Campi TOTP
	private String totpKey;
	// Settings: controlli aggiuntivi per mascherina e health
	private boolean checkMask;
	private boolean checkHealth;
	
	/**
	 * Seeds the PIN through setPinCodePolicy0 so that pinCode in info and pinCodeXl start out
	 * matching; every other field keeps its declared default.
	 */
	public SystemUserBean() {
		setPinCodePolicy0(DEFAULT_PIN_CODE);
	}
	
	
	/**
	 * Ritorna true se DefaultTransitTime flag e` attivo
	 * @return valore del DefaultTransitTime flag
	 */
	@Override
	public boolean isDefaultTransitTime() {
		return info.isDefaultTransitTime();
	}

	/**
	 * Setta il DefaultTransitTime flag
	 * @param defaultTransitTime valore da settare al DefaultTransitTime flag
	 */
	@Override
	public void setDefaultTransitTime(boolean defaultTransitTime) {
		info.setDefaultTransitTime(defaultTransitTime);
	}

	/**
	 * Ritorna true se SpecialTransitTime flag e` attivo
	 * @return valore del SpecialTransitTime flag
	 */
	public boolean isSpecialTransitTime() {
		// Not stored on its own: the special flag is the inverse of the default transit-time flag
		// in info, so when defaultTransitTime is true this returns false.
		return !info.isDefaultTransitTime();
	}

	/**
	 * Setta il SpecialTransitTime flag
	 * @param specialTransitTime valore da settare al SpecialTransitTime flag
	 */
	public void setSpecialTransitTime(boolean specialTransitTime) {
		// Stores the negated value, so setSpecialTransitTime(true) leaves isDefaultTransitTime()
		// false. This setter and setDefaultTransitTime write one flag, so whichever is called last
		// wins.
		info.setDefaultTransitTime(!specialTransitTime);
	}

	/**
	 * Ritorna l'array delle smard-card associate all'utente
	 * @return array di smard-card associate all'utente
	 */
	public int[] getUserCards() {
		return userCards;
	}
	
	/**
	 * Setta l'array di smard-card associate all'utente
	 * @param userCards array di smard-card associate all'utente
	 */
	public void setUserCards(int[] userCards) {
		// A non-null array is kept by reference and sorted in place, so the caller's own array is
		// reordered too; for example, {9, 2, 5} becomes {2, 5, 9} in both places.
		if(userCards != null) {
			this.userCards = userCards;
			Arrays.sort(this.userCards);
		} else {
			// Null becomes an empty array so that getUserCards never hands null to addCard,
			// removeCard, toString or copyToOtherSystemUser.
			this.userCards = new int[]{};	
		}
	}
	

	/**
	 * Ritorna l'array delle tecnologie associate all'utente
	 * @return array di tecnologie associate all'utente
	 */
	public UserTechnology[] getTechnologies() {
		return technologies;
	}

	/**
	 * Setta l'array di tecnologie associate all'utente
	 * @param tecnologias array di tecnologie associate all'utente
	 */
	public void setTechnologies(UserTechnology[] tecnologias) {
		this.technologies = tecnologias != null ? tecnologias : new UserTechnology[]{};
	}

	
	public EpRightItem[] getEntryPointRights() {
		return this.entryPointRights;
	}

	public void setEntryPointRights(EpRightItem[] items) {
		this.entryPointRights = items != null ? items : new EpRightItem[]{};
	}

	public EpsRightItem[] getEntryPointSetRights() {
		return this.entryPointSetRights;
	}
	
	public void setEntryPointSetRights(EpsRightItem[] items) {
		this.entryPointSetRights = items != null ? items : new EpsRightItem[]{};
	}
	
	/**
	 * Ritorna l'immagine associata all'utente
	 * @return immagine associata all'utente
	 */
	@Override
	public int getImageId() {
		return imageId;
	}
	
	/**
	 * Assegna l'immagine all'utente
	 * @param imageId immagine associata all'utente
	 */
	@Override
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	/**
	 * Ritorna true se l'utente possiede l'immagine
	 * @return true se l'utente possiede l'immagine
	 */
	public boolean hasImage() {
		// Image ids above zero count as present; 0, the default, and negative values mean the user
		// has no image.
		return imageId > 0;
	}

	@Override
	public boolean getApbControl() {
		return info.isApbControl();
	}


	@Override
	public boolean getIsShiftWorker() {
		return info.isShiftWorker();
	}

	@Override
	public boolean getOneInOneOut() {
		return info.isOneInOneOut();
	}

	@Override
	public boolean getOneShot() {
		return info.isOneShot();
	}

	@Override
	public boolean getPathControl() {
		return info.isPathControl();
	}

	@Override
	public int getSpontaneousMessageId() {
		return spontaneousMessageId;
	}

	@Override
	public boolean getTimeControl() {
		return info.isTimeControl();
	}

	@Override
	public boolean getUserControl() {
		return info.isUserControl();
	}
	
	/**
	 * A non-zero type derived from getType() always wins. Only a derived 0 falls back to info: if
	 * the derived type is 0 and info holds 3, the result is 3. Both copy methods store this
	 * combined value with setUserType.
	 */
	@Override
	public byte getUserType() {
		// user type derived from the object type
		byte userType = SystemUsers.userTypeOf(getType());
		// if none is derived, fall back to the one stored in the info
		if (userType == 0)
			userType = info.getUserType();

		return userType;
	}

	@Override
	public void setApbControl(boolean apbControl) {
		info.setApbControl(apbControl);
	}

	@Override
	public void setIsShiftWorker(boolean isShiftWorker) {
		info.setShiftWorker(isShiftWorker);
	}

	@Override
	public void setOneInOneOut(boolean oneInOneOut) {
		info.setOneInOneOut(oneInOneOut);
	}

	@Override
	public void setOneShot(boolean oneShot) {
		info.setOneShot(oneShot);
	}

	@Override
	public void setPathControl(boolean pathControl) {
		info.setPathControl(pathControl);
	}

	@Override
	public void setSpontaneousMessageId(int spontaneousMessageId) {
		this.spontaneousMessageId = spontaneousMessageId;
	}

	@Override
	public void setTimeControl(boolean timeControl) {
		info.setTimeControl(timeControl);
	}

	@Override
	public void setUserControl(boolean userControl) {
		info.setUserControl(userControl);
	}

	@Override
	public boolean getSecondCardRead() {
		return info.isSecondCardRead();
	}

	@Override
	public void setSecondCardRead(boolean secondCardRead) {
		info.setSecondCardRead(secondCardRead);
	}

	public String getOptionalKey() {
		return info.getOptionalKey();
	}

	public void setOptionalKey(String optionalKey) {
		info.setOptionalKey(optionalKey);
	}

	@Override
	public long getTsStart() {
		// Ts start and expiration are other names for the validity range, so both names read and
		// write the same Date in info.
		return getValidityStart();
	}

	@Override
	public void setTsStart(long tsStart) {
		setValidityStart(tsStart);
	}

	@Override
	public long getTsExpiration() {
		return getValidityEnd();
	}

	@Override
	public void setTsExpiration(long tsExpiration) {
		setValidityEnd(tsExpiration);
	}

	@Override
	public int getRecordVersion() {
		// The record version lives in objectVersion, and neither copy method in this class sets it
		// on the other bean.
		return this.objectVersion;
	}
	
	@Override
	public void setRecordVersion(int objectVersion) {
		this.objectVersion = objectVersion;
	}

	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#setKey(int)  
	 */
	@Override
	public void setKey(int key) {
		// Key and id are one value here, because setKey only forwards to the inherited setId.
		setId(key);
	}
	
	/*
	 *  (non-Javadoc)
	 *  @see java.lang.Object#toString()  
	 */
	@Override
	public String toString() {
		// Secret values are masked: the PIN, both XL PINs and the TOTP key print as **** when set
		// and as null when not. Validity and end of use print through new Date, so an unset value
		// shows as the epoch. The superclass text is appended after the closing brace.
		return "\n\t{"+SystemUserBean.class.getName()+":[" + 
		"identifier="+getIdentifier()+
		",userType="+getUserType()+
		",userTypeId="+getUserTypeId()+
		",timeControl="+getTimeControl()+
		",userControl="+getUserControl()+
		",apbControl="+getApbControl()+
		",pathControl="+getPathControl()+
		",oneShot="+getOneShot()+
		",oneInOneOut="+getOneInOneOut()+
		",secondCardRead="+getSecondCardRead()+
		",isShiftWorker="+getIsShiftWorker()+
		",defaultTransitTime="+isDefaultTransitTime()+
		",pinCode="+(getPinCode() == null ? null : "****")+
		",spontaneousMessageId="+getSpontaneousMessageId()+
		",imageId="+getImageId()+
		",shortName="+getShortName()+
		",optionalKey="+getOptionalKey()+
		",unWelcome="+getUnWelcome()+
		",exportTransaction="+isExportTransaction()+
		",userCards="+ArrayUtils.printArray(userCards, ",")+
		",validityStart="+new Date(getValidityStart())+
		",validityEnd="+new Date(getValidityEnd())+		
		",organizational="+getOrganizationalStructure()+
		",functional="+getFunctionalStructure()+
		",fieldProfileId="+getFieldProfileId()+
		",frontLayoutId="+getFrontLayoutId()+
		",backLayoutId="+getBackLayoutId()+		
		",objectVersion="+getRecordVersion()+
		",apbLunchControl="+isApbLunchControl()+
		",allowed="+isAllowed()+
		",safety="+isSafety()+
		",sensitive="+isSensitive()+
		",userSubject"+getUserSubject()+
		",idemploy="+getIdEmploy()+
		",idcompany="+getIdCompany()+
		",idsubcomp"+getIdSubComp()+
		",assemblyPoint="+getAssemblyPointId()+
		",personToAssist="+isPersonToAssist()+
		",emergencyManager="+isEmergencyManager()+
		",pools="+ArrayUtils.printArray(ArrayUtils.notZero(this.poolArray()),"[",",","]")+
		",endOfUse="+new Date(getEndOfUse())+
		",firstAidOfficer="+isFirstAidOfficer()+
		",trailer="+isTrailer()+
		" enableEntry365="+isEnableEntry365()+
		",pinCodeXL="+(getPinCodeXl() == null ? null : "****")+
		",pinCodeXLDuress="+(getPinCodeXlDuress() == null ? null : "****")+
		",pinEncryptionPolicy="+getPinEncryptionPolicy()+
		",pinExpirationDate="+getPinExpirationDate()+
		",totpKey="+(getTotpKey() == null ? null : "****")+
		",checkMask="+isCheckMask()+
		",checkHealth="+isCheckHealth()+
		"]}"+
		super.toString();

	}

	
	public boolean isExportTransaction() {
		return info.isExportTransaction();
	}

	public void setExportTransaction(boolean exportTransaction) {
		info.setExportTransaction(exportTransaction);
	}
	
	/**
	 * userTypeId is an int kept apart from the byte user type that getUserType returns;
	 * getConfigurableUserTypeId and its setter are other names for it.
	 */
	public int getUserTypeId() {
		return userTypeId;
	}

	@Override
	public int getConfigurableUserTypeId() {
		return this.getUserTypeId();
	}
	
	@Override
	public void setConfigurableUserTypeId(int userTypeId) {
		this.setUserTypeId(userTypeId);
	}
	
	public void setUserTypeId(int userTypeId) {
		this.userTypeId = userTypeId;
	}

	public StructureAttribute getFunctionalStructure() {
		return functionalStructure;
	}
	
	public StructureAttribute getOrganizationalStructure() {
		return organizationalStructure;
	}
	
	public void setFunctionalStructure(StructureAttribute functionalStructure) {
		this.functionalStructure = functionalStructure;
	}
	
	public void setOrganizationalStructure(StructureAttribute organizationalStructure) {
		this.organizationalStructure = organizationalStructure;
	}
	
	@Override
	public int getFieldProfileId() {
		return this.fieldProfileId;
	}
	
	@Override
	public void setFieldProfileId(int fieldProfileId) {
		this.fieldProfileId = fieldProfileId;
	}
	
	/*
	 * (non-Javadoc)
	 * @see axs.wsm.beans.AuthorizedObjectBean#cloneTemplate()
	 */
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Starts from the inherited template clone and then copies the template-level settings.
		// This method itself sets no identifier, PIN, short name, image, card or technology
		// fields, so those hold whatever super.cloneTemplate left in them.
		SystemUserBean bean = (SystemUserBean) super.cloneTemplate();
		bean.setApbControl(getApbControl());
		bean.setDefaultTransitTime(isDefaultTransitTime());
		bean.setExportTransaction(isExportTransaction());
		bean.setFieldProfileId(getFieldProfileId());

		// Structures go through cloneStructure, so the copy gets a cloned StructureAttribute
		// instead of this bean's reference, and null stays null.
		bean.setFunctionalStructure(cloneStructure(getFunctionalStructure()));
		bean.setIsShiftWorker(getIsShiftWorker());
		bean.setOneInOneOut(getOneInOneOut());
		bean.setOneShot(getOneShot());
		bean.setOrganizationalStructure(cloneStructure(getOrganizationalStructure()));

		bean.setPathControl(getPathControl());
		bean.setSecondCardRead(getSecondCardRead());

		bean.setSpontaneousMessageId(getSpontaneousMessageId());
		bean.setTimeControl(getTimeControl());
		bean.setUserControl(getUserControl());
		// Stores the combined user type, so a type derived from the object type is written into
		// the copy's info as its explicit user type.
		bean.setUserType(getUserType());

		bean.setValidityStart(getValidityStart());
		bean.setValidityEnd(getValidityEnd());

		bean.setFrontLayoutId(getFrontLayoutId());
		bean.setBackLayoutId(getBackLayoutId());
		bean.setApbLunchControl(isApbLunchControl());
		
		bean.setSelectorControl(isSelectorControl());
		bean.setSelectorOperator(isSelectorOperator());
		bean.setScheduledPresence(isScheduledPresence());

		bean.setUserTypeId(getUserTypeId());
		
		/* safety */
		bean.setPersonToAssist(isPersonToAssist());
		bean.setEmergencyManager(isEmergencyManager());
		bean.setPool1(getPool1());
		bean.setPool2(getPool2());
		bean.setPool3(getPool3());
		bean.setPool4(getPool4());
		bean.setPool5(getPool5());
		bean.setEndOfUse(getEndOfUse());
		bean.setFirstAidOfficer(isFirstAidOfficer());
		bean.setTrailer(isTrailer());
		
		bean.setEnableEntry365(isEnableEntry365());
		// The rights arrays go through CloneUtils.deepSafeClone before the setter, and the setter
		// still turns a null result into an empty array.
		bean.setEntryPointRights(CloneUtils.deepSafeClone(this.getEntryPointRights()));
		bean.setEntryPointSetRights(CloneUtils.deepSafeClone(this.getEntryPointSetRights()));
		
		bean.setCheckMask(isCheckMask());
		bean.setCheckHealth(isCheckHealth());
		return bean;
	}

	protected final void copyToOtherSystemUser(SystemUserBean other) {
		// Inherited fields are copied first through copyToOtherAuthorized. If a field is also set
		// in the lines below, the value set here is the one that remains.
		this.copyToOtherAuthorized(other);
		other.setApbControl(getApbControl());
		other.setApbLunchControl(isApbLunchControl());
		other.setAssemblyPointId(getAssemblyPointId());
		other.setBackLayoutId(getBackLayoutId());
		other.setDefaultTransitTime(isDefaultTransitTime());
		other.setDepartmentId(getDepartmentId());

		other.setEmergencyManager(isEmergencyManager());
		other.setEndOfUse(getEndOfUse());
		other.setEntryPointRights(CloneUtils.deepSafeClone(this.getEntryPointRights()));
		other.setEntryPointSetRights(CloneUtils.deepSafeClone(this.getEntryPointSetRights()));
		
		other.setExportTransaction(isExportTransaction());
		other.setFieldProfileId(getFieldProfileId());
		other.setFirstAidOfficer(isFirstAidOfficer());

		other.setFrontLayoutId(getFrontLayoutId());
		other.setHaveHighRights(getHaveHighRights());
		other.setIdCompany(getIdCompany());
		other.setIdEmploy(getIdEmploy());
		other.setIdentifier(getIdentifier());
		other.setIdSubComp(getIdSubComp());
		other.setImageId(getImageId());
		other.setIsShiftWorker(getIsShiftWorker());
		other.setLastTransaction(getLastTransaction());
		other.setLocationId(getLocationId());

		other.setOneInOneOut(getOneInOneOut());
		other.setOneShot(getOneShot());
		other.setOperatorId(getOperatorId());
		other.setOptionalKey(getOptionalKey());
		// Both structures are cloned through cloneStructure, as in cloneTemplate, so the two beans
		// do not hold the same StructureAttribute reference.
		other.setOrganizationalStructure(cloneStructure(getOrganizationalStructure()));
		other.setFunctionalStructure(cloneStructure(getFunctionalStructure()));
		
		other.setPathControl(isPathControl());
		other.setPersonToAssist(isPersonToAssist());
		other.setPinCode(getPinCode());
		other.setPinCodeXl(getPinCodeXl());
		other.setPinExpirationDate(getPinExpirationDate());
		other.setPinCodeXlDuress(getPinCodeXlDuress());
		other.setTotpKey(getTotpKey());
		other.setPool1(getPool1());
		other.setPool2(getPool2());
		other.setPool3(getPool3());
		other.setPool4(getPool4());
		other.setPool5(getPool5());

		other.setSecondCardRead(getSecondCardRead());
		other.setSelectorControl(isSelectorControl());
		other.setSelectorOperator(isSelectorOperator());
		other.setScheduledPresence(isScheduledPresence());
		other.setSensitive(isSensitive());

		other.setShortName(getShortName());
		other.setShiftWorker(isShiftWorker());
		// Writes the same info flag as the setDefaultTransitTime call above, inverted twice, so
		// the result still matches isDefaultTransitTime().
		other.setSpecialTransitTime(isSpecialTransitTime());

		other.setSpontaneousMessageId(getSpontaneousMessageId());
		other.setSpontaneousMessageId(getSpontaneousMessageId());
		// Technologies go through UserTechnology.cloneNonAutomatic before the setter, which turns
		// a null result into an empty array.
		other.setTechnologies(UserTechnology.cloneNonAutomatic(getTechnologies()));

		other.setTimeControl(isTimeControl());
		other.setTrailer(isTrailer());
		other.setUnWelcome(this.getUnWelcome());
		// The card array is cloned first because setUserCards keeps and sorts the array it
		// receives. Passing this bean's array directly would leave both beans sharing one array.
		other.setUserCards(this.getUserCards().clone());
		other.setUserControl(isUserControl());
		other.setUserSubject(getUserSubject());
		other.setUserType(getUserType());
		other.setUserTypeId(this.getUserTypeId());
		other.setUserTypeId(getUserTypeId());

		other.setValidityEnd(getValidityEnd());
		other.setValidityEnd(getValidityEnd());
		other.setValidityStart(getValidityStart());
		other.setValidityStart(getValidityStart());

		other.setEnableEntry365(isEnableEntry365());
		
		other.setCheckMask(isCheckMask());
		other.setCheckHealth(isCheckHealth());
	}
	
	/**
	 * Returns null for null, and otherwise the structure's own clone() result cast back to
	 * StructureAttribute. Both copy methods use it for the organizational and the functional
	 * structures.
	 */
	private StructureAttribute cloneStructure(StructureAttribute structure){
		if(structure != null)
			return (StructureAttribute) structure.clone();
		else 
			return null;
	}

	@Override
	public String getIdentifier() {
		return info.getIdentifier();
	}

	@Override
	public String getPinCode() {
		return this.info.getPinCode();
	}
	
	@Override
	public String getShortName() {
		return this.info.getShortName();
	}

	public long getValidityEnd() {
		// An unset end reads as 0. setValidityEnd(0) stores new Date(0), whose getTime() is also
		// 0, so an unset end and an end of 0 read back the same.
		return (info.getValidityEnd() == null) ? 0L :  info.getValidityEnd().getTime();
	}

	public long getValidityStart() {
		return (info.getValidityStart() == null) ? 0L :  info.getValidityStart().getTime();
	}
	
	/**
	 * Reads the same info flag as getApbControl; the is- and get- forms of these flags are
	 * interchangeable readers of one value.
	 */
	public boolean isApbControl() {
		return info.isApbControl();
	}

	public boolean isOneInOneOut() {
		return info.isOneInOneOut();
	}
	
	public boolean isOneShot() {
		return info.isOneShot();
	}

	public boolean isPathControl() {
		return info.isPathControl();
	}

	public boolean isSecondCardRead() {
		return info.isSecondCardRead();
	}

	public boolean isShiftWorker() {
		return info.isShiftWorker();
	}
	
	@Override
	public boolean getHaveHighRights() {
		return this.info.isHaveHighRights();
	}

	public boolean isTimeControl() {
		return info.isTimeControl();
	}

	public boolean isUserControl() {
		return info.isUserControl();
	}

	@Override
	public void setIdentifier(String identifier) {
		info.setIdentifier(identifier);
	}


	@Override
	public void setPinCode(String pinCode) {
		info.setPinCode(pinCode);
	}
	
	public void setShiftWorker(boolean shiftWorker) {
		info.setShiftWorker(shiftWorker);
	}

	@Override
	public void setHaveHighRights(boolean haveHighRights) {
		this.info.setHaveHighRights(haveHighRights);
	}

	@Override
	public void setShortName(String shortName) {
		info.setShortName(shortName);
	}

	@Override
	public void setUserType(byte userType) {
		info.setUserType(userType);
	}

	/**
	 * Always stores a Date, even for 0, so after this call info no longer holds null for the end
	 * of validity.
	 */
	public void setValidityEnd(long validityEnd) {
		info.setValidityEnd(new Date(validityEnd));
	}

	public void setValidityStart(long validityStart) {
		info.setValidityStart(new Date(validityStart));
	}
	
	public int getBackLayoutId() {
		return backLayoutId;
	}
	
	public void setBackLayoutId(int backLayoutId) {
		this.backLayoutId = backLayoutId;
	}
	
	public int getFrontLayoutId() {
		return frontLayoutId;
	}
	
	public void setFrontLayoutId(int frontLayoutId) {
		this.frontLayoutId = frontLayoutId;
	}
	
	public void addCard(CardBean cardBean) {
		if(cardBean == null)
			return;
		
		// Works on a list made from the current ids. The id is appended only if it is absent, so
		// adding the same card twice leaves one entry.
		List<Integer> cards = ArrayUtils.asList(getUserCards());
		
		if(!cards.contains(new Integer(cardBean.getId()))) {
			cards.add(new Integer(cardBean.getId()));
		}
		
		// Writing back through setUserCards sorts the ids again: with cards {3, 7}, adding card 5
		// gives {3, 7, 5} and then {3, 5, 7}. The card is then pointed at this user through
		// getId(), even when its id was already present.
		setUserCards(ArrayUtils.getIntArray(cards));
		cardBean.setUserId(getId());
		
	}

	
	public void removeCard(CardBean cardBean) {
		if(cardBean == null)
			return;
		
		List<Integer> cards = ArrayUtils.asList(getUserCards());
		// Removes by value because the argument is an Integer object, not an int index; with {3,
		// 5, 7}, removing card 5 gives {3, 7}. An absent id leaves the list unchanged.
		cards.remove(new Integer(cardBean.getId()));
		setUserCards(ArrayUtils.getIntArray(cards));
		// The card's user id is reset to 0 whether or not its id was in the list.
		cardBean.setUserId(0);
	}
	
	public int getDepartmentId() {
		return departmentId;
	}
	
	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}
	
	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}
	
	public Boolean getUnWelcome() {
		// A null flag in info reads as FALSE, so callers and toString always get a non-null
		// Boolean, and setUnWelcome(null) reads back as FALSE.
		if(this.info != null && this.info.getUnWelcome() != null)
			return this.info.getUnWelcome();
		else
			return Boolean.FALSE;
		
	}
	
	public void setUnWelcome(Boolean unWelcome) {
		this.info.setUnWelcome(unWelcome);
	}
	
	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#isApbLunchControl()  
	 */
	@Override
	public boolean isApbLunchControl() {
		return info.isApbLunchControl();
	}


	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#setApbLunchControl(boolean)   
	 */
	@Override
	public void setApbLunchControl(boolean apbLunchControl) {
		info.setApbLunchControl(apbLunchControl);
	}
	
	public Date getLogUpdate() {
		return logUpdate;
	}

	public void setLogUpdate(Date logUpdate) {
		this.logUpdate = logUpdate;
	}
	
	public Date getLogInsert() {
		return logInsert;
	}

	public void setLogInsert(Date logInsert) {
		this.logInsert = logInsert;
	}
	
	/**
	 * @return the tickler
	 */
	public Tickler getTickler() {
		return tickler;
	}

	/**
	 * @param tickler the tickler to set
	 */
	public void setTickler(Tickler tickler) {
		this.tickler = tickler;
	}
	
	 public String getTicklerSupervisorEmail() {
		if(tickler != null)
			return tickler.getSupervisorEmail();
		else return "";
	 }
	
	
	public Collection<TicklerData> getTicklerData() {
		// Goes straight to the current tickler, so the tickler must not be null here, and the same
		// holds for the two tickler setters below.
		return tickler.getTicklerData();
	}

	public void setTicklerSupervisorEmail(String supervisorEmail) {
		tickler.setSupervisorEmail(supervisorEmail);
	}
	
	public void setTicklerData(Collection<TicklerData> ticklerData) {
		tickler.setTicklerData(ticklerData);
	}

	/**
	 * @return the lastTransaction
	 */
	public Date getLastTransaction() {
		return lastTransaction;
	}

	/**
	 * @param lastTransaction the lastTransaction to set
	 */
	public void setLastTransaction(Date lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	public final String getUserSubject() {
		return userSubject;
	}

	public final void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}

	@Override
	public final void setIdSubject(String userSubject) {
		// The subject id and the user subject are one field; setIdSubject is the interface name
		// for setUserSubject.
		this.setUserSubject(userSubject);
	}

	public final String getIdEmploy() {
		return idEmploy;
	}

	@Override
	public final void setIdEmploy(String idEmploy) {
		this.idEmploy = idEmploy;
	}

	public final String getIdCompany() {
		return idCompany;
	}

	@Override
	public final void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public final String getIdSubComp() {
		return idSubComp;
	}

	@Override
	public final void setIdSubComp(String idSubComp) {
		this.idSubComp = idSubComp;
	}

	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#isSelectorControl()  
	 */
	@Override
	public boolean isSelectorControl() {
		return info.isSelectorControl();
	}

	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#setSelectorControl(boolean)   
	 */
	@Override
	public void setSelectorControl(boolean selectorControl) {
		info.setSelectorControl(selectorControl);
	}

	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#isSelectorOperator()  
	 */
	@Override
	public boolean isSelectorOperator() {
		return info.isSelectorOperator();
	}

	/*
	 *  (non-Javadoc)
	 *  @see axs.interfaces.db.ISystemUser#setSelectorOperator(boolean)   
	 */
	@Override
	public void setSelectorOperator(boolean selectorOperator) {
		info.setSelectorOperator(selectorOperator);
	}

	public boolean isScheduledPresence() {
		return info.isScheduledPresence(); 
	}
	
	public void setScheduledPresence(boolean scheduledPresence) {
		info.setScheduledPresence(scheduledPresence);
	}

	public boolean isSensitive() {
		return info.isSensitive();
	}

	@Override
	public void setSensitive(boolean sensitive) {
		info.setSensitive(sensitive);
	}
	
	final public int getOperatorId() {
		return operatorId;
	}
	
	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
	}

	public int getAssemblyPointId() {
		return this.assemblyPointId;
	}

	@Override
	public void setAssemblyPointId(int assemblyPointId) {
		this.assemblyPointId = assemblyPointId;
	}

	public boolean isPersonToAssist() {
		return this.info.isPersonToAssist();
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.info.setPersonToAssist(personToAssist);
	}

	public boolean isEmergencyManager() {
		return this.info.isEmergencyManager();
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.info.setEmergencyManager(emergencyManager);
	}

	@Override
	public int getPool1() {
		return this.pool1;
	}

	@Override
	public void setPool1(int pool1) {
		this.pool1 = pool1;
	}

	@Override
	public int getPool2() {
		return this.pool2;
	}

	@Override
	public void setPool2(int pool2) {
		this.pool2 = pool2;
	}

	@Override
	public int getPool3() {
		return this.pool3;
	}

	@Override
	public void setPool3(int pool3) {
		this.pool3 = pool3;
	}

	@Override
	public int getPool4() {
		return this.pool4;
	}

	@Override
	public void setPool4(int pool4) {
		this.pool4 = pool4;
	}

	@Override
	public int getPool5() {
		return this.pool5;
	}

	@Override
	public void setPool5(int pool5) {
		this.pool5 = pool5;
	}

	public int[] poolArray() {
		// Builds a new array on each call in the order pool1 to pool5, so edits to the returned
		// array do not reach the bean until it is passed to updatePoolArray.
		return new int[]{pool1,pool2,pool3,pool4,pool5};
	}

	public void updatePoolArray(int[] pools) {
		// Indexes 0 to 4 go to pool1 to pool5, and extra entries are ignored. An array of length 3
		// sets pool1 to pool3 and then throws ArrayIndexOutOfBoundsException at index 3, leaving
		// pool4 and pool5 unchanged; null throws NullPointerException before any change.
		pool1 = pools[0];
		pool2 = pools[1];
		pool3 = pools[2];
		pool4 = pools[3];
		pool5 = pools[4];
	}

	public boolean isForceUpdatePlateCode() {
		return forceUpdatePlateCode;
	}

	public void setForceUpdatePlateCode(boolean forceUpdatePlateCode) {
		this.forceUpdatePlateCode = forceUpdatePlateCode;
	}

	public long getEndOfUse() {
		// Same rule as the validity dates: a null Date in info reads as 0, and setEndOfUse always
		// stores a Date, even for 0.
		return (this.info.getEndOfUse() == null) ? 0 : this.info.getEndOfUse().getTime();
	}

	public void setEndOfUse(long endOfUseMs) {
		this.info.setEndOfUse(new Date(endOfUseMs));
	}

	public boolean isFirstAidOfficer() {
		return this.info.isFirstAidOfficer();
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.info.setFirstAidOfficer(firstAidOfficer);
	}

	@Override
	public boolean isTrailer() {
		return this.info.isTrailer();
	}

	@Override
	public void setTrailer(boolean trailer) {
		this.info.setTrailer(trailer);
	}

	public boolean isNotSignalCardChanged() {
		return notSignalCardChanged;
	}

	public void setNotSignalCardChanged(boolean notSignalCardChanged) {
		this.notSignalCardChanged = notSignalCardChanged;
	}

	public boolean isForceUpdateIdCode() {
		return forceUpdateIdCode;
	}

	public void setForceUpdateIdCode(boolean forceUpdateIdCode) {
		this.forceUpdateIdCode = forceUpdateIdCode;
	}

	public boolean isForceUpdateIdSubjectCode() {
		return forceUpdateIdSubjectCode;
	}

	public void setForceUpdateIdSubjectCode(boolean forceUpdateIdSubjectCode) {
		this.forceUpdateIdSubjectCode = forceUpdateIdSubjectCode;
	}

	public boolean isForceUpdateIdEmployCode() {
		return forceUpdateIdEmployCode;
	}

	public void setForceUpdateIdEmployCode(boolean forceUpdateIdEmployCode) {
		this.forceUpdateIdEmployCode = forceUpdateIdEmployCode;
	}

	public boolean isForceUpdateIdentifierCode() {
		return forceUpdateIdentifierCode;
	}

	public void setForceUpdateIdentifierCode(boolean forceUpdateIdentifierCode) {
		this.forceUpdateIdentifierCode = forceUpdateIdentifierCode;
	}

	public boolean isEnableEntry365() {
		return enableEntry365;
	}

	public void setEnableEntry365(boolean enableEntry365) {
		this.enableEntry365 = enableEntry365;
	}

	public CodesUpdatesSettings getCodesUpdatesSettings() {
		return new CodesUpdatesSettings();
	}

	public void setCodesUpdatesSettings(CodesUpdatesSettings other) {
		// Copies six force-update flags from other, which must not be null; each flag is a plain
		// boolean set with no further check.
		setForceUpdatePlateCode(other.isForceUpdatePlateCode());
		setForceUpdateIdCode(other.isForceUpdateIdCode());
		setForceUpdateIdentifierCode(other.isForceUpdateIdentifierCode());
		setForceUpdateIdSubjectCode(other.isForceUpdateIdSubjectCode());
		setForceUpdateIdEmployCode(other.isForceUpdateIdEmployCode());
		setForceUpdateRandomCode(other.isForceUpdateRandomCode());
	}

	public boolean isForceUpdateRandomCode() {
		return forceUpdateRandomCode;
	}

	public void setForceUpdateRandomCode(boolean forceUpdateRandomCode) {
		this.forceUpdateRandomCode = forceUpdateRandomCode;
	}

	public String getPinCodeXl() {
		return pinCodeXl;
	}

	public void setPinCodeXl(String pinCodeXl) {
		this.pinCodeXl = pinCodeXl;
	}

	public String getTotpKey() {
		return totpKey;
	}

	public void setTotpKey(String totpKey) {
		this.totpKey = totpKey;
	}

	public boolean isCheckMask() {
		return checkMask;
	}

	public void setCheckMask(boolean checkMask) {
		this.checkMask = checkMask;
	}

	public boolean isCheckHealth() {
		return checkHealth;
	}

	public void setCheckHealth(boolean checkHealth) {
		this.checkHealth = checkHealth;
	}

	public void setPinCodePolicy0(String pinCode0) {
		this.setPinCode(pinCode0);
		this.pinCodeXl = PropertyObfuscator.toObfuscated(pinCode0);
	}

	/**
	 * Boxed, so null can be set and is returned as it is; toString prints it directly.
	 */
	public Integer getPinEncryptionPolicy() {
		return pinEncryptionPolicy;
	}

	public void setPinEncryptionPolicy(Integer pinEncryptionPolicy) {
		this.pinEncryptionPolicy = pinEncryptionPolicy;
	}

	public long getPinExpirationDate() {
		return this.pinExpirationDate;
	}

	public void setPinExpirationDate(long pinExpirationDate) {
		this.pinExpirationDate = pinExpirationDate;
	}

	public String getPinCodeXlDuress() {
		return pinCodeXlDuress;
	}

	public void setPinCodeXlDuress(String pinCodeXlDuress) {
		this.pinCodeXlDuress = pinCodeXlDuress;
	}
}
