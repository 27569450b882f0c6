/*
 * Base of the attribute values: each subclass supplies getValue, and equality, hashing and text
 * are all derived from that one value, so a subclass need only store a field and expose it.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Value held in one slot of a user attribute structure. Each subclass stores one kind of value.
 */
public abstract class UserAttributeValue implements Serializable, Cloneable {

	static final long serialVersionUID = 3170935405573123946L;

	public abstract Object getValue();

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// The exact class match keeps a date-only value from equalling a date value with the same
		// instant, and an enum string value from equalling a free text one.
		if (obj == null || obj.getClass() != getClass())
			return false;
		Object v = getValue(), o = ((UserAttributeValue) obj).getValue();
		return v == null ? o == null : v.equals(o);
	}

	@Override
	public int hashCode() {
		Object v = getValue();
		return v == null ? 0 : v.hashCode();
	}

	@Override
	public String toString() {
		Object v = getValue();
		return v == null ? "" : v.toString();
	}
}
