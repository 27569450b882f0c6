package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.ApplicationOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.time.TimeUtils;

/**
 * The identification of the link (application 0): we ask with record 1, protection level,
 * protocol version; the peer answers with record 2, result (0 accepted). The identification is
 * renewed when the authentication timeout has passed. With client messages, an identification the
 * peer asks is accepted and answered.
 */
public class Authenticator {

	/** Application code of the identification messages. */
	public static final byte APPLICATION = 0;

	private static final byte REQUEST = 1;

	private static final byte REPLY = 2;

	private final int timeout;

	private final boolean clientMessages;

	private final byte protocolLevel;

	/**
	 * 0 while no identification was accepted, or after a refusal.
	 */
	private long accepted = 0;

	/**
	 * Never reset, not even on a refusal, so the applications keep running while the
	 * identification is renewed or refused.
	 */
	private boolean everAccepted = false;

	private long requested = 0;

	/**
	 * @param timeout [ms] after which the identification is renewed (0 or less: never)
	 */
	public Authenticator(int timeout, boolean clientMessages, byte protocolLevel) {
		this.timeout = timeout;
		this.clientMessages = clientMessages;
		this.protocolLevel = protocolLevel;
	}

	/**
	 * Synchronized because the stack reads it apart from the packet exchange.
	 */
	public synchronized boolean isAuthenticated() {
		// With timeout 0 or less, an accepted identification never expires.
		return accepted > 0 && (timeout <= 0 || !TimeUtils.isElapsed(accepted, timeout));
	}

	/** True once the peer accepted us, even when the identification is being renewed. */
	public synchronized boolean isAccepted() {
		return everAccepted;
	}

	/**
	 * The identification to send now: none while authenticated or while the last one waits for
	 * its reply (the device's reply timeout).
	 */
	public synchronized OutgoingPacket getRequest(Debugger debugger, CeiMessageCreator creator) {
		if (isAuthenticated()) {
			return null;
		}
		// Requests are spaced by the device's reply timeout; the first one (requested 0) goes out
		// at once.
		if (requested > 0 && !TimeUtils.isElapsed(requested, creator.getDevice().getReplyTimeout())) {
			return null;
		}
		// Stamped when the request is built, so a lost reply is asked for again only after a full
		// reply timeout.
		requested = System.currentTimeMillis();
		debugger.debug("IDENTIFICATION REQUESTED: level=" + protocolLevel + ",version=" + creator.getVersion());
		return packet(debugger, creator, REQUEST, protocolLevel, creator.getVersion());
	}

	/**
	 * Reads a received identification message.
	 *
	 * @return the answer to send, null when none
	 */
	public synchronized OutgoingPacket putPacket(Debugger debugger, CeiMessageCreator creator, BaseApplicationIncomingPacket packet) {
		ByteStore record = packet.getRecord();
		// A record needs at least its type and its value.
		if (record.size() < 2) {
			debugger.error("INVALID IDENTIFICATION: " + packet);
			return null;
		}
		byte type = record.getByte();
		byte value = record.getByte();
		if (type == REPLY) {
			if (value == 0) {
				accepted = System.currentTimeMillis();
				everAccepted = true;
				debugger.debug("IDENTIFICATION ACCEPTED.");
			} else {
				// A refusal clears the acceptance, so getRequest asks again once the reply timeout
				// has passed.
				accepted = 0;
				debugger.error("IDENTIFICATION REFUSED: " + value + " (level " + protocolLevel + ")");
			}
			return null;
		}
		// The peer's request is answered with result 0 whatever its level, and only with client
		// messages; without them it is logged as unhandled.
		if (type == REQUEST && clientMessages) {
			debugger.debug("IDENTIFICATION OF THE PEER: level=" + value);
			return packet(debugger, creator, REPLY, (byte) 0);
		}
		debugger.error("UNHANDLED IDENTIFICATION: " + packet);
		return null;
	}

	/**
	 * The record bytes are written exactly as given, after the application code.
	 */
	private static OutgoingPacket packet(Debugger debugger, CeiMessageCreator creator, final byte... record) {
		return new ApplicationOutgoingPacket(debugger, creator, APPLICATION) {
			@Override
			protected void putRecord(ByteStore store) {
				store.write(record);
			}
		};
	}

	@Override
	public synchronized String toString() {
		return "Authenticator[accepted=" + everAccepted + ",authenticated=" + isAuthenticated() + ",level=" + protocolLevel + "]";
	}
}
