/*
 * Numeric attribute value stored as a boxed Double, so null means no value; equality and hashing
 * come from the base class through getValue.
 */
package axs.xatlas.types;

/**
 * Numeric attribute value (parameter type 'n').
 */
public class UserAttributeValueDouble extends UserAttributeValue {

	static final long serialVersionUID = -4771590418823001653L;

	private Double value;

	public UserAttributeValueDouble() {
	}

	public UserAttributeValueDouble(Double value) {
		this.value = value;
	}

	@Override
	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
