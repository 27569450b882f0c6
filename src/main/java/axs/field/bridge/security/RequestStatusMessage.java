package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;

/**
 * Asks the panel the status of all its objects of the given types.
 */
public class RequestStatusMessage extends IdMessage {

	public static final int CODE = 983044;

	private final short[] objectTypes;

	public RequestStatusMessage(short... objectTypes) {
		// No object id: the request covers the whole panel.
		super(CODE, null);
		// Null acts as no types. The given array is kept as is, not copied.
		this.objectTypes = objectTypes == null ? new short[0] : objectTypes;
	}

	public short[] getObjectTypes() {
		return objectTypes;
	}

	@Override
	public String toString() {
		return "RequestStatusMessage" + java.util.Arrays.toString(objectTypes);
	}
}
