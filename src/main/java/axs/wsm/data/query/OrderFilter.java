/*
 * Adds two ascending orderings to BaseFilter, by name or by description then name, and reports
 * exactly those two as supported.
 */
package axs.wsm.data.query;

import java.util.Set;

public class OrderFilter extends BaseFilter {
	private static final long serialVersionUID = 1L;
	
	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	/**
	 * Name breaks ties between equal descriptions, so rows that share a description still come out
	 * in a fixed order.
	 */
	public static final ColumnOrder ORDER_DESCRIPTION = ColumnOrder.asc("description").andThen(ColumnOrder.asc("name"));
	
	private static final OrderSet ORDERS = new OrderSet(ORDER_NAME, ORDER_DESCRIPTION);
	
	
	public void setOrderByNameAsc() {
		setColumnOrder(ORDER_NAME);
	}

	public void setOrderByDescriptionAsc() {
		setColumnOrder(ORDER_DESCRIPTION);
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
	    return ORDERS;
	}
}
