/*
 * Abstract bean holding what is recorded about one transaction at a terminal: the user and card,
 * the place (terminal, gate, location, zones, entry point), the time, the result with its reason
 * code, and many yes/no flags. It has no logic. Each getter returns its field exactly as stored
 * and each setter replaces one field, so setters can be called in any order and none keeps two
 * fields in step. Every field is an object type that starts as null, so an unset value stays
 * distinct from false or zero.
 */
package axs.xatlas;

import axs.xatlas.dto.AuthorizerDTO;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;
import axs.xatlas.types.AuthorizerType;
import axs.xatlas.types.TransactionReasonCode;
import axs.xatlas.types.TransactionResult;

import java.util.Date;

/**
 * Base of the transactions made at the terminals.
 */
public abstract class AbstractTransaction extends XatlasEntity {

	/**
	 * Java serialization compares this number when reading an object back; changing it makes
	 * streams written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4474214039452815710L;

	/**
	 * Like every Boolean flag here, this one has three states: null until set, then true or false.
	 * Writing if (getAllowed()) unboxes it and throws NullPointerException while it is null, so
	 * test with Boolean.TRUE.equals(...).
	 */
	private Boolean allowed;
	private Boolean alternativeAuth;
	private Boolean anomaly;
	/**
	 * Read-only through this class: there is no setter for it, nor for arrivalZone, departureZone,
	 * gate, legacyTransaction or supervisedTransit.
	 */
	private Boolean apbControlPerformed;
	/**
	 * The arrival and departure zones are two unrelated strings; nothing here checks that they
	 * differ or that either matches the gate or location.
	 */
	private String arrivalZone;
	/**
	 * The assembly point object and its name are stored apart: setAssemblyPoint leaves
	 * assemblyPointName unchanged, so keep both in step when changing either.
	 */
	private AssemblyPoint assemblyPoint;
	private String assemblyPointName;
	/**
	 * authKind, authScope and authorizer are three independent fields; setting one does not clear
	 * or fill the others.
	 */
	private AuthorizerType authKind;
	private String authScope;
	private AuthorizerDTO authorizer;
	/**
	 * getCard returns the stored Card instance itself, so changes made through it are seen by this
	 * transaction and by every other holder of that card.
	 */
	private Card card;
	/**
	 * degradedControlPerformed, pathControlPerformed and apbControlPerformed are separate flags;
	 * none implies another here.
	 */
	private Boolean degradedControlPerformed;
	private Department department;
	private String departureZone;
	private Boolean emergencyManager;
	private String entry;
	private EntryPoint entryPoint;
	private String eventDescription;
	/**
	 * java.util.Date is mutable and the accessors pass the same object in and out. Calling setTime
	 * on a returned Date also moves this event's timestamp, so copy it first, for example new
	 * Date(ts.getTime()).
	 */
	private Date eventTimestamp;
	private ExternalCompany externalCompany;
	/**
	 * forcedSafety and safety are separate fields; setting one leaves the other as it was.
	 */
	private Boolean forcedSafety;
	private Gate gate;
	/**
	 * The id fields are Integer. Comparing two of them with == tests identity, which works for
	 * small cached values such as 127 but fails for 128 and above, so compare with equals.
	 */
	private Integer idCompany;
	private Integer idEmploy;
	private Integer idSubComp;
	private Boolean legacyTransaction;
	private Location location;
	/**
	 * A single Boolean, not a count of anything.
	 */
	private Boolean multiple;
	private Boolean pathControlPerformed;
	/**
	 * Stored as given; this class does not parse or check the payload text.
	 */
	private String payloadString;
	private Boolean personToAssist;
	/**
	 * reasonCode and result are set separately; setting result does not set or clear reasonCode.
	 */
	private TransactionReasonCode reasonCode;
	private TransactionResult result;
	private Boolean safety;
	/**
	 * scope holds a HierarchicalScope object while authScope holds a String; no accessor links the
	 * two.
	 */
	private HierarchicalScope scope;
	private String society;
	private Boolean supervisedTransit;
	/**
	 * terminal, gate, entryPoint and location are separate references; setTerminal does not derive
	 * the gate or location from the terminal.
	 */
	private Terminal terminal;
	private TimeModel timeModel;
	/**
	 * transactionAc, transactionTa and transactionCanteen are independent flags, so several can be
	 * true at once, or none.
	 */
	private Boolean transactionAc;
	private Boolean transactionByRange;
	private Boolean transactionCanteen;
	/**
	 * The five custom flags are separate fields, not a list; there is no accessor that takes a
	 * number.
	 */
	private Boolean transactionCustom1;
	private Boolean transactionCustom2;
	private Boolean transactionCustom3;
	private Boolean transactionCustom4;
	private Boolean transactionCustom5;
	/**
	 * transactionForced and transactionPerformed are kept apart from allowed and result. Nothing
	 * here derives one from another, so a writer must set each one that applies.
	 */
	private Boolean transactionForced;
	private Boolean transactionPerformed;
	private Boolean transactionTa;
	private Boolean transactionUnderDuress;
	private Boolean unwelcome;
	/**
	 * When set, a Short lies between -32768 and 32767; null means unset.
	 */
	private Short userClassification;
	/**
	 * The user details from here down are plain values kept beside card. setCard does not refresh
	 * them, so a transaction can hold a card whose user differs from these fields.
	 */
	private Boolean userEnabled;
	private String userFirstname;
	private UserFunctStructDTO userFuncStruct;
	private String userIdentifier;
	private UserOrgStructDTO userOrgStruct;
	private String userSubject;
	private String userSurname;
	/**
	 * userType is a UserType reference while userClassification is a number; no accessor maps one
	 * to the other.
	 */
	private UserType userType;

