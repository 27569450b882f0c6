package axs.object.status;

import axs.object.beans.BaseBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanStructure;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows the alarm code each status bit of each bean type is notified with: those of the inputs
 * and of the I/O devices and panels from the start, the others as it sees them change.
 */
public class AlarmCodeCollector implements StatusObserver {

	/** Alarm codes by type and bit, shared by all the objects of a type. */
	private static final Map<Integer, Short> CODES = new ConcurrentHashMap<Integer, Short>();

	/** The codes by bit, from bit 0, that the objects of a status class notify (FieldInput, IOX, SEC). */
	private static final Object[][] KNOWN = {
		{ InputStatus.class, new short[] { 197, 57, 72, 76, 65, 66, 62, 64, 63, 75, 201, 142, 194, 214, 264, 0, 458, 0, 0, 0, 0, 0, 448 } },
		{ IOXStatus.class, new short[] { 197, 57, 0, 508, 13, 135, 136, 0, 0, 0, 0, 70, 32, 0, 6, 5, 0, 0, 0, 0, 41, 107 } } };

	static {
		// Runs once at class load; a bean type gets the codes of each KNOWN class its status class
		// extends.
		for (BeanStructure type : BeanConstants.info) {
			for (Object[] known : KNOWN) {
				if (type.getStatusClass() != null && ((Class<?>) known[0]).isAssignableFrom(type.getStatusClass())) {
					short[] codes = (short[]) known[1];
					for (int bit = 0; bit < codes.length; bit++) {
						// A 0 marks a bit with no code, so it is left out of the map.
						if (codes[bit] != 0) {
							CODES.put(key(type.getType(), bit), Short.valueOf(codes[bit]));
						}
					}
				}
			}
		}
	}

	/** @return true when a status bit of the inputs, I/O devices or panels is notified with the code */
	public static boolean isStatusCode(int code) {
		for (Object[] known : KNOWN) {
			for (short c : (short[]) known[1]) {
				// 0 never counts, since it only fills bits that have no code.
				if (c == code && code != 0) {
					return true;
				}
			}
		}
		return false;
	}

	private static Integer key(short type, int bit) {
		// Unique for each type and bit while bit stays below StatusValue.SIZE.
		return Integer.valueOf(type * StatusValue.SIZE + bit);
	}

	@Override
	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		if (bean != null && Status.isValidIndex(offset) && alarm != 0) {
			// The last alarm seen replaces the code from KNOWN or an earlier notification; alarm 0
			// never does.
			CODES.put(key(bean.getType(), offset), Short.valueOf(alarm));
		}
	}

	/** @return the alarm code known or last notified for the bit of objects of type, 0 when none */
	public short getAlarmCodeFromStatusBit(short type, byte bit) {
		Short code = CODES.get(key(type, bit));
		return code == null ? 0 : code.shortValue();
	}
}
