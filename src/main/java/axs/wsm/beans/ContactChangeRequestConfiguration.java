package axs.wsm.beans;

import java.io.Serializable;

/**
 * Request sent to a contact when a visitor asks for another contact: whether it is sent and the id of its message template.
 */
public class ContactChangeRequestConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 2866203941875012257L;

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
	public ContactChangeRequestConfiguration clone() {
		try {
			// super.clone copies both primitive fields, so the copy is fully independent.
			return (ContactChangeRequestConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached, since the class implements Cloneable.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ContactChangeRequestConfiguration [enabled=" + enabled + ",templateId=" + templateId + "]";
	}
}
