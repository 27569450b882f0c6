/*
 * Search row that pairs an authorized object with one of its authorizations. The authorization is
 * held only by its Integer id, so reading it needs a separate lookup.
 */
package axs.xatlas.search;

import axs.xatlas.AuthorizedObject;
import axs.xatlas.XatlasObject;

/**
 * Search view joining an authorized object to one of its authorizations.
 */
public class SearchUserAuth extends XatlasObject {

	private static final long serialVersionUID = 836693083776239093L;

	private AuthorizedObject authorizedObject;
	private Integer authorizationId;

	public AuthorizedObject getAuthorizedObject() {
		return authorizedObject;
	}

	public void setAuthorizedObject(AuthorizedObject authorizedObject) {
		this.authorizedObject = authorizedObject;
	}

	public Integer getAuthorizationId() {
		return authorizationId;
	}

	public void setAuthorizationId(Integer authorizationId) {
		this.authorizationId = authorizationId;
	}
}
