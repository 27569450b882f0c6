/*
 * Adds authorization state to ExtCoreBean: a main AuthorizationsList, an alternative list with a
 * validity start and end held in a TimedAuthorizationsList, an operative location id, and flags
 * kept in an AuthorizedObjectInfo. Most accessors delegate to those two holder objects, which are
 * final, so they are changed in place and never replaced. cloneTemplate gives the copy a clone of
 * the main list and sets its enabled flag. copyToOtherAuthorized copies the authorization state
 * and the company, site, area and layer into another bean, cloning both lists so the two beans do
 * not share them.
 */
package axs.wsm.beans;

import axs.xatlas.types.AuthorizedObjectInfo;

public class AuthorizedObjectBean extends ExtCoreBean {

	static final long serialVersionUID = 5581721293531448547L;
	
	private final AuthorizedObjectInfo info = new AuthorizedObjectInfo();
	private AuthorizationsList authorizations = new AuthorizationsList();
	private final TimedAuthorizationsList alternatives = new TimedAuthorizationsList();	
	private int operativeLocationId;
	
	public AuthorizedObjectBean() {
		super();
	}

	public AuthorizationsList getAuthorizations() {
		return authorizations;
	}

	public void setAuthorizations(AuthorizationsList authorizations) {
		// Keeps the given list itself, not a copy.
		this.authorizations = authorizations;
	}

	public String toString() {
		return "\n\t{" + AuthorizedObjectBean.class.getName() + ":["+
				"enabled="+isEnabled()+
				",allowed="+isAllowed()+
				",safety="+isSafety()+
				",authorizations="+this.authorizations+
				",alternativesEnabled="+isAlternativesEnabled()+
				",alternatives="+getAlternatives()+
				",forcedSafety="+isForcedSafety()+
				"]}" + super.toString();
	}	
	
	public Object cloneTemplate() throws CloneNotSupportedException {
		AuthorizedObjectBean xBean = (AuthorizedObjectBean)super.cloneTemplate();
		xBean.setAuthorizations(getAuthorizations().clone());
		xBean.setEnabled(isEnabled());
		return xBean;
	}
	
	protected final void copyToOtherAuthorized(AuthorizedObjectBean bean) {
		bean.setEnabled(isEnabled());
		bean.setSafety(isSafety());
		bean.setForcedSafety(isForcedSafety());
		bean.setOperativeLocationId(getOperativeLocationId());
		bean.setAuthorizations(getAuthorizations().clone());
		// The alternatives are cloned when present and passed as null otherwise.
		bean.setAlternatives(getAlternatives() != null ? getAlternatives().clone() : null);
		bean.setAlternativesEnabled(isAlternativesEnabled());
		bean.setAlternativesStart(getAlternativesStart());
		bean.setAlternativesEnd(getAlternativesEnd());
		bean.setAlternativesPolicyUnion(isAlternativesPolicyUnion());
		bean.setCompany(getCompany());
		bean.setSite(getSite());
		bean.setArea(getArea());
		bean.setLayer(getLayer());		
	}

	public void removeAllAuths() {		
		getAuthorizations().removeAll();
		// The lists are emptied in place, so anyone holding them sees the change, and the
		// alternatives settings go back to false and zero.
		if (getAlternatives() != null) getAlternatives().removeAll();
		setAlternativesEnabled(false);
		setAlternativesStart(0);
		setAlternativesEnd(0);
		setAlternativesPolicyUnion(false);
	}
	
	public AuthorizationsList getAlternatives() {
		// The alternatives list and its validity times live in the TimedAuthorizationsList, and
		// this bean keeps no copy of its own.
		return alternatives.getAuthorizations();
	}
	
	public void setAlternatives(AuthorizationsList alternatives) {
		this.alternatives.setAuthorizations(alternatives);
	}

	public long getAlternativesStart() {
		return alternatives.getValidityStart();
	}

	public void setAlternativesStart(long alternativesStart) {
		this.alternatives.setValidityStart(alternativesStart);
	}

	public long getAlternativesEnd() {
		return alternatives.getValidityEnd();
	}

	public void setAlternativesEnd(long alternativesEnd) {
		alternatives.setValidityEnd(alternativesEnd);
	}
	
	public boolean isAlternativesEnabled() {
		return info.isAlternativesEnabled();
	}
	
	public boolean isEnabled() {
		return info.isEnabled();
	}

	public void setAlternativesEnabled(boolean alternativesEnabled) {
		info.setAlternativesEnabled(alternativesEnabled);			
	}

	public void setEnabled(boolean enabled) {
		info.setEnabled(enabled);		
	}
	
	/**
	 * Allowed and safety are Boolean objects, so besides true and false they can hold null.
	 */
	public Boolean isAllowed() {
		return info.isAllowed();
	}

	public Boolean isSafety() {
		return info.isSafety();
	}

	public void setAllowed(Boolean allowed) {
		info.setAllowed(allowed);
	}
	
	public void setSafety(Boolean safety) {
		info.setSafety(safety);
	}

	public boolean isAlternativesPolicyUnion() {
		return info.isAlternativesPolicyUnion();
	}

	public void setAlternativesPolicyUnion(boolean alternativesPolicyUnion) {
		this.info.setAlternativesPolicyUnion(alternativesPolicyUnion);
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	public boolean isForcedSafety() {
		return info.isForcedSafety();
	}

	public void setForcedSafety(boolean forcedSafety) {
		info.setForcedSafety(forcedSafety);
	}
	
	
}
