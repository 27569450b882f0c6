package axs.db.types;

import java.io.Serializable;

/**
 * The state of a user (zone, transits) together with the id of the user, as replicated between
 * the anti-passback servers.
 */
public class ExtUserState implements Serializable {

	static final long serialVersionUID = -7436183627240981437L;

	private final int id;

	private final UserState userState;

	public ExtUserState(int id, UserState userState) {
		this.id = id;
		this.userState = userState;
	}

	public int getId() {
		return id;
	}

	public Integer getKey() {
		return Integer.valueOf(id);
	}

	public UserState getUserState() {
		return userState;
	}

	/**
	 * @return true for a state that can be replicated (a user with a state)
	 */
	public static boolean isValid(ExtUserState s) {
		// An id of zero or below means no user, and such a state, or one without a UserState, is
		// not replicated.
		return s != null && s.id > 0 && s.userState != null;
	}

	public String toString() {
		return "ExtUserState[" + id + "," + userState + "]";
	}
}
