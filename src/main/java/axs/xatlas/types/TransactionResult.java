package axs.xatlas.types;

import java.io.Serializable;

/**
 * Outcome of a transaction: performed or the reason it was refused. Kept as its stored code.
 */
public class TransactionResult implements Serializable {

	private static final long serialVersionUID = -29024395561433171L;

	private short result;

	public TransactionResult() {
	}

	public TransactionResult(short result) {
		this.result = result;
	}

	public short getResult() {
		return result;
	}

	/**
	 * Mutable: an object used as a hash key must not have its result changed while stored.
	 */
	public void setResult(short result) {
		this.result = result;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal exactly when the results match, and the result itself is the hash: result 3 hashes
		// to 3.
		return obj instanceof TransactionResult && ((TransactionResult) obj).result == result;
	}

	@Override
	public int hashCode() {
		return result;
	}

	@Override
	public String toString() {
		return String.valueOf(result);
	}
}
