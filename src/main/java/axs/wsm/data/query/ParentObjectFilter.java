package axs.wsm.data.query;

/**
 * Filter on the objects that hang under one parent object (for example the devices of a field
 * manager).
 */
public class ParentObjectFilter extends Filter {

	private static final long serialVersionUID = -4702268146633802157L;

	/**
	 * The parent is fixed at construction, so one filter is built per parent.
	 */
	private final int parentId;

	public ParentObjectFilter(int parentId) {
		this.parentId = parentId;
	}

	public int getParentId() {
		return parentId;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_PARENT_OBJECT;
	}

	@Override
	public String toString() {
		return super.toString() + "[parentId=" + parentId + "]";
	}
}
