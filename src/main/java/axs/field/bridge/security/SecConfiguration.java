package axs.field.bridge.security;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IOXBean;
import axs.object.status.IOXStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

/**
 * Configuration of a security panel: its I/O device bean and the alarm of each status bit SEC
 * sets.
 */
public class SecConfiguration extends ProxyDebugger implements IBridgeConfiguration {

	/**
	 * Indexed by status bit; other slots stay 0.
	 */
	private static final short[] ALARMS = new short[32];
	static {
		// Slots not set here stay 0, and maxAlarmStringLength still reads the alarm text for them.
		ALARMS[1] = 57;
		ALARMS[2] = 77;
		ALARMS[3] = 508;
		ALARMS[4] = 13;
		ALARMS[5] = 135;
		ALARMS[6] = 136;
		ALARMS[11] = 70;
		ALARMS[12] = 32;
		ALARMS[14] = 6;
		ALARMS[15] = 5;
		ALARMS[20] = 41;
		ALARMS[21] = 107;
		ALARMS[25] = 235;
	}

	private final SEC sec;
	private IOXBean bean;
	/**
	 * -1 until maxAlarmStringLength has computed it once.
	 */
	private int maxLen = -1;

	public SecConfiguration(SEC sec) {
		this.sec = sec;
	}

	public IOXBean getDeviceBean() {
		return bean;
	}

	/**
	 * @return the status of the bean, null before a bean is set
	 */
	public IOXStatus getDeviceStatus() {
		if (bean == null) {
			return null;
		}
		Status status = bean.getStatus();
		// A status of another class is wrapped in a new IOXStatus on each call.
		return status instanceof IOXStatus ? (IOXStatus) status : new IOXStatus(status);
	}

	@Override
	public AxsBean getAxsBean() {
		return bean;
	}

	@Override
	public IClassBean getIClassBean() {
		return bean;
	}

	@Override
	public boolean isValidBean(IClassBean classBean) {
		return classBean instanceof IOXBean;
	}

	@Override
	public void setIClassBean(IClassBean classBean) {
		// Only beans accepted by isValidBean may be passed; any other throws ClassCastException.
		this.bean = (IOXBean) classBean;
	}

	@Override
	public Status getInitialStatus() {
		return InitialStatusManager.getInitialStatus(bean);
	}

	@Override
	public short[] getAlarms() {
		return ALARMS;
	}

	@Override
	public int maxAlarmStringLength() {
		// Computed on the first call only; the alarm table is static, so the cached value stays
		// right.
		if (maxLen == -1) {
			int max = 0;
			for (short alarm : getAlarms()) {
				// Every slot counts, including those left at 0.
				max = Math.max(max, Alarms.alarms[alarm].getMessage().length());
			}
			maxLen = max;
		}
		return maxLen;
	}

	/**
	 * Turns on the debug levels set in the initial status.
	 */
	@Override
	public void refreshDebug() {
		// This only turns debug on: a level that is off in the initial status leaves the current
		// setting unchanged.
		Status initial = getInitialStatus();
		if (initial != null) {
			IOXStatus status = new IOXStatus(initial);
			if (status.isDebug()) {
				sec.setDebug(true);
			}
			if (status.isDeepDebug()) {
				sec.setDeepDebug(true);
			}
		}
	}
}
