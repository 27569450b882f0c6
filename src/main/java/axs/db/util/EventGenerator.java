package axs.db.util;

import axs.db.Event;
import axs.db.GenericEvent;
import axs.object.beans.BaseBean;
import axs.object.beans.NetDeviceBean;
import axs.object.status.Status;

/**
 * Builds the events of this process: of one of its objects, or of the process itself (the network
 * device set at start).
 */
public final class EventGenerator {

	private static volatile NetDeviceBean netDeviceBean = null;

	private EventGenerator() {
	}

	public static NetDeviceBean getNetDeviceBean() {
		return netDeviceBean;
	}

	public static void setNetDeviceBean(NetDeviceBean bean) {
		netDeviceBean = bean;
	}

	/**
	 * @return an event of the network device of this process (emission or return of alarm)
	 */
	public static GenericEvent genericEvent(short alarm, boolean emission) {
		NetDeviceBean bean = netDeviceBean;
		return genericEvent(bean, alarm, bean == null ? 0 : bean.getId(), emission);
	}

	/**
	 * @return an event of bean, which belongs to the network device of this process
	 */
	public static GenericEvent genericEvent(BaseBean bean, short alarm, boolean emission) {
		NetDeviceBean device = netDeviceBean;
		return genericEvent(bean, alarm, bean instanceof NetDeviceBean ? bean.getId() : device == null ? 0 : device.getId(), emission);
	}

	/**
	 * @return an event of bean, which belongs to the network device netDeviceId
	 */
	public static GenericEvent genericEvent(BaseBean bean, short alarm, int netDeviceId, boolean emission) {
		int objectId = bean == null ? 0 : bean.getId();
		Status status = bean == null || bean.getStatus() == null ? new Status() : (Status) bean.getStatus().clone();
		return new Event(System.currentTimeMillis(), objectId, alarm, status, netDeviceId, (byte) 0, emission);
	}
}
