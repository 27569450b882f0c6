/*
 * Wraps the byte code of an alarm kind as a serializable value. Equality and the hash code depend
 * only on that code.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of an alarm: emission or return. Kept as its stored code.
 */
public class AlarmType implements Serializable {

	private static final long serialVersionUID = -3521289658049934810L;

	private byte type;

	/**
	 * A new instance made with this constructor has code 0 until setType is called.
	 */
	public AlarmType() {
	}

	public AlarmType(byte type) {
		this.type = type;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AlarmType && ((AlarmType) obj).type == type;
	}

	@Override
	public int hashCode() {
		// The hash is the byte widened to int, so a code of -3 hashes to -3.
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
