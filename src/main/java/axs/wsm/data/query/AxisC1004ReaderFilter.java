/*
 * Narrows DeviceFilter to Axis C1004 readers by returning that reader's bean type and filter type
 * constant.
 */
package axs.wsm.data.query;

import axs.object.beans.AxisC1004ReaderBean;

public class AxisC1004ReaderFilter extends DeviceFilter {

	private static final long serialVersionUID = 1L;

	@Override
	public short getBeanType() {
		return AxisC1004ReaderBean.TYPE;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_AXIS_C1004_READER;
	}
}
