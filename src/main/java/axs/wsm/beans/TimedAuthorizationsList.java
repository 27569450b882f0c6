package axs.wsm.beans;

import java.io.Serializable;

/**
 * Authorizations valid only between two times (in milliseconds; 0 for no bound), such as the
 * alternative authorizations of a user.
 */
public class TimedAuthorizationsList implements Serializable, Cloneable {

	static final long serialVersionUID = 5172463012738954006L;

	/**
	 * Never null: the default and the setter both give an empty list.
	 */
	private AuthorizationsList authorizations = new AuthorizationsList();
	private long validityStart;
	/**
	 * Nothing here checks that the end comes after the start; 0 means no bound on that side.
	 */
	private long validityEnd;

	public AuthorizationsList getAuthorizations() {
		return authorizations;
	}

	/** null is stored as an empty list */
	public void setAuthorizations(AuthorizationsList authorizations) {
		this.authorizations = authorizations != null ? authorizations : new AuthorizationsList();
	}

	public long getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(long validityStart) {
		this.validityStart = validityStart;
	}

	public long getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(long validityEnd) {
		this.validityEnd = validityEnd;
	}

	@Override
	public String toString() {
		return "TimedAuthorizationsList[" + authorizations + ",from=" + validityStart + ",to=" + validityEnd + "]";
	}
}
