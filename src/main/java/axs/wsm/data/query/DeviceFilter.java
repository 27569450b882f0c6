package axs.wsm.data.query;

/**
 * Filter for devices.
 */
public class DeviceFilter extends Filter {

	
	/**
	 * Values for setUserCriterion.
	 */
	public static final int IGNORE_USER       = 0;
	public static final int IS_DEVICE_USER     = 1;
	public static final int IS_NOT_DEVICE_USER = 2;
	
	/**
	 * Values that match the shortened filterTextType field.
	 */
	public static final int NAME          = 3;
	public static final int DESCRIPTION   = 4;
	public static final int FW_VERSION    = 5;
	public static final int IP_ADDRESS    = 6;
	public static final int MAC           = 7;
	public static final int FILESYSTEM    = 8;
	public static final int KERNELVERSION = 9;
	public static final int SYSTEMINO     = 10;
	public static final int BOOTLOADER    = 11;
	public static final int APB    		  = 12;
	public static final int JAVAVERSION   = 13;
	
	/*
	 * To use together with the setFilterEnabledPolicy
	 */
	public static final int ALL          = 0;
	public static final int ONLY_ENABLED = 1;
	public static final int ONLY_DISABLED = 2;
	
	/**
	 * These share the values 0 and 1 with other constant groups in this class, so each int must be
	 * read with the field it belongs to.
	 */
	public static final int ANY = 0;
	public static final int RMI = 1;
	public static final int HTTP_PARTIAL = 2;
	public static final int HTTP_COMPLETE = 3;
	public static final int HTTPS_PARTIAL = 4;
	public static final int HTTPS_COMPLETE = 5;
	/*
	 * static properties
	 */
	private static final long serialVersionUID = -7978203592940547012L;
	
	/*
	 * instance properties
	 */
	private int userCriterion = IGNORE_USER; // default: take them all
	/**
	 * Used with userCriterion; 0 by default.
	 */
	private int userId;
	private String name;
	private String description;
	private short typeId;
	private int[] siteId;
	private int[] netDeviceId;
	private int[] synopticId;
	private short filterTextType;
	private int filterEnabledPolicy;
	private String acronym;
	/**
	 * Defaults to true; results sort by name unless turned off.
	 */
	private boolean sortByName = true;
	private String fsVersion;
	/**
	 * The same enum is used by DisusedFilter; here the setter stores null as given.
	 */
	private DisusedFilter.DisusedPolicy disusedPolicy = DisusedFilter.DisusedPolicy.DISUSED_DONT_CARE;

	public int getUserCriterion() {
		return userCriterion;
	}

	public int getUserId() {
		return userId;
	}

	/**
	 * Sets the user's criterion on filtering. By default,
	 * the <b>{@link #IGNORE_USER}</b> is used. Other values
	 * are <b>{@link #IS_DEVICE_USER}</b> and <b>{@link #IS_NOT_DEVICE_USER}</b>.
	 * Use them as first parameter in a call to this method. 
	 * 
	 * @param userCriterion value (one of those described above).
	 * @see #setUserId(int)
	 */
	public void setUserCriterion(int userCriterion) {
		this.userCriterion = userCriterion;
	}

	/**
	 * Sets a <b>userId</b> to match within <i>known devices</i> table. 
	 * Default is zero.
	 * 
	 * @param userId user identifier to match.
	 * @see #setUserCriterion(int)
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public short getTypeId() {
		return typeId;
	}

	public void setTypeId(short typeId) {
		this.typeId = typeId;
	}

	public int[] getSiteId() {
		return siteId;
	}

	public void setSiteId(int[] siteId) {
		this.siteId = siteId;
	}

	public int[] getNetDeviceIds() {
		return netDeviceId;
	}

	public void setNetDeviceIds(int[] netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Writes the same field as setNetDeviceIds.
	 */
	public void setNetDeviceId(int[] acuId) {
		this.netDeviceId = acuId;
	}

	public int[] getSynopticId() {
		return synopticId;
	}

	public void setSynopticId(int[] synopticId) {
		this.synopticId = synopticId;
	}

	public short getFilterTextType() {
		return filterTextType;
	}

	public void setFilterTextType(short filterTextType) {
		this.filterTextType = filterTextType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getFilterEnabledPolicy() {
		return filterEnabledPolicy;
	}

	/**
	 * Sets the filter type to apply to the enabled policy.
	 * 
	 * @param filterEnabledPolicy the filter type.
	 * @see #ALL
	 * @see #ONLY_ENABLED
	 * @see #ONLY_DISABLED
	 */
	public void setFilterEnabledPolicy(int filterEnabledPolicy) {
		this.filterEnabledPolicy = filterEnabledPolicy;
	}
	
	public void setAcronym(final String acronym) {
		this.acronym = acronym;
	}
	
	public String getAcronym() {
		return acronym;
	}
	
	public void setFsVersion(String fsVersion) {
		this.fsVersion = fsVersion;
	}
	
	public String getFsVersion() {
		return this.fsVersion;
	}


	public boolean isSortByName() {
		return sortByName;
	}

	/**
	 * set it to false if you don't want to sort by name.
	 */
	public void setSortByName(boolean sortByName) {
		this.sortByName = sortByName;
	}
	
	/**
	 * Sets the disused "column" filter policy. By default is {@link DisusedFilter.DisusedPolicy#DISUSED_DONT_CARE}
	 * to avoid filter over this field if not needed.
	 * 
	 * @param disusedPolicy the disused field filter policy. 
	 */
	public void setDisusedPolicy(DisusedFilter.DisusedPolicy disusedPolicy) {		
		// Unlike DisusedFilter.setDisusedPolicy, null is not replaced with the default.
		this.disusedPolicy = disusedPolicy;
	}
	
	/**
	 * Returns the disused policy.
	 * 
	 * @return the disused policy.
	 */
	public DisusedFilter.DisusedPolicy getDisusedPolicy() {
		return this.disusedPolicy;
	}
}
