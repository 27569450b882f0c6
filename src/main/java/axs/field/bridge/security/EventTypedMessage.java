package axs.field.bridge.security;

/**
 * A panel event about an object given by id and type.
 */
public class EventTypedMessage extends EventMessage {

	public final short type;

	/**
	 * The time is now and the event counts as live, with no user or detail.
	 */
	public EventTypedMessage(int id, short type, short alarm, boolean value) {
		super(id, alarm, value);
		this.type = type;
	}

	@Override
	public String toString() {
		return super.toString() + "[type=" + type + "]";
	}
}
