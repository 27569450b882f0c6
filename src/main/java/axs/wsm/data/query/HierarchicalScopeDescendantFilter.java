/*
 * Carries a scope id and a parent id for a query and reports TYPE_HIERARCHICAL_SCOPE as its filter
 * type; both ids stay 0 until set.
 */
package axs.wsm.data.query;

public class HierarchicalScopeDescendantFilter extends Filter {
	private static final long serialVersionUID = 7413041809749837013L;
	private int scopeId;
	private int parentId;

	@Override
	public short getFilterType() {
		return Filter.TYPE_HIERARCHICAL_SCOPE;
	}

	public int getScopeId() {
		return scopeId;
	}

	public void setScopeId(int scopId) {
		this.scopeId = scopId;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
}
