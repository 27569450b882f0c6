package axs.xatlas.types;

import java.io.Serializable;

/**
 * Code of an alarm raised by a device. Kept as its stored code.
 */
public class AlarmCode implements Serializable {

	private static final long serialVersionUID = -172237242060633201L;

	/**
	 * Zero when built with the no-argument constructor.
	 */
	private short code;

	public AlarmCode() {
	}

	public AlarmCode(short code) {
		this.code = code;
	}

	public short getCode() {
		return code;
	}

	public void setCode(short code) {
		this.code = code;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AlarmCode && ((AlarmCode) obj).code == code;
	}

	@Override
	public int hashCode() {
		// The short widens with its sign kept, so code -1 hashes to -1 and equal codes always hash
		// alike.
		return code;
	}

	@Override
	public String toString() {
		return String.valueOf(code);
	}
}
