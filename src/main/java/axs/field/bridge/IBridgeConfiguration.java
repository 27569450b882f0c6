package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.status.Status;

/**
 * Configuration of a bridge: its bean, initial status and the alarms it raises.
 */
public interface IBridgeConfiguration extends Debugger {

	AxsBean getAxsBean();

	IClassBean getIClassBean();

	/**
	 * @return true when the bean is of the kind this configuration holds
	 */
	boolean isValidBean(IClassBean bean);

	/**
	 * Replaces the bean the configuration is built on.
	 */
	void setIClassBean(IClassBean bean);

	Status getInitialStatus();

	/**
	 * The result codes of the alarms this bridge raises.
	 */
	short[] getAlarms();

	int maxAlarmStringLength();

	/**
	 * Applies the debug levels of the bean.
	 */
	void refreshDebug();
}
