package axs.wsm.data.query;

import java.util.Set;

public class DisusedFilter extends Filter{

	private static final long serialVersionUID = 1L;

	public static final ColumnOrder ORDER_ID                 = ColumnOrder.asc("id");
	public static final ColumnOrder ORDER_NAME               = ColumnOrder.asc("name");
	
	/**
	 * ORDER_ID and ORDER_NAME are the only orders reported by supportedColumnOrders.
	 */
	private static final OrderSet ORDERS = new OrderSet(ORDER_ID, ORDER_NAME);

	private DisusedPolicy disusedPolicy   = DisusedPolicy.DISUSED_DONT_CARE;
	private EnabledPolicy enabledPolicy   = EnabledPolicy.ENABLED_DONT_CARE;  
	
	public enum EnabledPolicy{
		ENABLED_DONT_CARE,
		ENABLED,
		NOT_ENABLED,
	}
	
	public enum DisusedPolicy{
		DISUSED_DONT_CARE,
		DISUSED,
		NOT_DISUSED,
	}
	
	public DisusedPolicy getDisusedPolicy() {
		return disusedPolicy;
	}

	/**
	 * Sets destination DisusedPolicy. By default, {@link DisusedPolicy#DISUSED_DONT_CARE}
	 * is used, otherwise this method call is needed.
	 * 
	 * @param disusedPolicy the type of the search.
	 * @see DisusedPolicy
	 */
	public void setDisusedPolicy(DisusedPolicy disusedPolicy) {		
		// Null resets to DISUSED_DONT_CARE, so the field is never null.
		this.disusedPolicy = disusedPolicy != null ? disusedPolicy : DisusedPolicy.DISUSED_DONT_CARE;
	}
	 
	public EnabledPolicy getEnabledPolicy() {
		return enabledPolicy;
	}

	/**
	 * Sets destination EnabledPolicy. By default, {@link EnabledPolicy#ENABLED_DONT_CARE}
	 * is used, otherwise this method call is needed.
	 * 
	 * @param enabledPolicy the type of the search.
	 * @see EnabledPolicy
	 */
	public void setEnabledPolicy(EnabledPolicy enabledPolicy) {		
		// Null resets to ENABLED_DONT_CARE, so the field is never null.
		this.enabledPolicy = enabledPolicy != null ? enabledPolicy : EnabledPolicy.ENABLED_DONT_CARE;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		// A policy is printed only when it is not the default.
		if(this.disusedPolicy != DisusedPolicy.DISUSED_DONT_CARE ){
			// Because of the null defaulting, any value other than DISUSED here is NOT_DISUSED.
			sb.append(disusedPolicy == DisusedPolicy.DISUSED ? "[disused only]"	: "[not disused only]");
		}
		if(this.enabledPolicy != EnabledPolicy.ENABLED_DONT_CARE){
			sb.append(enabledPolicy == EnabledPolicy.ENABLED ? "[enabled only]"	: "[not enabled only]");
		}
		return sb.toString();
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders() {
		return ORDERS;
	}
	
}
