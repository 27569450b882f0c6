package axs.db.filter;

import axs.db.store.AxsObject;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IClassBean;
import axs.object.beans.IEnable;

/**
 * Selects the enabled objects of one network device.
 */
public class ValidBeanFilter implements MapRecordFilter {

	private static final long serialVersionUID = 8090127391580347826L;

	private final int netDeviceId;

	public ValidBeanFilter(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	/**
	 * @return true for a bean of the device that is enabled (beans that are not IEnable count as
	 *         enabled)
	 */
	public boolean filterBean(IClassBean bean) {
		// The device id is checked before the enabled state. A bean that is not IEnable passes
		// when its device matches.
		return bean != null && bean.getNetDeviceId() == netDeviceId && (!(bean instanceof IEnable) || ((IEnable) bean).isEnabled());
	}

	public boolean filter(MapRecord record) {
		// Records that are not AxsObject never match; filterBean also serves callers that hold a
		// bean without its record.
		return record instanceof AxsObject && filterBean(((AxsObject) record).getAxsBean());
	}
}
