/*
 * Wraps the byte code of a card kind and publishes the six known codes as constants. Equality and
 * hashing use only the code.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Kind of a card, by its code: 0 internal user, 1 external user, 2 visitor, 3 temporary,
 * 4 vehicle, 5 generic.
 */
public class CardType implements Serializable {

	private static final long serialVersionUID = -3719055873129411866L;

	/**
	 * The constructor and setter take any byte, so codes outside 0 to 5 are stored unchanged.
	 */
	public static final byte INTERNAL_USER = 0;
	public static final byte EXTERNAL_USER = 1;
	public static final byte VISITOR = 2;
	public static final byte TEMPORARY = 3;
	public static final byte VEHICLE = 4;
	public static final byte GENERIC = 5;

	private byte type;

	/**
	 * The code starts at its default of 0, so an instance made with this constructor equals new
	 * CardType(INTERNAL_USER).
	 */
	public CardType() {
	}

	public CardType(byte type) {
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
		return obj instanceof CardType && ((CardType) obj).type == type;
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
