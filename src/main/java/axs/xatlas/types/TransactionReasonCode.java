/*
 * Wraps a transaction reason code as a mutable short; instances compare, hash and print by that
 * number alone, so equal codes are interchangeable as map keys.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Reason code of a transaction. Kept as its stored code.
 */
public class TransactionReasonCode implements Serializable {

	private static final long serialVersionUID = 2058331227076944944L;

	private short code;

	public TransactionReasonCode() {
	}

	public TransactionReasonCode(short code) {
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
		// The instanceof test also makes a null argument unequal.
		return obj instanceof TransactionReasonCode && ((TransactionReasonCode) obj).code == code;
	}

	@Override
	public int hashCode() {
		return code;
	}

	@Override
	public String toString() {
		return String.valueOf(code);
	}
}
