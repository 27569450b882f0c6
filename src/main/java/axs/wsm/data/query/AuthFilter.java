package axs.wsm.data.query;

import java.util.Set;

/**
 * Filter used to load authentications information.
 */
public class AuthFilter extends Filter {

	static final long serialVersionUID = 8219750326185154531L;

	/**
	 * These three orders are the only ones reported by supportedColumnOrders.
	 */
	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name"); 
	public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description"); 
	public static final ColumnOrder ORDER_SITE = ColumnOrder.asc("site"); 

	private static final OrderSet ORDERS = new OrderSet(ORDER_NAME, ORDER_DESCRIPTION, ORDER_SITE); 
	
	private boolean forReception = false;
	private String  name;
	private String  nameLike;
	private String  nameDescriptionLike;
	private String  description;
	/**
	 * Null means no defcon filtering; any non-null value selects authentications that depend on
	 * that defcon.
	 */
	private Integer workingDefcon = null; 
	/**
	 * Defaults to false, so all authentications are returned only when set explicitly.
	 */
	private boolean allAuths = false;

	// constructors

	/**
	 * Constructs a new authentication filter.
	 */
	public AuthFilter() { // nothing to do
	}

	/**
	 * Returns auth filter type.
	 * 
	 * @return the filter type.
	 * @see Filter#getFilterType()
	 */
	public short getFilterType() {
		// Filter type code for authentication filters.
		return Filter.TYPE_AUTHORIZATION;
	}

	/**
	 * Returns whether a filter is for web reception (standard authentications only are returned).
	 * 
	 * @return true if standard authentications only are returned, false otherwise.
	 */
	public boolean isForReception() {
		return forReception;
	}

	/**
	 * Sets whether a filter is for web reception (standard authentications only are returned). 
	 * 
	 * @param forReception true if standard authentications only are to be returned, false otherwise.
	 */
	public void setForReception(boolean forReception) {
		this.forReception = forReception;
	}
	
	/**
	 * Adds only forReception; name, the LIKE fields, description, workingDefcon and allAuths are
	 * left out of the text.
	 */
	public String toString() {
		StringBuilder sb1 = new StringBuilder(super.toString());
		// The closing bracket is appended here although no opening bracket is added in this
		// method.
		sb1.append(",forReception=").append(isForReception()).append("]");
		return sb1.toString();		
	}

	/**
	 * Gets authentication name
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets name for filtering by name
	 * 
	 * @param _name filter value
	 */
	public void setName(String _name) {
		name = _name;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		// The same shared set is returned on every call, so callers should not change it.
		return ORDERS;
	}

	/** Use local authentications that depends on defcon. null to disable defcon filtering */
	public Integer getWorkingDefcon() {
		return workingDefcon;
	}

	/** Use local authentications that depends on defcon. null to disable defcon filtering */
	public void setWorkingDefcon(Integer defconId) {
		this.workingDefcon = defconId;
	}
	
	/**
	 * return if all authentications are requested.
	 */
	public final boolean isAllAuths() { return allAuths; }	
	
	/**
	 * sets all authentications as requested filter type.
	 */
	public final void setAllAuths(boolean baa) { allAuths = baa; }

	
	/** 
	 * Descrizione
	 */
	public String getDescription() {
		
		return description;
	}

	/**
	 * Descrizione
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/** 
	 * Descrizione per LIKE 
	 */
	public String getNameLike() {
		return nameLike;
	}

	/**
	 * Descrizione per LIKE 
	 */
	public void setNameLike(String nameLike) {
		this.nameLike = nameLike;
	}

	/**
	 * contains on name OR contains on description
	 */
	public String getNameDescriptionLike() {
		return nameDescriptionLike;
	}

	/**
	 * contains on name OR contains on description
	 */
	public void setNameDescriptionLike(String nameDescriptionLike) {
		this.nameDescriptionLike = nameDescriptionLike;
	}
}
