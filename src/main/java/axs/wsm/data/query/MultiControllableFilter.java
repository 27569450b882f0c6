/*
 * Extends the controllable filter with arrays of type ids to include and to exclude, an optional
 * enabled flag and an optional lower bound on update time. It limits ordering to id or name
 * ascending.
 */
package axs.wsm.data.query;

import java.util.Date;
import java.util.Set;

public class MultiControllableFilter extends ControllableFilter {
	private static final long serialVersionUID = -6639765069449834065L;

	public static final ColumnOrder ORDER_ID = ColumnOrder.asc("id");
	public static final ColumnOrder ORDER_NAME = ColumnOrder.asc("name");
	
	/**
	 * Built once and shared: supportedColumnOrders returns this same set to every caller and every
	 * instance.
	 */
	private static final OrderSet ORDERS = new OrderSet(ORDER_ID, ORDER_NAME);
	
	/**
	 * The setters keep the caller's arrays as given, so later changes to those arrays show through
	 * the getters.
	 */
	private short[] typesId;
	private short[] excludedTypesId;
	private Boolean enabled;
	private Date fromTimestamp = null;

	public short[] getTypesId() {
		return typesId;
	}

	public void setTypesId(short[] typesId) {
		this.typesId = typesId;
	}
	
	public short[] getExcludedTypesId() {
		return excludedTypesId;
	}

	public void setExcludedTypesId(short[] excludedTypesId) {
		this.excludedTypesId = excludedTypesId;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getEnabled() {
		return enabled;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
	    return ORDERS;
	}

	/**
	 * Get only records updated after this param
	 * @return
	 */
	public Date getFromTimestamp() {
		return fromTimestamp;
	}

	/**
	 * Set only records updated after this param
	 * @param fromTimestamp
	 */
	public void setFromTimestamp(Date fromTimestamp) {
		this.fromTimestamp = fromTimestamp;
	}
}
