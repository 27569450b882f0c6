package axs.xatlas.types;

/**
 * What the user registry reaction of an event type acts on: the user, the card or the vehicle
 * involved in the event.
 */
public enum UserRegistryReactionElement {
	USER,
	CARD,
	VEHICLE;

	/** the element stored with that code; USER for an unknown code */
	public static UserRegistryReactionElement forCode(int code) {
		UserRegistryReactionElement[] v = values();
		// Codes are ordinals: USER 0, CARD 1, VEHICLE 2. Anything else gives USER.
		return code >= 0 && code < v.length ? v[code] : USER;
	}
}
