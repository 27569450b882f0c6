package axs.field.protocol;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.message.MessageReceiver;

/**
 * A framed command for a field device, with the reply type it awaits (0: any or none) and the
 * receiver (supervisor) of the outcome. Subclasses can react to the outcome through the on*
 * callbacks.
 */
public class FieldMessage {

	private final ByteStore message;
	private final byte responseType;
	private final MessageReceiver supervisor;
	private final boolean polling;
	/**
	 * Unlike the other fields this is not final. setOneShot can change it after construction, and
	 * toString shows the current value.
	 */
	private boolean oneShot;

	public FieldMessage(ByteStore message) {
		this(message, Protocol.SL_ANY_RESPONSE, null, false);
	}

	public FieldMessage(ByteStore message, MessageReceiver supervisor) {
		this(message, Protocol.SL_ANY_RESPONSE, supervisor, false);
	}

	public FieldMessage(ByteStore message, MessageReceiver supervisor, boolean polling) {
		this(message, Protocol.SL_ANY_RESPONSE, supervisor, polling);
	}

	public FieldMessage(ByteStore message, byte responseType, MessageReceiver supervisor) {
		this(message, responseType, supervisor, false);
	}

	/**
	 * The shorter constructors pass Protocol.SL_ANY_RESPONSE, a null supervisor where none is
	 * given, and polling false.
	 */
	public FieldMessage(ByteStore message, byte responseType, MessageReceiver supervisor, boolean polling) {
		this.message = message;
		this.responseType = responseType;
		this.supervisor = supervisor;
		this.polling = polling;
	}

	public ByteStore getMessage() {
		return message;
	}

	public byte getResponseType() {
		return responseType;
	}

	public MessageReceiver getSupervisor() {
		return supervisor;
	}

	public boolean isPolling() {
		return polling;
	}

	/**
	 * A one-shot message is sent once and never retried.
	 */
	public boolean isOneShot() {
		return oneShot;
	}

	public void setOneShot(boolean oneShot) {
		this.oneShot = oneShot;
	}

	/**
	 * The message left without awaiting a confirmation (broadcast or one-shot).
	 */
	public void onSent(Debugger debugger, String how) {
		if (debugger != null && debugger.isDeepDebug())
			debugger.debug("SENT(" + how + "): " + this);
	}

	/**
	 * The device confirmed the message.
	 */
	public void onConfirm(Debugger debugger) {
		if (debugger != null && debugger.isDeepDebug())
			debugger.debug("CONFIRMED: " + this);
	}

	/**
	 * The message failed; reason is the reply code (1 nack, 2 wack, other: no reply).
	 */
	public void onFail(Debugger debugger, byte reason) {
		// Failures are logged whenever a debugger is present, with no debug-level check as in the
		// other callbacks.
		if (debugger != null)
			debugger.error("FAILED(" + reason + "): " + this);
	}

	/**
	 * The message was dropped from the queue without being sent.
	 */
	public void onDrop(Debugger debugger) {
		// A drop needs only normal debug, not deep debug, to be logged.
		if (debugger != null && debugger.isDebug())
			debugger.debug("DROPPED: " + this);
	}

	public String toString(boolean hex) {
		// A null message prints as [null] instead of failing.
		if (message == null)
			return "[null]";
		// A responseType of 0 and a false oneShot are left out. For example, type 5 and one-shot
		// give [<bytes>,rsp=5,one-shot].
		return "[" + (hex ? message.toHexString() : message.toString()) + (responseType == 0 ? "" : ",rsp=" + responseType) + (oneShot ? ",one-shot" : "") + "]";
	}

	@Override
	public String toString() {
		return toString(true);
	}

}
