package axs.util.control;

import java.io.Serializable;

/**
 * A semi-automatic session of a terminal: the transaction an operator is asked to decide on,
 * identified by terminal and transaction time.
 */
public class SemiAutoSession implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are final, so equals and hashCode stay fixed while the session is used as a map
	 * key.
	 */
	private final int terminalId;
	private final long transactionTime;

	public SemiAutoSession(int terminalId, long transactionTime) {
		this.terminalId = terminalId;
		this.transactionTime = transactionTime;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SemiAutoSession))
			return false;
		SemiAutoSession s = (SemiAutoSession) o;
		return s.terminalId == terminalId && s.transactionTime == transactionTime;
	}

	@Override
	public int hashCode() {
		// Uses both fields, as equals does. Example: terminal 1 at time 0 gives 31.
		return 31 * terminalId + Long.hashCode(transactionTime);
	}

	@Override
	public String toString() {
		return "SemiAutoSession[terminal=" + terminalId + ",time=" + transactionTime + "]";
	}
}
