package axs.xatlas.types;

/**
 * Attribute value chosen from the configured enum strings (parameter type 'e').
 */
public class UserAttributeValueStringEnum extends UserAttributeValueString {

	static final long serialVersionUID = 5409921436717062470L;

	public UserAttributeValueStringEnum() {
	}

	/**
	 * Nothing here checks the text against the configured strings. The value never equals a plain
	 * string value with the same text.
	 */
	public UserAttributeValueStringEnum(String value) {
		super(value);
	}
}
