/*
 * Wraps the byte code of an approval kind as a serializable value. Two instances are equal exactly
 * when their codes match.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * How a request is approved. Kept as its stored code.
 */
public class ApprovalType implements Serializable {

	private static final long serialVersionUID = -3470532647126757975L;

	private byte type;

	/**
	 * This constructor leaves the code at its default of 0.
	 */
	public ApprovalType() {
	}

	public ApprovalType(byte type) {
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
		return obj instanceof ApprovalType && ((ApprovalType) obj).type == type;
	}

	@Override
	public int hashCode() {
		// The hash is the code itself, so a code of 4 hashes to 4.
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
