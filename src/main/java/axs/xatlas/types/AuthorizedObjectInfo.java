/*
 * Mutable set of flags for one authorized object. Four of the flags are plain booleans that
 * default to false. The other two, allowed and safety, are Booleans that can also be null. clone
 * gives callers an independent copy to change without touching the original.
 */
package axs.xatlas.types;

import java.io.Serializable;

/**
 * Settings of an authorized object (a gate, terminal or zone a user may be authorized on): whether it is enabled and which alternatives and safety rules apply.
 */
public class AuthorizedObjectInfo implements Serializable, Cloneable {

	private static final long serialVersionUID = -5146260370431172580L;

	private boolean alternativesEnabled;
	private boolean enabled;
	/**
	 * Unlike the four primitive flags, these two start as null, which is a third state besides
	 * true and false.
	 */
	private Boolean allowed;
	private Boolean safety;
	private boolean alternativesPolicyUnion;
	private boolean forcedSafety;

	public boolean isAlternativesEnabled() {
		return alternativesEnabled;
	}

	public void setAlternativesEnabled(boolean alternativesEnabled) {
		this.alternativesEnabled = alternativesEnabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * The getter returns a Boolean, so using it directly in a condition throws
	 * NullPointerException while the value is null.
	 */
	public Boolean isAllowed() {
		return allowed;
	}

	public void setAllowed(Boolean allowed) {
		this.allowed = allowed;
	}

	public Boolean isSafety() {
		return safety;
	}

	public void setSafety(Boolean safety) {
		this.safety = safety;
	}

	public boolean isAlternativesPolicyUnion() {
		return alternativesPolicyUnion;
	}

	public void setAlternativesPolicyUnion(boolean alternativesPolicyUnion) {
		this.alternativesPolicyUnion = alternativesPolicyUnion;
	}

	public boolean isForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	/**
	 * The copy is field by field. Every field is a primitive or an immutable Boolean, so the copy
	 * shares no mutable state with the original. The catch block only satisfies the checked
	 * exception, because the class implements Cloneable.
	 */
	@Override
	public AuthorizedObjectInfo clone() {
		try {
			return (AuthorizedObjectInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
