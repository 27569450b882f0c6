/*
 * Keeps a journal subject as a raw short code with value equality, a hash equal to the code and a
 * decimal toString.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Subject of an operator journal entry. Kept as its stored code.
 */
public class JournalSubject implements Serializable {

	private static final long serialVersionUID = -1146077295382899385L;

	private short subject;

	public JournalSubject() {
	}

	public JournalSubject(short subject) {
		this.subject = subject;
	}

	public short getSubject() {
		return subject;
	}

	public void setSubject(short subject) {
		this.subject = subject;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof JournalSubject && ((JournalSubject) obj).subject == subject;
	}

	@Override
	public int hashCode() {
		// A short widens to int unchanged, so a code of 300 hashes to 300 and a negative code to a
		// negative hash.
		return subject;
	}

	@Override
	public String toString() {
		return String.valueOf(subject);
	}
}
