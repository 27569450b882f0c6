/*
 * Wraps the byte code of an authorizer kind as a serializable value. Equality and hashing use only
 * the code, so two instances built from the same byte are interchangeable as map keys.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of the authorizer of a request. Kept as its stored code.
 */
public class AuthorizerType implements Serializable {

	private static final long serialVersionUID = -3696924657747961324L;

	private byte type;

	/**
	 * An instance created this way holds code 0 until setType is called.
	 */
	public AuthorizerType() {
	}

	public AuthorizerType(byte type) {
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
		return obj instanceof AuthorizerType && ((AuthorizerType) obj).type == type;
	}

	@Override
	public int hashCode() {
		// The byte is widened to an int, so the hash equals the code.
		return type;
	}

	@Override
	public String toString() {
		return String.valueOf(type);
	}
}
