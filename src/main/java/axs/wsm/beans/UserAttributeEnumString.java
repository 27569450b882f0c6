/*
 * Wraps one permitted string of an enum attribute, and toString prints that raw value, or null
 * when it is unset.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * One allowed string of an enum user attribute (parameter type 'e').
 */
public class UserAttributeEnumString implements Serializable, Cloneable {

	static final long serialVersionUID = -3526158307702468815L;

	private String value;

	public UserAttributeEnumString() {
	}

	public UserAttributeEnumString(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public Object clone() {
		// Strings cannot change, so sharing the reference still gives an independent copy.
		return new UserAttributeEnumString(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
