/*
 * Extends ExtCoreBean with a parent id, 0 by default, and reports a fixed type code of 263.
 */
package axs.wsm.beans;

public class HierarchicalScopeBean extends ExtCoreBean {

	private static final long serialVersionUID = -6578364691803275012L;
	
	// object type code of a hierarchical scope
	public short getType() {
		return 263;
	}

	private int parentId = 0;
	
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

}
