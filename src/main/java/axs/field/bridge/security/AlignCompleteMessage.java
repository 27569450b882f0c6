package axs.field.bridge.security;

import axs.util.message.Message;

/**
 * Tells that the status of the panel's objects of a type (0: all) has been read again.
 */
public class AlignCompleteMessage extends Message {

	public static final int CODE = 983065;

	public final short type;
	public final boolean complete;

	public AlignCompleteMessage(short type, boolean complete) {
		// The type, boxed as Short, is also the message payload; 0 stands for all types.
		super(CODE, Short.valueOf(type));
		this.type = type;
		this.complete = complete;
	}

	@Override
	public String toString() {
		return "AlignCompleteMessage[" + type + (complete ? ",COMPLETE" : "") + "]";
	}
}
