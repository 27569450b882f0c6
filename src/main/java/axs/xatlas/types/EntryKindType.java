/*
 * Wraps one stored byte code as a serializable value: equals matches any EntryKindType with the
 * same code, hashCode is the code widened to int, and toString prints it in decimal.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of an entry: entrance or exit. Kept as its stored code.
 */
public class EntryKindType implements Serializable {

	private static final long serialVersionUID = -2155044242747779381L;

	private byte kind;

	/**
	 * Leaves the code at 0 until setKind is called.
	 */
	public EntryKindType() {
	}

	public EntryKindType(byte kind) {
		this.kind = kind;
	}

	public byte getKind() {
		return kind;
	}

	public void setKind(byte kind) {
		this.kind = kind;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EntryKindType && ((EntryKindType) obj).kind == kind;
	}

	@Override
	public int hashCode() {
		return kind;
	}

	@Override
	public String toString() {
		return String.valueOf(kind);
	}
}
