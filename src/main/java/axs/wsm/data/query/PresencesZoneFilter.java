/*
 * Gathers criteria for presence queries over zones: id arrays for zones, users, user types,
 * companies, external companies, sites and assembly points, plus time-window and look-back
 * timestamps, a search type code, several boolean switches and a zone-kind policy. Every array is
 * kept by reference exactly as passed, and any left unset stays null. The only setter that alters
 * its input is setTypeZone, which swaps null for ALL_ZONE. toString prints a subset of the values.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

import java.sql.Timestamp;

public class PresencesZoneFilter extends TemporalDataFilter {

	private static final long serialVersionUID = -8656687957053472710L;

	private int[] zones;

	/**
	 * User types are held as short codes while the other id lists are int arrays, so
	 * setUserTypesParameter and setUserTypeId take different array types.
	 */
	private short[] userTypes;
	private int[] userId;
	private int[] companies;
	private int[] extCompanies;
	private int[] sites;
	private int[] userTypeId;
	private int[] assemblyPoints;

	private boolean evacuation;

	private Timestamp timeWindowStart;
	private Timestamp timeWindowEnd;
	private Timestamp timeNow;
	
	private boolean showAllAccess;

	/**
	 * Separate look-back timestamps with their own accessors; nothing here derives one from the
	 * other or from timeNow.
	 */
	private Timestamp windowsTimeBack;
	private Timestamp windowsTimeBackVehicle;

	private boolean inThisMoment;

	private boolean includeInconsistent = false;

	/**
	 * A plain long, so an unset duration reads as 0 rather than null.
	 */
	private long duration;
	
	/**
	 * Holds one of the byte codes declared below; left unset it is 0, which equals
	 * DEFAULT_PRESENCES.
	 */
	private byte searchType;
	
	private boolean isWorkdHours;
	
	/**
	 * These flags are separate from the companies and sites arrays; setting one neither clears nor
	 * fills the matching array.
	 */
	private boolean allCompanies;
	private boolean allSites;
    
	/**
	 * Starts as ALL_ZONE, so getTypeZone has a value even if setTypeZone is never called.
	 */
	private TypeZonePolicy typeZone = TypeZonePolicy.ALL_ZONE;
	
	public enum TypeZonePolicy {
		ONLY_INTERNAL_ZONE, ONLY_EXTERNAL_ZONE, ALL_ZONE
	}

	public PresencesZoneFilter() {
	}

	public Timestamp getTimeNow() {
		return timeNow;
	}

	public void setTimeNow(Timestamp timeNow) {
		this.timeNow = timeNow;
	}

	public boolean isIncludeInconsistent() {
		return includeInconsistent;
	}

	public void setIncludeInconsistent(boolean includeInconsistent) {
		this.includeInconsistent = includeInconsistent;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public boolean isInThisMoment() {
		return inThisMoment;
	}

	public void setInThisMoment(boolean inThisMoment) {
		this.inThisMoment = inThisMoment;
	}

	public void setZonesParameter(int[] zones) {
		this.zones = zones;
	}

	public int[] getZonesParameter() {
		return zones;
	}

	public void setUserTypesParameter(short[] userTypes) {
		this.userTypes = userTypes;
	}

	public short[] getUserTypesParameter() {
		return userTypes;
	}

	/**
	 * Internal and external companies live in two arrays with their own accessors; neither setter
	 * touches the other array.
	 */
	public void setUserCompaniesParameter(int[] companies) {
		this.companies = companies;
	}
	
	public int[] getUserExtCompaniesParameter() {
		return extCompanies;
	}
	
	public void setUserExtCompaniesParameter(int[] extCompanies) {
		this.extCompanies = extCompanies;
	}

	public int[] getUserCompaniesParameter() {
		return companies;
	}
	
	public int[] getTerminalSitesParameters() {
		return sites;
	}
	
	public void setTerminalSitesParameters(int[] sites) {
		this.sites = sites;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_PRESENCES;
	}

	public Timestamp getTimeWindowStart() {
		return timeWindowStart;
	}

	public void setTimeWindowStart(Timestamp timeWindowStart) {
		this.timeWindowStart = timeWindowStart;
	}

	public Timestamp getTimeWindowEnd() {
		return timeWindowEnd;
	}

	public void setTimeWindowEnd(Timestamp timeWindowEnd) {
		this.timeWindowEnd = timeWindowEnd;
	}

	public boolean isEvacuation() {
		return evacuation;
	}

	public void setEvacuation(boolean evacuation) {
		this.evacuation = evacuation;
	}

	public Timestamp getWindowsTimeBack() {
		return windowsTimeBack;
	}

	public void setWindowsTimeBack(Timestamp windowsTimeBack) {
		this.windowsTimeBack = windowsTimeBack;
	}

	public Timestamp getWindowsTimeBackVehicle() {
		return windowsTimeBackVehicle;
	}

	public void setWindowsTimeBackVehicle(Timestamp windowsTimeBackVehicle) {
		this.windowsTimeBackVehicle = windowsTimeBackVehicle;
	}

	public int[] getUserId() {
		return userId;
	}

	public void setUserId(int[] userId) {
		this.userId = userId;
	}

	@Override
	public short getBeanType() {
		return 127;
	}
	
	public boolean isShowAllAccess() {
		return showAllAccess;
	}

	public void setShowAllAccess(boolean showAllAccess) {
		this.showAllAccess = showAllAccess;
	}

	public int[] getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(int[] userTypeId) {
		this.userTypeId = userTypeId;
	}
	
	public byte getSearchType() {
		return searchType;
	}
	
	public void setSearchType(byte searchType) {
		this.searchType = searchType;
	}

	/**
	 * Search type codes for setSearchType, which stores its value as given without checking that
	 * it is one of these six.
	 */
	public static final byte 
		DEFAULT_PRESENCES           = 0,
		WORKEDHOURS                 = 1,
		PRESENCES_REDO_CLEAR        = 2,
		PRESENCES_CLEAR_FIRST_PRESENCES        = 3,
		PRESENCES_CLEAR_LAST_PRESENCES        = 4,
		PRESENCES_FOR_WEBSERVICES = 5;

	public boolean isWorkdHours() {
		return isWorkdHours;
	}

	/**
	 * This flag is stored apart from searchType, so setting WORKEDHOURS as the search type does
	 * not change it, nor the reverse.
	 */
	public void setWorkdHours(boolean isWorkdHours) {
		this.isWorkdHours = isWorkdHours;
	}

	public void setAllCompanies(boolean allCompanies) {
		this.allCompanies = allCompanies;
	}

	public boolean isAllCompanies() {
		return allCompanies;
	}

	public void setAllSites(boolean allSites) {
		this.allSites = allSites;
	}

	public boolean isAllSites() {
		return allSites;
	}
	
	
	
	public void setAssemblyPoints(int[] assemblyPoints) {
		this.assemblyPoints = assemblyPoints;
	}

	public int[] getAssemblyPoints() {
		return assemblyPoints;
	}
	
	
	public TypeZonePolicy getTypeZone() {
		return typeZone;
	}
	
	/**
	 * @param typeZone set to ALL_ZONE when null
	 */
	public void setTypeZone(TypeZonePolicy typeZone) {
		// Passing ONLY_INTERNAL_ZONE or ONLY_EXTERNAL_ZONE stores it unchanged, so only null is
		// rewritten.
		this.typeZone = typeZone != null ? typeZone : TypeZonePolicy.ALL_ZONE;
	}

	@Override
	public String toString() {
		// Arrays are printed comma-separated through ArrayUtils.printArray. Of the timestamps,
		// only timeWindowStart appears; user ids, user type ids and search type are not printed.
		return super.toString() + "[userTypesParameter=" + ArrayUtils.printArray(getUserTypesParameter(), ",") + 
				",zonesParameter=" + ArrayUtils.printArray(getZonesParameter(), ",") +
				",companiesParameter=" + ArrayUtils.printArray(getUserCompaniesParameter(), ",") +
				",extCompaniesParameter=" + ArrayUtils.printArray(getUserExtCompaniesParameter(), ",") +
				",sitesParameter=" + ArrayUtils.printArray(getTerminalSitesParameters(), ",") +
				",timeWindowStart=" + getTimeWindowStart() +
				",evacuation=" + isEvacuation() +
				",assemblyPoint=" + ArrayUtils.printArray(getAssemblyPoints(), ",") +
				",typeZone=" + typeZone +
				"]";
	}
	
}
