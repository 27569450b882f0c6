/*
 * Text attribute value kept as a plain String, null allowed; the base class compares, hashes and
 * prints it through getValue, and the enum subclass reuses this storage.
 */
package axs.xatlas.types;

/**
 * Free text attribute value (parameter type 's').
 */
public class UserAttributeValueString extends UserAttributeValue {

	static final long serialVersionUID = -2618870128226392051L;

	private String value;

	public UserAttributeValueString() {
	}

	public UserAttributeValueString(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
