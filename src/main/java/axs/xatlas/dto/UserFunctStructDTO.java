package axs.xatlas.dto;

import axs.xatlas.types.UserAttributeValue;

/**
 * The functional attributes of a user.
 */
public class UserFunctStructDTO extends ObjectDTOProperty {

	private static final long serialVersionUID = -12346031351148731L;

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

	public UserAttributeValue getUserFunctional0() {
		return userFunctional0;
	}

	public void setUserFunctional0(UserAttributeValue userFunctional0) {
		this.userFunctional0 = userFunctional0;
	}

	public UserAttributeValue getUserFunctional1() {
		return userFunctional1;
	}

	public void setUserFunctional1(UserAttributeValue userFunctional1) {
		this.userFunctional1 = userFunctional1;
	}

	public UserAttributeValue getUserFunctional2() {
		return userFunctional2;
	}

	public void setUserFunctional2(UserAttributeValue userFunctional2) {
		this.userFunctional2 = userFunctional2;
	}

	public UserAttributeValue getUserFunctional3() {
		return userFunctional3;
	}

	public void setUserFunctional3(UserAttributeValue userFunctional3) {
		this.userFunctional3 = userFunctional3;
	}

	public UserAttributeValue getUserFunctional4() {
		return userFunctional4;
	}

	public void setUserFunctional4(UserAttributeValue userFunctional4) {
		this.userFunctional4 = userFunctional4;
	}

	public UserAttributeValue getUserFunctional5() {
		return userFunctional5;
	}

	public void setUserFunctional5(UserAttributeValue userFunctional5) {
		this.userFunctional5 = userFunctional5;
	}

	public UserAttributeValue getUserFunctional6() {
		return userFunctional6;
	}

	public void setUserFunctional6(UserAttributeValue userFunctional6) {
		this.userFunctional6 = userFunctional6;
	}

	public UserAttributeValue getUserFunctional7() {
		return userFunctional7;
	}

	public void setUserFunctional7(UserAttributeValue userFunctional7) {
		this.userFunctional7 = userFunctional7;
	}

	public UserAttributeValue getUserFunctional8() {
		return userFunctional8;
	}

	public void setUserFunctional8(UserAttributeValue userFunctional8) {
		this.userFunctional8 = userFunctional8;
	}

	public UserAttributeValue getUserFunctional9() {
		return userFunctional9;
	}

	public void setUserFunctional9(UserAttributeValue userFunctional9) {
		this.userFunctional9 = userFunctional9;
	}
}
