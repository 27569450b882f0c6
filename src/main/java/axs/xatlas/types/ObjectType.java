/*
 * Wraps an object's stored short type code; equality, hash and text all derive from that code
 * alone, and the no-arg constructor leaves it at 0.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Bean type of an object. Kept as its stored code.
 */
public class ObjectType implements Serializable {

	private static final long serialVersionUID = -2814409114471009789L;

	private short type;

	public ObjectType() {
	}

	public ObjectType(short type) {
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
		// instanceof also accepts subclasses and rejects null.
		return obj instanceof ObjectType && ((ObjectType) obj).type == type;
	}

	@Override
	public int hashCode() {
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
