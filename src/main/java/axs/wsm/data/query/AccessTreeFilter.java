package axs.wsm.data.query;

/**
 * AccessTree filter, used to filter by parentIDs.
 */
public class AccessTreeFilter extends Filter {

	static final long serialVersionUID = 3389575003222320763L;
	/**
	 * Left null by the no-argument constructor; getParentIds returns null until a setter or the
	 * varargs constructor assigns it.
	 */
	private int parentIds[];
	
	/**
	 * Defaults to false, so the searcher is not asked for the parentId field unless set.
	 */
	private boolean returnParentId;

	/**
	 * Constructs a new AccessTree filter.
	 */
	public AccessTreeFilter() { }

	/**
	 * Costructs a new AccessTree filter.
	 *
	 */
	public AccessTreeFilter(int... parentIds) {
		// The caller's array is kept as given, so later changes to it change this filter.
		this.parentIds = parentIds;
	}
	
	@Override
	public short getFilterType() {
		return Filter.TYPE_ACCESS_TREE;
	}
	
	/**
	 * Gets parent IDs of filtered objects. 
	 * 
	 * @see #setParentIds
	 */
	public int[] getParentIds() {
		return parentIds;
	}

	/**
	 * Sets parent IDs of filtered objects. 
	 * 
	 * @param parentIds parent IDs new value.
	 * 
	 * @see #getParentIds
	 */
	public void setParentIds(int... parentIds) {
		this.parentIds = parentIds;
	}

	/**
	 * Sets parent ID of filtered objects. 
	 * 
	 * @param parentId parent ID new value.
	 * 
	 * @see #getParentIds
	 * @see #setParentIds(int...)
	 */
	public void setParentId(int parentId) {
		// Replaces any earlier list with a one-element array.
		setParentIds(new int[] {parentId});
	}
	
	/**
	 * Gets whether the searcher must return the parentId field. 
	 * 
	 * @see #setReturnParentId
	 */
	public boolean isReturnParentId() {
		return returnParentId;
	}

	/**
	 * Sets whether the searcher must return the parentId field. 
	 * 
	 * @param returnParentId new value.
	 * 
	 * @see #isReturnParentId
	 */
	public void setReturnParentId(boolean returnParentId) {
		this.returnParentId = returnParentId;
	}
}
