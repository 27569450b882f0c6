/*
 * Accepts an AxsObject whose bean belongs to the given network device and is an IEnable reporting
 * itself disabled; unlike ValidBeanFilter, beans without IEnable are never selected here.
 */
package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IClassBean;
import axs.object.beans.IEnable;

/**
 * Selects the disabled objects of one network device.
 */
public class InvalidBeanFilter implements MapRecordFilter {

	private static final long serialVersionUID = -6672059116446287212L;

	private final int netDeviceId;

	public InvalidBeanFilter(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public boolean filter(MapRecord record) {
		if (!(record instanceof AxsObject))
			return false;
		IClassBean bean = ((AxsObject) record).getAxsBean();
		// The null check comes first, so getNetDeviceId is never called on a record without a
		// bean.
		return bean != null && bean.getNetDeviceId() == netDeviceId && bean instanceof IEnable && !((IEnable) bean).isEnabled();
	}
}
