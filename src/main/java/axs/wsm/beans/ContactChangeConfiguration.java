package axs.wsm.beans;

import java.io.Serializable;

/**
 * Notice sent when the contact of a visit changes: whether it is sent and the id of its message template.
 */
public class ContactChangeConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 4018892317615493391L;

	private boolean enabled;
	private int templateId;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	@Override
	public ContactChangeConfiguration clone() {
		try {
			// super.clone copies both primitive fields, so the copy is fully independent.
			return (ContactChangeConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached, since the class implements Cloneable.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ContactChangeConfiguration [enabled=" + enabled + ",templateId=" + templateId + "]";
	}
}
