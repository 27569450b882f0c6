package axs.wsm.data.query;

/**
 * Used to filter controllables by those properties.
 */
public class ControllableFilter extends DeviceFilter {

	private static final long serialVersionUID = 2770998626043749822L;
	/**
	 * Null for any of these three flags means the property is not filtered.
	 */
	private Boolean terminalObject = null;
	private Boolean gateObject = null;
	private Boolean legacyObject = null;
	/**
	 * Defaults to 0 for transactionType and fm.
	 */
	private int transactionType = 0;
	private int fm = 0;
	/**
	 * Null by default, so no ids are excluded until set.
	 */
	private int[] excludedIdList = null;
	/**
	 * No initial value, so it defaults to 0.
	 */
	private int entryPointId;

	public ControllableFilter() { }

	public short getBeanType() {
		// Bean type code for controllables.
		return 159;
	}

	public Boolean getTerminalObject() {
		return terminalObject;
	}

	public void setTerminalObject(Boolean terminal_object) {
		this.terminalObject = terminal_object;
	}
	
	public Boolean getGateObject() {
		return gateObject;
	}

	public void setGateObject(Boolean gate_object) {
		this.gateObject = gate_object;
	}
	
	public Boolean getLegacyObject() {
		return legacyObject;
	}

	public void setLegacyObject(Boolean legacy_object) {
		this.legacyObject = legacy_object;
	}

	public int getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(int transactionType) {
		this.transactionType = transactionType;
	}

	public int getFm() {
		return fm;
	}

	public void setFm(int fm) {
		this.fm = fm;
	}

	/**
	 * Gets the list of excluded controllble IDs.
	 * 
	 * @return excluded controllable IDs.
	 * 
	 * @see #setExcludedIdList(int[])
	 * @see #setExcludedId(int)
	 */
	public int[] getExcludedIdList() {
		return excludedIdList;
	}

	/**
	 * Sets the excluded IDs list.
	 * 
	 * @param excludedIdList the excluded IDs list.
	 * 
	 * @see #getExcludedIdList()
	 */
	public void setExcludedIdList(int[] excludedIdList) {
		this.excludedIdList = excludedIdList;
	}

	/**
	 * A convenience method used to set a single excluded ID.
	 *
	 * @param id the excluded ID.
	 * @see #setExcludedIdList(int[])
	 */
	public void setExcludedId(int id) {
		// Replaces any earlier exclusion list with a single id.
		setExcludedIdList(new int[]{ id });
	}

	public int getEntryPointId() {
		return entryPointId;
	}

	public void setEntryPointId(int entryPointId) {
		this.entryPointId = entryPointId;
	}

}
