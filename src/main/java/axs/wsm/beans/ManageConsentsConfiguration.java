/*
 * Holds three independent consent flags in a mutable bean. Each flag starts false because nothing
 * initializes it, and each setter stores its value without checks. clone gives a separate copy and
 * toString lists all three flags.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * Consents a station asks of a visitor: privacy, filming and reminders.
 */
public class ManageConsentsConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 1667340992180051519L;

	private boolean privacyConsent;
	private boolean filmConsent;
	private boolean ticklerConsent;

	public boolean isPrivacyConsent() {
		return privacyConsent;
	}

	public void setPrivacyConsent(boolean privacyConsent) {
		this.privacyConsent = privacyConsent;
	}

	public boolean isFilmConsent() {
		return filmConsent;
	}

	public void setFilmConsent(boolean filmConsent) {
		this.filmConsent = filmConsent;
	}

	public boolean isTicklerConsent() {
		return ticklerConsent;
	}

	public void setTicklerConsent(boolean ticklerConsent) {
		this.ticklerConsent = ticklerConsent;
	}

	@Override
	public ManageConsentsConfiguration clone() {
		try {
			// Object.clone copies field by field, which gives a fully independent copy here
			// because every field is a primitive boolean.
			return (ManageConsentsConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// This cannot happen while the class implements Cloneable, so it is raised as an Error
			// rather than a checked exception.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ManageConsentsConfiguration [privacyConsent=" + privacyConsent + ",filmConsent=" + filmConsent + ",ticklerConsent=" + ticklerConsent + "]";
	}
}
