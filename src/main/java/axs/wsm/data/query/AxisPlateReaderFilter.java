/*
 * Reader filter for Axis plate readers; it overrides only the bean type and filter type,
 * inheriting all other criteria.
 */
package axs.wsm.data.query;

import axs.object.beans.AxisPlateReaderBean;

public class AxisPlateReaderFilter extends ReaderFilter {

	private static final long serialVersionUID = -1627072545492844986L;


	@Override
	public short getBeanType() {
		return AxisPlateReaderBean.TYPE;
	}
	
	@Override
	public short getFilterType() {
		return Filter.TYPE_AXIS_PLATE_READER;
	}
}
