package axs.fieldcontroller.terminal;

import axs.interfaces.Identifiable;
import axs.interfaces.IdentifiableObject;
import axs.util.message.Swipe;

/**
 * What the card control state receives with a swipe: the enquiry or reason message that started
 * the session, the swipe, the PIN (when typed together with the swipe) and the object that read
 * the swipe.
 */
public class EnquiryContainer {

	private final Identifiable enquiryMessage;
	private final Swipe swipe;
	private final Swipe pin;
	private final IdentifiableObject identifier;

	/**
	 * A swipe without a PIN. getPin then returns null.
	 */
	public EnquiryContainer(Identifiable enquiryMessage, Swipe swipe, IdentifiableObject identifier) {
		this(enquiryMessage, swipe, null, identifier);
	}

	/**
	 * The PIN is held apart from the swipe. Any argument may be null.
	 */
	public EnquiryContainer(Identifiable enquiryMessage, Swipe swipe, Swipe pin, IdentifiableObject identifier) {
		this.enquiryMessage = enquiryMessage;
		this.swipe = swipe;
		this.pin = pin;
		this.identifier = identifier;
	}

	public Identifiable getEnquiryMessage() {
		return enquiryMessage;
	}

	public Swipe getSwipe() {
		return swipe;
	}

	/** PIN typed with the swipe, null when none. */
	public Swipe getPin() {
		return pin;
	}

	/** Object (reader, keyboard) that read the swipe. */
	public IdentifiableObject getIdentifier() {
		return identifier;
	}

	public String toString() {
		// Only the presence of a PIN is printed, never its value.
		return "EnquiryContainer[" + enquiryMessage + "," + swipe + (pin == null ? "" : ",PIN") + "," + identifier + "]";
	}
}
