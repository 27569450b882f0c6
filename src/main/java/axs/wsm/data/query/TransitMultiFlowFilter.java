/*
 * Reports the transit multi-flow filter type and bean type 257, and carries three optional
 * criteria plus a flag for ordering by name.
 */
package axs.wsm.data.query;

public class TransitMultiFlowFilter extends Filter {

	private static final long serialVersionUID = 1698230824914340657L;

	
	@Override
	public short getFilterType() {
		return Filter.TYPE_TRANSIT_MULTI_FLOW;
	}
	
	@Override
	public short getBeanType() {
		return 257;
	}
	
	/**
	 * These are boxed and start as null, so a caller can tell "not set" apart from real values
	 * such as false or 0.
	 */
	private Boolean enable		= null;
	private Byte flowType		= null;
	private Integer tagExportId	= null;
	
	/**
	 * A primitive, so unlike the fields above it is always false or true and never null.
	 */
	private boolean orderByName = false;
	
	
	public Boolean getEnable() { return enable; }
	
	public void setEnable(Boolean enable) { this.enable = enable; }
	
	
	public Byte getFlowType() { return flowType; }
	
	public void setFlowType(Byte flowType) { this.flowType = flowType; }
	
	
	public Integer getTagExportId() { return tagExportId; }

	public void setTagExportId(Integer tagExportId) { this.tagExportId = tagExportId; }
	
	
	public boolean isOrderByName() {
		return orderByName;
	}
	


	public void setOrderByName(boolean orderByName) {
		this.orderByName = orderByName;
	}
}
