package axs.xatlas.types;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Reaction of an event type by sms: whether it is sent, its text and the numbers it goes to.
 */
public class SmsEventReaction implements Serializable, PublicCloneable {

	private static final long serialVersionUID = -1630471785290738054L;

	private boolean enabled;
	private String text;
	private String[] recipient;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String[] getRecipient() {
		return recipient;
	}

	public void setRecipient(String[] recipient) {
		this.recipient = recipient;
	}

	@Override
	public Object clone() {
		SmsEventReaction c = new SmsEventReaction();
		c.enabled = enabled;
		c.text = text;
		c.recipient = recipient == null ? null : recipient.clone();
		return c;
	}

	@Override
	public String toString() {
		return "SmsEventReaction[enabled=" + enabled + ",text=" + text + ",recipient=" + Arrays.toString(recipient) + "]";
	}
}
