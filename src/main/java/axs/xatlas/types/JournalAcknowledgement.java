/*
 * Holds an acknowledgement state as its raw stored byte; two instances are equal exactly when
 * their bytes match, and the byte also serves, widened, as hash code and, in decimal, as text.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Acknowledgement state of an operator journal entry. Kept as its stored code.
 */
public class JournalAcknowledgement implements Serializable {

	private static final long serialVersionUID = -2710643736215022197L;

	private byte acknowledgement;

	/**
	 * The state stays 0 until setAcknowledgement is called.
	 */
	public JournalAcknowledgement() {
	}

	public JournalAcknowledgement(byte acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public byte getAcknowledgement() {
		return acknowledgement;
	}

	public void setAcknowledgement(byte acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof JournalAcknowledgement && ((JournalAcknowledgement) obj).acknowledgement == acknowledgement;
	}

	@Override
	public int hashCode() {
		return acknowledgement;
	}

	@Override
	public String toString() {
		return String.valueOf(acknowledgement);
	}
}
