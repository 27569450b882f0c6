/*
 * Abstract bean for something that holds authorizations: the sets of authorizations granted to it
 * and of the gates, sites, terminals and zones it may pass, plus enabled and safety flags. Setters
 * store the caller's Set object itself and getters hand the same one back, so a set stays shared
 * in both directions and adding to it changes this object. A null set and an empty set are both
 * possible here and are different states.
 */
package axs.xatlas;

import axs.xatlas.search.SearchUserAuth;
import axs.xatlas.search.SearchUserGate;
import axs.xatlas.search.SearchUserSite;
import axs.xatlas.search.SearchUserTerminal;
import axs.xatlas.search.SearchUserZone;

import java.util.Set;

/**
 * Something authorizations are granted to (a user or a card), with the authorizations, gates, terminals, zones and sites it may pass.
 */
public abstract class AuthorizedObject extends XatlasEntity {

	private static final long serialVersionUID = -4551154370986363242L;

	private Set<SearchUserGate> authorizedGates;
	private Set<SearchUserSite> authorizedSites;
	private Set<SearchUserTerminal> authorizedTerminals;
	private Set<SearchUserZone> authorizedZones;
	/**
	 * enabled is independent of the sets: turning it false leaves every granted or authorized set
	 * in place.
	 */
	private Boolean enabled;
	private Set<SearchUserAuth> grantedAuthorizations;
	/**
	 * safety has three states (null, true, false); unboxing it while null throws
	 * NullPointerException.
	 */
	private Boolean safety;

	public Set<SearchUserGate> getAuthorizedGates() {
		return authorizedGates;
	}

	public void setAuthorizedGates(Set<SearchUserGate> authorizedGates) {
		this.authorizedGates = authorizedGates;
	}

	public Set<SearchUserSite> getAuthorizedSites() {
		return authorizedSites;
	}

	public void setAuthorizedSites(Set<SearchUserSite> authorizedSites) {
		this.authorizedSites = authorizedSites;
	}

	public Set<SearchUserTerminal> getAuthorizedTerminals() {
		return authorizedTerminals;
	}

	public void setAuthorizedTerminals(Set<SearchUserTerminal> authorizedTerminals) {
		this.authorizedTerminals = authorizedTerminals;
	}

	public Set<SearchUserZone> getAuthorizedZones() {
		return authorizedZones;
	}

	public void setAuthorizedZones(Set<SearchUserZone> authorizedZones) {
		this.authorizedZones = authorizedZones;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Set<SearchUserAuth> getGrantedAuthorizations() {
		return grantedAuthorizations;
	}

	public void setGrantedAuthorizations(Set<SearchUserAuth> grantedAuthorizations) {
		this.grantedAuthorizations = grantedAuthorizations;
	}

	public Boolean getSafety() {
		return safety;
	}

	public void setSafety(Boolean safety) {
		this.safety = safety;
	}
}
