package axs.xatlas;

import java.util.Set;

/**
 * A pool of users that share a quota of places.
 */
public class UserPool extends XatlasObject {

	private static final long serialVersionUID = 1741053600787800579L;

	private Set<SystemUser> users;

	public Set<SystemUser> getUsers() {
		return users;
	}

	/**
	 * Stores the caller's set itself, not a copy, so later changes to that set show here.
	 */
	public void setUsers(Set<SystemUser> users) {
		this.users = users;
	}
}
