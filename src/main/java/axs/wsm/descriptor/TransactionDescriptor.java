/*
 * Holds one transaction record as a mutable bean: timestamps, user and card identity, terminal,
 * gate and zone placement, outcome flags, raw payload forms and authorization context objects. It
 * reports the fixed type code 49 and overrides getTimestamp and getEventTypeId. Nearly every
 * method is a plain field accessor. The derived logic lies in isNotBlocking, which combines the
 * stored flag with the result and performed fields, and in accessor pairs that share storage, such
 * as vehicle plate and brand with surname and firstname. No setter validates or copies its
 * argument.
 */
package axs.wsm.descriptor;

import axs.db.types.ControlUtils;
import axs.db.types.EntryPermissionKind;
import axs.util.TransactionMask;
import axs.xatlas.dto.AuthorizerDTO;
import axs.xatlas.dto.HierarchicalScopeDTO;
import axs.xatlas.dto.TimeModelDTO;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;

import java.util.Date;

public class TransactionDescriptor extends AbstractBaseDescriptor implements CameraTrigger {
	private static final long serialVersionUID = -1865691504938189821L;

	/**
	 * Milliseconds since the epoch, since toString passes it straight to new Date(long); the
	 * default 0 prints as the epoch itself.
	 */
	private long timestamp;
	/**
	 * Same unit as timestamp, kept in its own field so the moment of the event and the moment of
	 * receipt can differ.
	 */
	private long eventReceivedTimestamp;
	private String userIdentifier;
	private String userSurname;
	private String userFirstname;
	private String cardCode;
	private String cardClearCode;
	private short cardFormatId;
	/**
	 * Outcome code that isNotBlocking hands to ControlUtils.isAccessGranted; toString does not
	 * print it.
	 */
	private short result;
	private short userType;
	private int terminalId;
	/* terminal entry point  id field*/
	private int epId;
	/* terminal entry point scope field*/
	private int scopeId;
	private int gateId;
	private int arrivalZoneId;
	private int departureZoneId;
	private int externalCompany;
	private int reasonCode;
	private int transactionId;
	private int userId;
	private int cardId;
	private int eventTypeId;
	private boolean entry;
	private boolean performed;
	private boolean byRange;
	private boolean effraction;
	private boolean anomaly;
	private byte anomalyReason;
	/**
	 * Printed under the label transactionType by toString, which shows null until setMask has been
	 * called.
	 */
	private TransactionMask mask;
	private boolean apbSuspended;
	private boolean pathControlPerformed;
	/**
	 * Backs both the department and departmentId accessor pairs, so writing through either pair
	 * changes what both report.
	 */
	private int deparment;
	/**
	 * Backs both the location and locationId accessor pairs in the same way.
	 */
	private int location;
	
	private String externalSystem;
	
	/**
	 * The byte array, the two string forms and payloadLoaded are independent fields; setting one
	 * never fills or clears the others, so callers must keep them consistent themselves.
	 */
	private byte[] payload;
	
	private String payloadString;
	
	private String payloadSapString;
	
	/**
	 * Only a flag set by callers; getPayload and the string getters return their fields whether or
	 * not it is true.
	 */
	private boolean payloadLoaded;

	private boolean transactionPhoto;
	
	/* Transaction is performed under duress */
	private boolean transactionUnderDuress;
	
	private int userClassification;

	private boolean notBlocking;
	
	/**
	 * The multiple flag and the current and total counters are set separately, with no check that
	 * the current value stays within the total.
	 */
	private boolean multiple;
	
	private short multipleCurrent;
	
	private short multipleTotal;
	
	private String society;
	
	private String keyState;

	/**
	 * The DTO fields below start as null; string concatenation in toString prints an unset one as
	 * "null".
	 */
	private UserFunctStructDTO userFuncStruct;

	private UserOrgStructDTO userOrgStruct;

	private AuthorizerDTO authorizer;

	private boolean alternativeAuth;