	public Boolean getAllowed() {
		return allowed;
	}

	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}

	public Boolean getAlternativeAuth() {
		return alternativeAuth;
	}

	public void setAlternativeAuth(Boolean alternativeAuth) {
		this.alternativeAuth = alternativeAuth;
	}

	public Boolean getAnomaly() {
		return anomaly;
	}

	public void setAnomaly(Boolean anomaly) {
		this.anomaly = anomaly;
	}

	public Boolean getApbControlPerformed() {
		return apbControlPerformed;
	}

	public String getArrivalZone() {
		return arrivalZone;
	}

	public AssemblyPoint getAssemblyPoint() {
		return assemblyPoint;
	}

	public void setAssemblyPoint(AssemblyPoint assemblyPoint) {
		this.assemblyPoint = assemblyPoint;
	}

	public String getAssemblyPointName() {
		return assemblyPointName;
	}

	public void setAssemblyPointName(String assemblyPointName) {
		this.assemblyPointName = assemblyPointName;
	}

	public AuthorizerType getAuthKind() {
		return authKind;
	}

	public void setAuthKind(AuthorizerType authKind) {
		this.authKind = authKind;
	}

	public String getAuthScope() {
		return authScope;
	}

	public void setAuthScope(String authScope) {
		this.authScope = authScope;
	}

	public AuthorizerDTO getAuthorizer() {
		return authorizer;
	}

	public void setAuthorizer(AuthorizerDTO authorizer) {
		this.authorizer = authorizer;
	}

	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	public Boolean getDegradedControlPerformed() {
		return degradedControlPerformed;
	}

	public void setDegradedControlPerformed(Boolean degradedControlPerformed) {
		this.degradedControlPerformed = degradedControlPerformed;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public String getDepartureZone() {
		return departureZone;
	}

	public Boolean getEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(Boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	public String getEntry() {
		return entry;
	}

	public void setEntry(String entry) {
		this.entry = entry;
	}

	public EntryPoint getEntryPoint() {
		return entryPoint;
	}

	public void setEntryPoint(EntryPoint entryPoint) {
		this.entryPoint = entryPoint;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public Date getEventTimestamp() {
		return eventTimestamp;
	}

	public void setEventTimestamp(Date eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}

	public ExternalCompany getExternalCompany() {
		return externalCompany;
	}

	public void setExternalCompany(ExternalCompany externalCompany) {
		this.externalCompany = externalCompany;
	}

	public Boolean getForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(Boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	public Gate getGate() {
		return gate;
	}

	/**
	 * Returns null when no company id has been set; assigning the result to an int then throws
	 * NullPointerException.
	 */
	public Integer getIdCompany() {
		return idCompany;
	}

	public void setIdCompany(Integer idCompany) {
		this.idCompany = idCompany;
	}

	public Integer getIdEmploy() {
		return idEmploy;
	}

	public void setIdEmploy(Integer idEmploy) {
		this.idEmploy = idEmploy;
	}

	public Integer getIdSubComp() {
		return idSubComp;
	}

	public void setIdSubComp(Integer idSubComp) {
		this.idSubComp = idSubComp;
	}

	public Boolean getLegacyTransaction() {
		return legacyTransaction;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Boolean getMultiple() {
		return multiple;
	}

	public void setMultiple(Boolean multiple) {
		this.multiple = multiple;
	}

	public Boolean getPathControlPerformed() {
		return pathControlPerformed;
	}

	public void setPathControlPerformed(Boolean pathControlPerformed) {
		this.pathControlPerformed = pathControlPerformed;
	}

	public String getPayloadString() {
		return payloadString;
	}

	public void setPayloadString(String payloadString) {
		this.payloadString = payloadString;
	}

	public Boolean getPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(Boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	public TransactionReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(TransactionReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public TransactionResult getResult() {
		return result;
	}

	public void setResult(TransactionResult result) {
		this.result = result;
	}

	public Boolean getSafety() {
		return safety;
	}

	public void setSafety(Boolean safety) {
		this.safety = safety;
	}

	public HierarchicalScope getScope() {
		return scope;
	}

	public void setScope(HierarchicalScope scope) {
		this.scope = scope;
	}

	public String getSociety() {
		return society;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public Boolean getSupervisedTransit() {
		return supervisedTransit;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	public TimeModel getTimeModel() {
		return timeModel;
	}

	public void setTimeModel(TimeModel timeModel) {
		this.timeModel = timeModel;
	}

	public Boolean getTransactionAc() {
		return transactionAc;
	}

	public void setTransactionAc(Boolean transactionAc) {
		this.transactionAc = transactionAc;
	}

	public Boolean getTransactionByRange() {
		return transactionByRange;
	}

	public void setTransactionByRange(Boolean transactionByRange) {
		this.transactionByRange = transactionByRange;
	}

	public Boolean getTransactionCanteen() {
		return transactionCanteen;
	}

	public void setTransactionCanteen(Boolean transactionCanteen) {
		this.transactionCanteen = transactionCanteen;
	}

	public Boolean getTransactionCustom1() {
		return transactionCustom1;
	}

	public void setTransactionCustom1(Boolean transactionCustom1) {
		this.transactionCustom1 = transactionCustom1;
	}

	public Boolean getTransactionCustom2() {
		return transactionCustom2;
	}

	public void setTransactionCustom2(Boolean transactionCustom2) {
		this.transactionCustom2 = transactionCustom2;
	}

	public Boolean getTransactionCustom3() {
		return transactionCustom3;
	}

	public void setTransactionCustom3(Boolean transactionCustom3) {
		this.transactionCustom3 = transactionCustom3;
	}

	public Boolean getTransactionCustom4() {
		return transactionCustom4;
	}

	public void setTransactionCustom4(Boolean transactionCustom4) {
		this.transactionCustom4 = transactionCustom4;
	}

	public Boolean getTransactionCustom5() {
		return transactionCustom5;
	}

	public void setTransactionCustom5(Boolean transactionCustom5) {
		this.transactionCustom5 = transactionCustom5;
	}

	public Boolean getTransactionForced() {
		return transactionForced;
	}

	public void setTransactionForced(Boolean transactionForced) {
		this.transactionForced = transactionForced;
	}

	public Boolean getTransactionPerformed() {
		return transactionPerformed;
	}

	public void setTransactionPerformed(Boolean transactionPerformed) {
		this.transactionPerformed = transactionPerformed;
	}

	public Boolean getTransactionTa() {
		return transactionTa;
	}

	public void setTransactionTa(Boolean transactionTa) {
		this.transactionTa = transactionTa;
	}

	public Boolean getTransactionUnderDuress() {
		return transactionUnderDuress;
	}

	public void setTransactionUnderDuress(Boolean transactionUnderDuress) {
		this.transactionUnderDuress = transactionUnderDuress;
	}

	public Boolean getUnwelcome() {
		return unwelcome;
	}

	public void setUnwelcome(Boolean unwelcome) {
		this.unwelcome = unwelcome;
	}

	public Short getUserClassification() {
		return userClassification;
	}

	public void setUserClassification(Short userClassification) {
		this.userClassification = userClassification;
	}

	public Boolean getUserEnabled() {
		return userEnabled;
	}

	public void setUserEnabled(Boolean userEnabled) {
		this.userEnabled = userEnabled;
	}

	public String getUserFirstname() {
		return userFirstname;
	}

	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}

	public UserFunctStructDTO getUserFuncStruct() {
		return userFuncStruct;
	}

	public void setUserFuncStruct(UserFunctStructDTO userFuncStruct) {
		this.userFuncStruct = userFuncStruct;
	}

	public String getUserIdentifier() {
		return userIdentifier;
	}

	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}

	public UserOrgStructDTO getUserOrgStruct() {
		return userOrgStruct;
	}

	public void setUserOrgStruct(UserOrgStructDTO userOrgStruct) {
		this.userOrgStruct = userOrgStruct;
	}

	public String getUserSubject() {
		return userSubject;
	}

	public void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}

	public String getUserSurname() {
		return userSurname;
	}

	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}
}
