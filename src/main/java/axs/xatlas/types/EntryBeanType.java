/*
 * Wraps the short code of an entry point bean kind as a serializable value. Equality and hashing
 * use only that code.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Bean type of an entry point object. Kept as its stored code.
 */
public class EntryBeanType implements Serializable {

	private static final long serialVersionUID = -533446135244924212L;

	private short type;

	/**
	 * This constructor leaves the code at 0 until setType is called.
	 */
	public EntryBeanType() {
	}

	public EntryBeanType(short type) {
		this.type = type;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof EntryBeanType && ((EntryBeanType) obj).type == type;
	}

	@Override
	public int hashCode() {
		// The short is widened to an int, so code 300 hashes to 300.
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
