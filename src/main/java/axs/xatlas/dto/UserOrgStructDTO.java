/*
 * Holds eight organizational attribute values of a user in the slots numbered 0 to 7, next to the
 * inherited id, name and description. This class declares only getters, and an unassigned slot
 * reads as null.
 */
package axs.xatlas.dto;

import axs.xatlas.types.UserAttributeValue;

/**
 * The organizational attributes of a user.
 */
public class UserOrgStructDTO extends ObjectDTOProperty {

	private static final long serialVersionUID = -2730590365937309336L;

	/**
	 * The slots are numbered fields rather than an array, so reaching slot n means calling the
	 * matching getter by name.
	 */
	private UserAttributeValue userOrganizational0;
	private UserAttributeValue userOrganizational1;
	private UserAttributeValue userOrganizational2;
	private UserAttributeValue userOrganizational3;
	private UserAttributeValue userOrganizational4;
	private UserAttributeValue userOrganizational5;
	private UserAttributeValue userOrganizational6;
	private UserAttributeValue userOrganizational7;

	/**
	 * Each getter returns its own field unchanged.
	 */
	public UserAttributeValue getUserOrganizational0() {
		return userOrganizational0;
	}

	public UserAttributeValue getUserOrganizational1() {
		return userOrganizational1;
	}

	public UserAttributeValue getUserOrganizational2() {
		return userOrganizational2;
	}

	public UserAttributeValue getUserOrganizational3() {
		return userOrganizational3;
	}

	public UserAttributeValue getUserOrganizational4() {
		return userOrganizational4;
	}

	public UserAttributeValue getUserOrganizational5() {
		return userOrganizational5;
	}

	public UserAttributeValue getUserOrganizational6() {
		return userOrganizational6;
	}

	public UserAttributeValue getUserOrganizational7() {
		return userOrganizational7;
	}
}
