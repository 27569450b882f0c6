package axs.field.objects.fieldDevice;

import axs.interfaces.Debugger;
import axs.object.beans.BaseBean;

/**
 * An object that records status events (emission and return of alarms) for beans it manages.
 */
public interface GenericAlarmEmitter extends Debugger {

	/**
	 * Records the event of a status bit of the bean.
	 */
	public void saveEvent(BaseBean bean, int statusBit, short statusId, boolean on, Object value, long time);

	/**
	 * Sets a bit of the emitter status, emitting the alarm when the bit changes.
	 */
	public void setStatusBit(byte bit, boolean value, short alarm);

	/**
	 * The value of a bit of the emitter status.
	 */
	public boolean getStatusBit(byte bit);

}
