package axs.db;

/**
 * Payload of an event (items of ExtDbTypeUtils, e.g. the file of a picture).
 */
public class EventPayload extends Payload {

	/**
	 * Keep unchanged so that serialized payloads still deserialize into this class.
	 */
	static final long serialVersionUID = 7702357217453218093L;
}
