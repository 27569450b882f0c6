/*
 * Selects objects by id, adding an ordering flag and a lower id bound to the id handling inherited
 * from Filter; each constructor seeds the ids through the inherited setId or setIdList.
 */
package axs.wsm.data.query;

import axs.util.TextUtils;

/**
 * Generic filter to retrieve objects by their id.
 */
public class IdFilter extends Filter {
	private static final long serialVersionUID = -5894040124146026365L;
	private boolean orderById;
	private int idLowerBound;

	/**
	 * The no-argument form starts from an empty id array rather than leaving the list unset.
	 */
	public IdFilter() {
		setIdList(new int[0]);
	}
	
	public IdFilter(int id) {
		setId(id);
	}
	
	public IdFilter(int[] idList) {
		setIdList(idList);
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(IdFilter.class) + ":" + super.toString() + "[orderById=" + isOrderById() + "]";
	}

	public boolean isOrderById() {
		return orderById;
	}

	public void setOrderById(boolean orderById) {
		this.orderById = orderById;
	}

	public int getIdLowerBound() {
		return idLowerBound;
	}

	public void setIdLowerBound(int idLowerBound) {
		this.idLowerBound = idLowerBound;
	}
	
}