	private HierarchicalScopeDTO authScope;

	private TimeModelDTO timeModel;

	private EntryPermissionKind authKind;
	
	public boolean isEntry() {
		return entry;
	}

	public int getGateId() {
		return gateId;
	}

	public boolean isPerformed() {
		return performed;
	}

	public int getTerminalId() {
		return terminalId;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	public void setEntry(boolean entry) {
		this.entry = entry;
	}

	public void setGateId(int gateId) {
		this.gateId = gateId;
	}

	public void setPerformed(boolean perfomed) {
		this.performed = perfomed;
	}

	public void setTerminalId(int terminalId) {
		this.terminalId = terminalId;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public void setEventReceivedTimestamp(long eventReceivedTimestamp) {
		this.eventReceivedTimestamp = eventReceivedTimestamp;
	}
	public long getEventReceivedTimestamp() {
		return eventReceivedTimestamp;
	}
	/**
	 * Fixed code 49, independent of every field.
	 */
	@Override
	public short getType() {
		return 49;
	}
	public String getCardClearCode() {
		return cardClearCode;
	}
	public String getUserIdentifier() {
		return userIdentifier;
	}
	public void setCardClearCode(String value) {
		this.cardClearCode = value;
	}
	public void setUserIdentifier(String value) {
		this.userIdentifier = value;
	}
	public String getUserFirstname() {
		return userFirstname;
	}
	public String getUserSurname() {
		return userSurname;
	}
	public void setUserFirstname(String value) {
		this.userFirstname = value;
	}
	public void setUserSurname(String value) {
		this.userSurname = value;
	}
	public TransactionMask getMask() {
		return mask;
	}
	public void setMask(TransactionMask mask) {
		this.mask = mask;
	}
	/**
	 * Builds a one-line text form in which the two timestamps are rendered as Date values and
	 * notBlocking shows the derived isNotBlocking value, not the raw flag. result, effraction,
	 * anomalyReason, the payload fields, transactionPhoto, the multiple counters, society,
	 * keyState, externalSystem, epId and scopeId are left out.
	 */
	@Override
	public String toString(){
		return super.toString()+
				"[transactionId="+getTransactionId()+
				",timestamp="+new Date(getTimestamp())+
				",eventReceivedTimestamp="+new Date(getEventReceivedTimestamp())+
				",userId="+getUserId()+
				",userIdentifier="+getUserIdentifier()+
				",userSurname="+getUserSurname()+
				",userFirstname="+getUserFirstname()+
				",userType="+getUserType()+
				",cardId="+getCardId()+
				",cardCode="+getCardCode()+
				",cardFormatId="+getCardFormatId()+
				",cardClearCode="+getCardClearCode()+
				",externalCompany="+getExternalCompany()+
				",terminalId="+getTerminalId()+
				",gateId="+getGateId()+
				",departureZoneId="+getDepartureZoneId()+
				",arrivalZoneId="+getArrivalZoneId()+
				",eventTypeId="+getEventTypeId()+
				",reasonCode="+getReasonCode()+
				",entry="+isEntry()+
				",performed="+isPerformed()+
				",byRange="+isByRange()+
				",anomaly="+isAnomaly()+
				",transactionType="+getMask()+
				",apbSuspended="+isApbSuspended()+
				",pathControlPerformed="+isPathControlPerformed()+
				",department="+getDepartment()+
				",location="+getLocation()+
				",transactionUnderDuress="+isTransactionUnderDuress()+
				",userClassification="+getUserClassification()+
				",notBlocking="+isNotBlocking()+
				",orgnizational="+getUserOrgStruct()+
				",functional="+getUserFuncStruct()+
				",authorizer="+getAuthorizer()+
				",alternativeAuth="+isAlternativeAuth()+
				",authScope="+getAuthScope()+
				",timeModel="+getTimeModel()+
				",authKind="+getAuthKind()+
				"]";
	}
	public void setExternalCompany(int externalCompanyId) {
		this.externalCompany = externalCompanyId;
	}
	public void setArrivalZoneId(int arrivalZoneId) {
		this.arrivalZoneId = arrivalZoneId;
	}
	public int getArrivalZoneId() {
		return arrivalZoneId;
	}
	public int getExternalCompany() {
		return externalCompany;
	}
	public short getResult() {
		return result;
	}
	public void setResult(short result) {
		this.result = result;
	}
	public String getCardCode() {
		return cardCode;
	}
	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}
	public int getDepartureZoneId() {
		return departureZoneId;
	}
	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}
	public boolean isAnomaly() {
		return anomaly;
	}
	public void setAnomaly(boolean anomaly) {
		this.anomaly = anomaly;
	}
	/**
	 * Final, so subclasses cannot change how the anomaly reason is read or written; isAnomaly does
	 * not consult it.
	 */
	public final byte getAnomalyReason() {
		return anomalyReason;
	}
	public final void setAnomalyReason(byte anomalyReason) {
		this.anomalyReason = anomalyReason;
	}
	public boolean isByRange() {
		return byRange;
	}
	public void setByRange(boolean byRange) {
		this.byRange = byRange;
	}
	public boolean isEffraction() {
		return effraction;
	}
	public void setEffraction(boolean effraction) {
		this.effraction = effraction;
	}
	public int getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(int reasonCode) {
		this.reasonCode = reasonCode;
	}
	public int getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}
	public short getUserType() {
		return userType;
	}
	public void setUserType(short userType) {
		this.userType = userType;
	}
	/**
	 * Plate and brand have no fields of their own but read surname and firstname, so a vehicle
	 * record is filled through setUserSurname and setUserFirstname.
	 */
	public String getVehiclePlate() {
		return getUserSurname();
	}
	public String getVehicleBrand() {
		return getUserFirstname();
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getCardId() {
		return cardId;
	}
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	public boolean isApbSuspended() {
		return apbSuspended;
	}
	public void setApbSuspended(boolean apbSuspended) {
		this.apbSuspended = apbSuspended;
	}
	public short getCardFormatId() {
		return cardFormatId;
	}
	public void setCardFormatId(short cardFormatId) {
		this.cardFormatId = cardFormatId;
	}
	/**
	 * Sets only the stored flag; isNotBlocking can still report true while it is false.
	 */
	public void setNotBlocking(boolean notBlocking) {
		this.notBlocking = notBlocking;
	}
	/**
	 * Because && binds tighter than ||, this reads as notBlocking || (!granted && performed). For
	 * example, with the flag false, a result ControlUtils reports as not granted and performed
	 * true, it gives true; the same result with performed false gives false; a true flag gives
	 * true whatever the result.
	 */
	public boolean isNotBlocking() {
		return  notBlocking || !ControlUtils.isAccessGranted(getResult()) && isPerformed();
	}
	public int getDepartment() {
		return deparment;
	}
	public void setDepartment(int deparment) {
		this.deparment = deparment;
	}
	public int getLocation() {
		return location;
	}
	public void setLocation(int location) {
		this.location = location;
	}
	/**
	 * Alias of getDepartment and setDepartment over the same field.
	 */
	public int getDepartmentId() {
		return deparment;
	}
	public void setDepartmentId(int departmentId) {
		this.deparment = departmentId;
	}
	/**
	 * Alias of getLocation and setLocation over the same field.
	 */
	public int getLocationId() {
		return location;
	}
	public void setLocationId(int locationId) {
		this.location = locationId;
	}
	public String getExternalSystem() {
		return externalSystem;
	}
	public void setExternalSystem(String externalSystem) {
		this.externalSystem = externalSystem;
	}
	@Override
	public int getEventTypeId() {
		return eventTypeId;
	}
	public void setEventTypeId(int eventTypeId) {
		this.eventTypeId = eventTypeId;
	}
	/**
	 * Returns the array reference held, not a copy, so later changes to that array show through to
	 * this descriptor.
	 */
	public byte[] getPayload() {
		return payload;
	}
	/**
	 * Keeps the caller's array reference as given.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
	public boolean isPayloadLoaded() {
		return payloadLoaded;
	}
	public void setPayloadLoaded(boolean payloadLoaded) {
		this.payloadLoaded = payloadLoaded;
	}
	public String getPayloadString() {
		return payloadString;
	}
	public void setPayloadString(String payloadString) {
		this.payloadString = payloadString;
	}
	public String getPayloadSapString() {
		return payloadSapString;
	}
	public void setPayloadSapString(String payloadSapString) {
		this.payloadSapString = payloadSapString;
	}
	public boolean isTransactionPhoto() {
		return transactionPhoto;
	}
	public void setTransactionPhoto(boolean transactionPhoto) {
		this.transactionPhoto = transactionPhoto;
	}
	/**
	 * Final accessors, so subclasses cannot change how the duress flag is read or written.
	 */
	public final boolean isTransactionUnderDuress() {
		return transactionUnderDuress;
	}
	public final void setTransactionUnderDuress(boolean transactionUnderDuress) {
		this.transactionUnderDuress = transactionUnderDuress;
	}
	public int getUserClassification() {
		return userClassification;
	}
	public void setUserClassification(int userClassification) {
		this.userClassification = userClassification;
	}
	public boolean isPathControlPerformed() {
		return pathControlPerformed;
	}
	public void setPathControlPerformed(boolean pathControlPerformed) {
		this.pathControlPerformed = pathControlPerformed;
	}
	public boolean isMultiple() {
		return multiple;
	}
	public void setMultiple(boolean multiple) {
		this.multiple = multiple;
	}
	public short getMultipleCurrent() {
		return multipleCurrent;
	}
	public void setMultipleCurrent(short multipleCurrent) {
		this.multipleCurrent = multipleCurrent;
	}
	public short getMultipleTotal() {
		return multipleTotal;
	}
	public void setMultipleTotal(short multipleTotal) {
		this.multipleTotal = multipleTotal;
	}
	public String getSociety() {
		return society;
	}
	public void setSociety(String society) {
		this.society = society;
	}
	public String getKeyState() {
		return keyState;
	}
	public void setKeyState(String keyState) {
		this.keyState = keyState;
	}

	public int getEpId() {
		return epId;
	}
	public void setEpId(int epId) {
		this.epId = epId;
	}
	public int getScopeId() {
		return scopeId;
	}
	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}
	public UserFunctStructDTO getUserFuncStruct() {
		return userFuncStruct;
	}
	public void setUserFuncStruct(UserFunctStructDTO userFuncStruct) {
		this.userFuncStruct = userFuncStruct;
	}
	public UserOrgStructDTO getUserOrgStruct() {
		return userOrgStruct;
	}
	public void setUserOrgStruct(UserOrgStructDTO userOrgStruct) {
		this.userOrgStruct = userOrgStruct;
	}
	public AuthorizerDTO getAuthorizer() {
		return authorizer;
	}
	public void setAuthorizer(AuthorizerDTO authorizer) {
		this.authorizer = authorizer;
	}
	public boolean isAlternativeAuth() {
		return alternativeAuth;
	}
	public void setAlternativeAuth(boolean alternativeAuth) {
		this.alternativeAuth = alternativeAuth;
	}
	public HierarchicalScopeDTO getAuthScope() {
		return authScope;
	}
	public void setAuthScope(HierarchicalScopeDTO authScope) {
		this.authScope = authScope;
	}
	public TimeModelDTO getTimeModel() {
		return timeModel;
	}
	public void setTimeModel(TimeModelDTO timeModel) {
		this.timeModel = timeModel;
	}
	public EntryPermissionKind getAuthKind() {
		return authKind;
	}
	public void setAuthKind(EntryPermissionKind authKind) {
		this.authKind = authKind;
	}
}
