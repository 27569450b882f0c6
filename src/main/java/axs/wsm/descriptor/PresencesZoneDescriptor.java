/*
 * Carries one user's presence in a zone as a descriptor with fixed type code 127: who the user is
 * (names, identifiers, company and typology), which zones the presence relates to (arrival,
 * departure and a zone id, plus an external-zone flag), arrival and exit times in epoch
 * milliseconds, a duration, and safety and emergency-role flags. Apart from toString and the two
 * date helpers, every method only reads or writes one field, so nothing here checks that the
 * values agree with each other.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.StructureAttribute;
import axs.xatlas.dto.UserFunctStructDTO;
import axs.xatlas.dto.UserOrgStructDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PresencesZoneDescriptor extends AbstractBaseDescriptor {
	private static final long serialVersionUID = -7328108987674349803L;
	/**
	 * userType and userTypology are separate ints, and only userType appears in toString.
	 */
	private int userType;
	private String userFirstname;
	private int userTypology;
	private String userSurname;
	private String userShortName;
	private String userIdentifier;
	private String companyName;
	private String zoneName;
	private String externalCompanyName;
	private String userTypologyName;
	private String societyName;
	private String assemblyPointName;
	
	/**
	 * Unset int ids default to 0, so this class cannot tell an unset id from a real id of 0.
	 */
	private int userCompany;
	private int userExtCompanyId;
	private int userId;
	private int transactionId;
	private int arrivalZoneId;
	private int departureZoneId;
	private int zoneId;
	private boolean externalZone;
	/**
	 * Both timestamps are epoch milliseconds, the form that getDateExitString expects and that
	 * toString formats.
	 */
	private long arriveTimestamp;
	private long exitTimestamp;
	
	/**
	 * duration is stored as set; nothing in this class derives it from arriveTimestamp and
	 * exitTimestamp.
	 */
	private long duration;
	private boolean workedHour;
	private int assemblyPointId;
	private boolean unWelcome;
	private boolean allowed;
	private boolean safety;
	private boolean forcedSafety;
	private String userSubject;
	private String idEmploy;
	private String idCompany;
	private String idSubComp;
	private boolean emergencyManager;
	private boolean personToAssist;
	private boolean firstAidOfficer;
	/**
	 * These two DTOs are held alongside the separate StructureAttribute in
	 * userFunctionalStructure, and toString prints only the latter.
	 */
	private UserFunctStructDTO userFuncStruct;
	private UserOrgStructDTO userOrgStruct;
	private int scopeId;
	private int entryPointId;
	private String vehiclePlate;

	public String getUserFirstname() {
		return userFirstname;
	}

	public void setUserFirstname(String userFirstname) {
		this.userFirstname = userFirstname;
	}

	public String getUserSurname() {
		return userSurname;
	}

	public void setUserSurname(String userSurname) {
		this.userSurname = userSurname;
	}

	/**
	 * Declared among the accessors, unlike the other fields; it is a StructureAttribute kept apart
	 * from the DTO in userFuncStruct.
	 */
	private StructureAttribute userFunctionalStructure;

	public StructureAttribute getUserFunctionalStructure() {
		return userFunctionalStructure;
	}

	public void setUserFunctionalStructure(
			StructureAttribute userFunctionalStructure) {
		this.userFunctionalStructure = userFunctionalStructure;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * Returns 0 until setArrivalZoneId has been called.
	 */
	public int getArrivalZoneId() {
		return arrivalZoneId;
	}

	public boolean isExternalZone() {
		return externalZone;
	}

	public String getUserShortName() {
		return userShortName;
	}

	public void setUserShortName(String userShortName) {
		this.userShortName = userShortName;
	}

	/**
	 * Returns the fixed code 127 whatever the field values, so every instance reports the same
	 * descriptor type.
	 */
	@Override
	public short getType() {
		return 127;
	}

	public String getUserIdentifier() {
		return this.userIdentifier;
	}

	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}

	/**
	 * Writes arrivalZoneId only, whatever the parameter is called; zoneId is set through
	 * setZoneId.
	 */
	public void setArrivalZoneId(int zoneId) {
		this.arrivalZoneId = zoneId;
	}

	public void setExternalZone(boolean externalZone) {
		this.externalZone = externalZone;
	}

	public long getArriveTimestamp() {
		return arriveTimestamp;
	}

	public void setArriveTimestamp(long timestamp) {
		this.arriveTimestamp = timestamp;
	}

	public long getExitTimestamp() {
		return this.exitTimestamp;
	}

	public void setExitTimestamp(long timestamp) {
		this.exitTimestamp = timestamp;
	}

	public int getTransactionId() {
		return transactionId;
	}

	public int getUserCompany() {
		return userCompany;
	}

	public int getUserId() {
		return userId;
	}

	public void setTransactionId(int transactionId) {
		this.transactionId = transactionId;
	}

	public void setUserCompany(int userCompany) {
		this.userCompany = userCompany;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints a subset of the fields after the base descriptor's text; the timestamp entry is
		// arriveTimestamp run through getDateExitString, so it shows in the local time zone, while
		// exitTimestamp, duration, the company, zone and typology names and the safety flags are
		// left out.
		return super.toString() + "[timestamp=" + getDateExitString(this.arriveTimestamp)
				+ ", userIdentifier=" + this.getUserIdentifier() + ",userSurname=" + this.getUserSurname()
				+ ",userFirstname=" + this.getUserFirstname() + ",userCompany=" + this.getUserCompany()
				+ ",userExtCompany=" + this.getUserExtCompanyId() + ",userId=" + this.getUserId()
				+ ",transactionId=" + this.getTransactionId() + ",ZoneId=" + this.getZoneId() + ",isExternalZone="+this.isExternalZone()+
				",arrivalZoneId="+getArrivalZoneId()+",departureZoneId="+getDepartureZoneId()+
				",userType=" + this.userType + ",userFunctionalStructure=" + this.getUserFunctionalStructure() + ",assemblyPoint=" + this.getAssemblyPointId() + "]";
	}

	public int getUserExtCompanyId() {
		return userExtCompanyId;
	}

	public void setUserExtCompanyId(int userExtCompanyId) {
		this.userExtCompanyId = userExtCompanyId;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public int getUserTypology() {
		return userTypology;
	}

	public void setUserTypology(int userTypology) {
		this.userTypology = userTypology;
	}

	public int getZoneId() {
		return zoneId;
	}

	/**
	 * Sets zoneId, which is kept apart from arrivalZoneId and departureZoneId; all three default
	 * to 0.
	 */
	public void setZoneId(int solveZoneId) {
		this.zoneId = solveZoneId;
	}

	public int getDepartureZoneId() {
		return departureZoneId;
	}

	public void setDepartureZoneId(int departureZoneId) {
		this.departureZoneId = departureZoneId;
	}

	public String getSocietyName() {
		return societyName;
	}

	public void setSocietyName(String societyName) {
		this.societyName = societyName;
	}

	/**
	 * Turns an epoch-millisecond value into text by wrapping it in a Date and passing it to
	 * formatDate; for example 0 gives "1970-01-01 00:00:00" when the default time zone is UTC.
	 */
	public String getDateExitString(long timestamp) {
		return formatDate(new Date(timestamp));
	}
	
	/**
	 * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
	 * callers, and formats in the JVM default time zone and locale.
	 */
	public String  formatDate(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	public boolean isWorkedHour() {
		return workedHour;
	}

	public void setWorkedHour(boolean workedHour) {
		this.workedHour = workedHour;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getExternalCompanyName() {
		return externalCompanyName;
	}

	public void setExternalCompanyName(String externalCompanyName) {
		this.externalCompanyName = externalCompanyName;
	}

	public String getUserTypologyName() {
		return userTypologyName;
	}

	public void setUserTypologyName(String userTypologyName) {
		this.userTypologyName = userTypologyName;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public void setAssemblyPointId(int assemblyPointId) {
		this.assemblyPointId = assemblyPointId;
	}

	public int getAssemblyPointId() {
		return assemblyPointId;
	}

	public String getAssemblyPointName() {
		return assemblyPointName;
	}

	public void setAssemblyPointName(String assemblyPointName) {
		this.assemblyPointName = assemblyPointName;
	}

	public boolean isUnWelcome() {
		return unWelcome;
	}

	public void setUnWelcome(boolean unWelcome) {
		this.unWelcome = unWelcome;
	}

	public boolean isAllowed() {
		return allowed;
	}

	public void setAllowed(boolean allowed) {
		this.allowed = allowed;
	}
	
	public String getUserSubject() {
		return userSubject;
	}
	
	public void setUserSubject(String userSubject) {
		this.userSubject = userSubject;
	}

	public String getIdEmploy() {
		return idEmploy;
	}

	public void setIdEmploy(String idEmploy) {
		this.idEmploy = idEmploy;
	}

	public String getIdCompany() {
		return idCompany;
	}

	public void setIdCompany(String idCompany) {
		this.idCompany = idCompany;
	}

	public String getIdSubComp() {
		return idSubComp;
	}

	public void setIdSubComp(String idSubComp) {
		this.idSubComp = idSubComp;
	}

	/**
	 * Returns a Boolean boxed from the primitive field, so the result is never null even though
	 * the type allows it; the setter takes a primitive boolean.
	 */
	public Boolean getEmergencyManager() {
		return emergencyManager;
	}

	public void setEmergencyManager(boolean emergencyManager) {
		this.emergencyManager = emergencyManager;
	}

	/**
	 * Same boxing as getEmergencyManager: never null, and false when unset.
	 */
	public Boolean getPersonToAssist() {
		return personToAssist;
	}

	public void setPersonToAssist(boolean personToAssist) {
		this.personToAssist = personToAssist;
	}

	/**
	 * safety and forcedSafety are independent flags; setting one does not change the other.
	 */
	public boolean isSafety() {
		return safety;
	}

	public void setSafety(boolean safety) {
		this.safety = safety;
	}

	public boolean isForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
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

	public boolean isFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}

	public int getScopeId() {
		return scopeId;
	}

	public void setScopeId(int scopeId) {
		this.scopeId = scopeId;
	}

	public int getEntryPointId() {
		return entryPointId;
	}

	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}

	/**
	 * @return the vehiclePlate
	 */
	public String getVehiclePlate() {
		// Returns null until setVehiclePlate has been called.
		return vehiclePlate;
	}

	/**
	 * @param vehiclePlate the vehiclePlate to set
	 */
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
}
