/*
 * Drives one request and one reply per call on the Esser serial link. performSingleLoop runs the
 * periodic controls, then sends the protocol's next queued message, else the
 * RequestStatusManager's next pending status, else a poll. Event and status replies are mapped
 * back to ids through the protocol's mapper and queued as incoming EventMessages. Status request
 * messages never go out themselves; they only fill the manager's pending list.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.RequestStatusMessage;
import axs.field.bridge.security.esser.mapper.EsserConstants;
import axs.field.bridge.security.esser.mapper.EsserGenericSendMessage;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.util.DateTime;
import axs.util.ProxyDebugger;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;

import java.io.IOException;

/**
 * The client side of the Esser link: each loop sends one request (a queued command, else the next
 * status request, else a poll) and handles the reply. A request is the operating function, the
 * object type, the object number (2 bytes) and the parameter; an event or status reply is its
 * kind, the object type, the object number and the state bits (EsserConstants).
 */
public class ClientMessageHandler extends ProxyDebugger {

	/** Time for a reply, ms. */
	private static final int REPLY_TIMEOUT = 2000;

	private final EsserProtocol protocol;
	private final RequestStatusManager requestStatusManager;

	public ClientMessageHandler(final EsserProtocol protocol) {
		super(protocol);
		this.protocol = protocol;
		this.requestStatusManager = new RequestStatusManager(protocol);
	}

	public RequestStatusManager getRequestStatusManager() {
		return this.requestStatusManager;
	}

	/** A failure drops the pending status requests; the return of the link asks every status again. */
	public void setCommunicationFailure(final boolean failure) {
		// On failure the pending list is dropped; on recovery every status is asked again, so each
		// object's state is read anew.
		if (failure)
			this.requestStatusManager.reset();
		else
			this.requestStatusManager.requestAll();
	}

	public void performSingleLoop() throws IOException, InvalidParametersException {
		this.protocol.performPeriodicalControls();
		byte[] request = toRequest(this.protocol.getNextMessage());
		if (request == null) {
			final EsserGenericSendMessage status = this.requestStatusManager.next();
			// A poll is function 0 with the object type, number and parameter all zero.
			request = status == null ? new byte[] { EsserConstants.FUNCTION_POLL, 0, 0, 0, 0 } : toRequest(status);
		}
		final EsserChannel channel = this.protocol.getEsserChannel();
		channel.send(request);
		final byte[] reply = channel.receive(REPLY_TIMEOUT);
		// Only reached when receive returned a frame: a timeout or a bad frame throws first, so
		// the link is marked working only after a valid reply.
		this.protocol.setCommunicationFailure(false);
		onReply(request, reply);
	}

	/** The request for a message; null when the message needs none. */
	private byte[] toRequest(final Message message) throws InvalidParametersException {
		if (message == null)
			return null;
		if (message instanceof EsserGenericSendMessage) {
			final EsserGenericSendMessage m = (EsserGenericSendMessage) message;
			return request(m.operatingFunction, m.objectType, m.acronym, m.parameter);
		}
		switch (message.getCode()) {
		case OutputActivation.CODE: {
			final OutputActivation m = (OutputActivation) message;
			return request(EsserConstants.FUNCTION_OUTPUT, EsserConstants.OBJECT_OUTPUT, acronym(m.id), (byte) (m.isActivate() ? 1 : 0));
		}
		// 983054 disables the object (parameter 1) and 983056 enables it (parameter 0); the object
		// type comes from the id, so the panel, zones and outputs all work.
		case 983054:
		case 983056: {
			final Integer id = ((IdMessage) message).id;
			// A null id is looked up as 0 here, but acronym(null) then throws, so no request is
			// built.
			final int objectType = this.protocol.getMapper().getObjectType(id == null ? 0 : id.intValue());
			return request(EsserConstants.FUNCTION_DISABLE, objectType, acronym(id), (byte) (message.getCode() == 983054 ? 1 : 0));
		}
		case RequestStatusMessage.CODE: {
			final Integer id = message instanceof IdMessage ? ((IdMessage) message).id : null;
			// An id asks for one object; otherwise each listed bean type asks for all of its kind,
			// inputs as zones, outputs as outputs, any other type as the panel; with neither,
			// everything is asked.
			if (id != null)
				this.requestStatusManager.request(id.intValue());
			else if (message instanceof RequestStatusMessage && ((RequestStatusMessage) message).getObjectTypes().length > 0)
				for (final short type : ((RequestStatusMessage) message).getObjectTypes())
					this.requestStatusManager.requestAll(type == InputBean.TYPE ? EsserConstants.OBJECT_ZONE : type == OutputBean.TYPE ? EsserConstants.OBJECT_OUTPUT : EsserConstants.OBJECT_PANEL);
			else
				this.requestStatusManager.requestAll();
			// Returning null makes performSingleLoop take its request from the manager instead.
			return null;
		}
		case 983050: {
			final DateTime now = new DateTime();
			// Seven bytes and no object number: second first, year as an offset, so 2031 is sent
			// as 31.
			return new byte[] { EsserConstants.FUNCTION_DATE_TIME, (byte) now.getSecond(), (byte) now.getMinute(), (byte) now.getHour(),
					(byte) now.getDay(), (byte) now.getMonth(), (byte) (now.getYear() - 2000) };
		}
		}
		// The null return means an unknown message still leads to a status request or a poll in
		// this loop.
		error("UNKNOWN MESSAGE: " + message);
		return null;
	}

