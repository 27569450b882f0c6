/*
 * Holds ten functional attribute values of a user in the slots numbered 0 to 9, next to the
 * inherited id, name and description. This class declares only getters, and a field that was never
 * assigned reads as null.
 */
package axs.xatlas.dto;

import axs.xatlas.types.UserAttributeValue;

/**
 * The functional attributes of a user.
 */
public class UserFunctStructDTO extends ObjectDTOProperty {

	private static final long serialVersionUID = -12346031351148731L;

	/**
	 * The slots are separate numbered fields rather than an array, so code that needs slot n must
	 * call the getter with that number, and adding a slot means adding both a field and a getter.
	 */
	private UserAttributeValue userFunctional0;
	private UserAttributeValue userFunctional1;
	private UserAttributeValue userFunctional2;
	private UserAttributeValue userFunctional3;
	private UserAttributeValue userFunctional4;
	private UserAttributeValue userFunctional5;
	private UserAttributeValue userFunctional6;
	private UserAttributeValue userFunctional7;
	private UserAttributeValue userFunctional8;
	private UserAttributeValue userFunctional9;

	/**
	 * Each getter returns the field with the same number and does no lookup or conversion.
	 */
	public UserAttributeValue getUserFunctional0() {
		return userFunctional0;
	}

	public UserAttributeValue getUserFunctional1() {
		return userFunctional1;
	}

	public UserAttributeValue getUserFunctional2() {
		return userFunctional2;
	}

	public UserAttributeValue getUserFunctional3() {
		return userFunctional3;
	}

	public UserAttributeValue getUserFunctional4() {
		return userFunctional4;
	}

	public UserAttributeValue getUserFunctional5() {
		return userFunctional5;
	}

	public UserAttributeValue getUserFunctional6() {
		return userFunctional6;
	}

	public UserAttributeValue getUserFunctional7() {
		return userFunctional7;
	}

	public UserAttributeValue getUserFunctional8() {
		return userFunctional8;
	}

	public UserAttributeValue getUserFunctional9() {
		return userFunctional9;
	}
}
