/*
 * Describes a query typed TYPE_LOG_EVENT_MULTI_FLOW through three wrapper-typed values: an enable
 * flag, a flow type and a tag export id. Each starts as null, which the wrapper types keep
 * distinct from false or 0.
 */
package axs.wsm.data.query;

public class LogEventMultiFlowFilter extends Filter {

	private static final long serialVersionUID = 1698230824914340657L;
	
	private Boolean enable = null;
	private Byte flowType = null;
	private Integer tagExportId = null;

	@Override
	public short getFilterType() {
		return Filter.TYPE_LOG_EVENT_MULTI_FLOW;
	}
	
	@Override
	public short getBeanType() {
		return 283;
	}
	
	public Boolean getEnable() {
		return enable;
	}
	
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	
	public Byte getFlowType() {
		return flowType;
	}
	
	public void setFlowType(Byte flowType) {
		this.flowType = flowType;
	}
	
	public Integer getTagExportId() {
		return tagExportId;
	}
	
	public void setTagExportId(Integer id) {
		this.tagExportId = id;
	}
	
}
