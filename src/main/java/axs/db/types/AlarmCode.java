package axs.db.types;

import java.io.Serializable;

/**
 * An alarm code raised by a device, with the number of its emissions not yet acknowledged.
 */
public class AlarmCode implements Serializable {

	static final long serialVersionUID = 3375051094406474411L;

	private final short code;

	private final int count;

	public AlarmCode(short code, int count) {
		this.code = code;
		this.count = count;
	}

	/**
	 * Equal only when both the code and the count match, so the same code with another count is a
	 * different value.
	 */
	public boolean equals(Object o) {
		return o instanceof AlarmCode && ((AlarmCode) o).code == code && ((AlarmCode) o).count == count;
	}

	public int hashCode() {
		return 31 * code + count;
	}

	public String toString() {
		return AlarmUtils.getAlarmString(code) + (count > 1 ? " x" + count : "");
	}
}