	private String acronym(final Integer id) throws InvalidParametersException {
		final String acronym = id == null ? null : this.protocol.getMapper().getAcronym(id.intValue());
		if (acronym == null)
			throw new InvalidParametersException("NO ESSER OBJECT FOR ID " + id);
		return acronym;
	}

	private static byte[] request(final byte function, final int objectType, final String acronym, final byte parameter)
			throws InvalidParametersException {
		final int number;
		try {
			number = Integer.parseInt(acronym.trim());
		} catch (final RuntimeException e) {
			throw new InvalidParametersException("INVALID ESSER OBJECT NUMBER: " + acronym);
		}
		// The number goes high byte first and only its low 16 bits are kept: 300 is sent as 0x01,
		// 0x2C.
		return new byte[] { function, (byte) objectType, (byte) (number >> 8), (byte) number, parameter };
	}

	private void onReply(final byte[] request, final byte[] reply) {
		if (reply.length == 0) {
			error("EMPTY REPLY.");
			return;
		}
		switch (reply[0]) {
		case EsserConstants.REPLY_ACK:
			if (isDeepDebug())
				debug("ACK");
			break;
		case EsserConstants.REPLY_NAK:
			error("REQUEST REFUSED: function " + request[0] + ", " + EsserConstants.getObjectType(request.length > 1 ? request[1] : -1));
			break;
		case EsserConstants.REPLY_EVENT:
		case EsserConstants.REPLY_STATUS:
			if (reply.length < 5) {
				error("SHORT REPLY: " + reply.length + " BYTES.");
				break;
			}
			// Bytes 2 and 3 rebuild the number high byte first, unsigned: 0x01, 0x2C gives 300.
			onState(reply[1], ((reply[2] & 0xff) << 8) | (reply[3] & 0xff), reply[4], reply[0] == EsserConstants.REPLY_EVENT);
			break;
		default:
			error("UNKNOWN REPLY: " + reply[0]);
		}
	}

	/** Turns the state bits of an object into events of its alarms. */
	private void onState(final int objectType, final int number, final byte state, final boolean spontaneous) {
		final int id = this.protocol.getMapper().getId(objectType, Integer.toString(number));
		if (id <= 0) {
			error("NO " + EsserConstants.getObjectType(objectType) + "[" + number + "] FOR STATE " + state);
			return;
		}
		if (isDeepDebug())
			debug((spontaneous ? "EVENT " : "STATUS ") + EsserConstants.getObjectType(objectType) + "[" + number + "] = " + state);
		final long now = System.currentTimeMillis();
		// Every used bit gives an event, set or not, so returns are reported too: zone state
		// 0b0101 raises 66 and 63 and returns 57 and 41.
		for (int bit = 0; bit < EsserConstants.STATE_BITS; bit++) {
			final short alarm = EsserConstants.getAlarm(objectType, bit);
			if (alarm != 0)
				this.protocol.enqueIncomingMessage(new EventMessage(id, alarm, (state & (1 << bit)) != 0, now, true));
		}
	}
}
