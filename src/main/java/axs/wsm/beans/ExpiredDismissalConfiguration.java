package axs.wsm.beans;

import java.io.Serializable;

/**
 * Notice sent when the validity of a visitor has expired: whether it is sent and its message template.
 */
public class ExpiredDismissalConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = -1384960250111920731L;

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
	public ExpiredDismissalConfiguration clone() {
		try {
			// super.clone copies both primitive fields, so the copy is fully independent.
			return (ExpiredDismissalConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached, since the class implements Cloneable.
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ExpiredDismissalConfiguration [enabled=" + enabled + ",templateId=" + templateId + "]";
	}
}
