/*
 * Search row that links an authorized object to one site, with the site's responsible held as
 * text.
 */
package axs.xatlas.search;

import axs.xatlas.AuthorizedObject;
import axs.xatlas.XatlasObject;

/**
 * Search view joining an authorized object to one of its sites.
 */
public class SearchUserSite extends XatlasObject {

	private static final long serialVersionUID = -1357963544300654820L;

	private String responsible;
	private AuthorizedObject authorizedObject;
	/**
	 * The site is referenced only by this Integer id, which is null while unset.
	 */
	private Integer siteId;

	public String getResponsible() {
		return responsible;
	}

	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	public AuthorizedObject getAuthorizedObject() {
		return authorizedObject;
	}

	public void setAuthorizedObject(AuthorizedObject authorizedObject) {
		this.authorizedObject = authorizedObject;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}
}
