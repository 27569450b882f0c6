package axs.object.status;

import axs.object.beans.BaseBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Learns, from the status changes it observes, the alarm code each status bit of each bean type
 * is notified with.
 */
public class AlarmCodeCollector implements StatusObserver {

	/** Alarm codes by type and bit, shared by all the objects of a type. */
	private static final Map<Integer, Short> CODES = new ConcurrentHashMap<Integer, Short>();

	private static Integer key(short type, int bit) {
		return Integer.valueOf(type * StatusValue.SIZE + bit);
	}

	@Override
	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		if (bean != null && Status.isValidIndex(offset) && alarm != 0) {
			CODES.put(key(bean.getType(), offset), Short.valueOf(alarm));
		}
	}

	/** @return the alarm code last notified for the bit of objects of type, 0 when none */
	public short getAlarmCodeFromStatusBit(short type, byte bit) {
		Short code = CODES.get(key(type, bit));
		return code == null ? 0 : code.shortValue();
	}
}
