package axs.wsm.data.query;

public class AxisPlateReaderFilter extends ReaderFilter {

	private static final long serialVersionUID = -1627072545492844986L;


	@Override
	public short getBeanType() {
		// Bean type code, overriding the value inherited from ReaderFilter.
		return 288;
	}
	
	@Override
	public short getFilterType() {
		// Filter type code for this filter.
		return Filter.TYPE_AXIS_PLATE_READER;
	}
}
