/*
 * Holds the settings of an expiry warning in three plain fields read and written through
 * accessors; clone gives a shallow copy, which is complete here since every field is a primitive.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * Warning sent before the validity of a visitor expires: whether it is sent, how many days before, and its message template.
 */
public class ExpirationDismissalConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 7335611095276106124L;

	private boolean enabled;
	/**
	 * Stored as given: the setter accepts any int, zero or negative included, with no range check.
	 */
	private int daysBefore;
	private int templateId;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getDaysBefore() {
		return daysBefore;
	}

	public void setDaysBefore(int daysBefore) {
		this.daysBefore = daysBefore;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Override
	public ExpirationDismissalConfiguration clone() {
		try {
			return (ExpirationDismissalConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// Object.clone throws only for classes lacking Cloneable, so this branch is not
			// reached.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ExpirationDismissalConfiguration [enabled=" + enabled + ",daysBefore=" + daysBefore + ",templateId=" + templateId + "]";
	}
}
