/*
 * Reports the tickler filter type and bean type 150, and carries two extra settings: a user type
 * that starts at 0 and a flag for ordering by name.
 */
package axs.wsm.data.query;

public class TicklerFilter extends Filter {
	
	private static final long serialVersionUID = -3137627225267282158L;
	
	@Override
	public short getFilterType() {
		return Filter.TYPE_TICKLER;
	}
	@Override
	public short getBeanType() {
		return 150;
	}
	
	/**
	 * Stored as given, with no range check; 0 is the starting value.
	 */
	private short userType = 0;
	public short getUserType() {
		return userType;
	}
	public void setUserType(short userType) {
		this.userType = userType;
	}
	
	private boolean orderByName = false;
	public boolean isOrderByName() {
		return orderByName;
	}
	public void setOrderByName(boolean orderByName) {
		this.orderByName = orderByName;
	}
}
