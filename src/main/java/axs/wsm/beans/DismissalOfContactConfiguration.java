package axs.wsm.beans;

import java.io.Serializable;

/**
 * Notice sent when a contact is dismissed: whether it is sent and the id of its message template.
 */
public class DismissalOfContactConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = -2775015893006640812L;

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
	public DismissalOfContactConfiguration clone() {
		try {
			// super.clone copies both primitive fields, so the copy is fully independent.
			return (DismissalOfContactConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached, since the class implements Cloneable.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "DismissalOfContactConfiguration [enabled=" + enabled + ",templateId=" + templateId + "]";
	}
}
