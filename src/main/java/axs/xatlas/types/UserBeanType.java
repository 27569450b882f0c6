/*
 * Wraps a user bean type code as a mutable short that is its whole identity: equals, hashCode and
 * toString all use only that number.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Bean type of a user. Kept as its stored code.
 */
public class UserBeanType implements Serializable {

	private static final long serialVersionUID = -1295574776892591065L;

	private short type;

	public UserBeanType() {
	}

	public UserBeanType(short type) {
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
		return obj instanceof UserBeanType && ((UserBeanType) obj).type == type;
	}

	@Override
	public int hashCode() {
		// The short widens to int, so the hash is the code value itself.
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
