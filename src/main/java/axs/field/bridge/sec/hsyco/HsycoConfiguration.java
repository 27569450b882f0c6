/*
 * Describes an HSYCO link to the bridge: it holds the bean chosen for the link and maps the link's
 * status bits to alarm codes. From the bean's initial status it also switches the link's debug
 * levels on.
 */
package axs.field.bridge.sec.hsyco;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.HsycoBean;
import axs.object.beans.IClassBean;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

/**
 * Configuration of an HSYCO link: its bean and the alarm of each status bit it sets (disabled 57,
 * unconfigured 77, communication failure 13, debug 135, deep debug 136).
 */
public class HsycoConfiguration extends ProxyDebugger implements IBridgeConfiguration {

	/**
	 * Indexed by status bit; slots left unset hold 0.
	 */
	private static final short[] ALARMS = new short[32];

	static {
		ALARMS[1] = 57;
		ALARMS[2] = 77;
		ALARMS[4] = 13;
		ALARMS[5] = 135;
		ALARMS[6] = 136;
	}

	private final Hsyco hsyco;

	private HsycoBean bean;

	public HsycoConfiguration(Hsyco hsyco) {
		this.hsyco = hsyco;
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
		return classBean instanceof HsycoBean;
	}

	/**
	 * The cast throws ClassCastException for any other bean type, so check with isValidBean first.
	 */
	@Override
	public void setIClassBean(IClassBean classBean) {
		bean = (HsycoBean) classBean;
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
		int max = 0;
		// Runs over all 32 slots, so the unset ones also read the message of Alarms.alarms[0].
		for (short alarm : ALARMS) {
			max = Math.max(max, Alarms.alarms[alarm].getMessage().length());
		}
		return max;
	}

	@Override
	public void refreshDebug() {
		Status initial = getInitialStatus();
		if (initial != null) {
			LegacyDeviceStatus status = new LegacyDeviceStatus(initial);
			// Only switches debug on: a status without these flags leaves the link's current
			// levels as they are.
			if (status.isDebug()) {
				hsyco.setDebug(true);
			}
			if (status.isDeepDebug()) {
				hsyco.setDeepDebug(true);
			}
		}
	}
}
