package axs.field.bridge.sec.cei.protocol.messages.application;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.interfaces.Debugger;

/**
 * A packet without application data: it confirms (ack) or refuses the last packet received, or
 * polls the peer.
 */
public class EmptyOutgoingPacket extends OutgoingPacket {

	public EmptyOutgoingPacket(Debugger parent, CeiMessageParameters parameters, boolean ack) {
		super(parent, parameters);
		// The ack flag is all this packet carries; false gives the refusal or the poll.
		setAck(ack);
	}
}
