package axs.xatlas.types;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reaction of an event type by sms: whether it is sent, its text and the numbers it goes to.
 */
public class SmsEventReaction implements Serializable, PublicCloneable {

	/**
	 * Kept fixed so instances serialized earlier still read back after fields change.
	 */
	private static final long serialVersionUID = -1630471785290738054L;

	/** separator of the numbers in a recipient list */
	public static final String SEP = ",";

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

	/**
	 * Returns the stored array itself, so changes made by the caller reach this object; clone
	 * gives a separate copy.
	 */
	public String[] getRecipient() {
		return recipient;
	}

	public void setRecipient(String[] recipient) {
		this.recipient = recipient;
	}

	/** the numbers joined, each followed by SEP; null when there is none */
	public String getRecipientList() {
		if (recipient == null || recipient.length == 0)
			return null;
		StringBuilder r = new StringBuilder();
		// Every number, the last included, is followed by SEP: {"123", "456"} gives "123,456,".
		// setRecipientList drops that empty tail, so the numbers read back unchanged.
		for (String n : recipient)
			r.append(n).append(SEP);
		return r.toString();
	}

	/** splits the list at SEP, skipping empty parts; a blank or null list clears the numbers */
	public void setRecipientList(String recipientList) {
		if (recipientList == null || recipientList.trim().isEmpty()) {
			recipient = null;
			return;
		}
		List<String> l = new ArrayList<>();
		// Parts are not trimmed, so "1, 2" keeps " 2"; empty parts from ",," are skipped.
		for (String n : recipientList.split(SEP))
			if (!n.isEmpty())
				l.add(n);
		recipient = l.toArray(new String[0]);
	}

	@Override
	public Object clone() {
		SmsEventReaction c = new SmsEventReaction();
		c.enabled = enabled;
		c.text = text;
		// The array is copied so that setting an element on one copy leaves the other alone.
		c.recipient = recipient == null ? null : recipient.clone();
		return c;
	}

	@Override
	public String toString() {
		return "SmsEventReaction[enabled=" + enabled + ",text=" + text + ",recipient=" + Arrays.toString(recipient) + "]";
	}
}
