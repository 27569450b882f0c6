package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.BaseCeiMessageCreator;
import axs.field.bridge.sec.cei.PacketManager;
import axs.field.bridge.sec.cei.handlers.server.AxsServerApplicationHandler;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.RequestStatusOutgoingPacket;
import axs.field.protocol.IBaseChannelAdapter;

import java.io.IOException;

/**
 * The CEI stack of the supervision centre toward a panel: flow control below, the application
 * handler above. On type B links a packet goes out only when the application has one (or a
 * confirm is due); with confirmMessageOnRequestStatus, nothing more is sent after a status request
 * until the peer answers.
 */
public class CeiServerStack extends PacketManager {

	private final AxsServerApplicationHandler handler;

	private final Authenticator authenticator;

	private final boolean confirmMessageOnRequestStatus;

	private boolean requestPending;

	public CeiServerStack(BaseCeiMessageCreator creator, IBaseChannelAdapter stream, AxsServerApplicationHandler handler,
			Authenticator authenticator, boolean chunkCutter, boolean confirmMessageOnRequestStatus) {
		// The flow controller is built in a static helper because super must come first; the
		// handler is already set as its upper when the base class gets it.
		super(creator, stream, flowController(creator, handler), chunkCutter);
		this.handler = handler;
		this.authenticator = authenticator;
		this.confirmMessageOnRequestStatus = confirmMessageOnRequestStatus;
	}

	private static CeiCommonFlowController flowController(BaseCeiMessageCreator creator, AxsServerApplicationHandler handler) {
		CeiCommonFlowController flow = new CeiCommonFlowController(creator);
		flow.setUpper(handler);
		return flow;
	}

	@Override
	protected boolean isReadyToSend() {
		// A type A link is polled, so a packet, at worst the empty one, always goes out.
		if (isProtocolTypeA()) {
			return true;
		}
		// Only type B links wait for the answer to a status request.
		if (requestPending) {
			if (isDeepDebug()) {
				debug("WAITING FOR THE ANSWER TO THE STATUS REQUEST.");
			}
			return false;
		}
		// hasOutgoing also prepares the packet, so the following getPacket sends this same one.
		return handler.hasOutgoing();
	}

	@Override
	public IncomingPacket putPacket() throws IOException, CeiException {
		IncomingPacket packet = super.putPacket();
		if (packet != null) {
			// Any packet received clears the wait, not only the answer to the status request.
			requestPending = false;
		}
		return packet;
	}

	@Override
	public OutgoingPacket getPacket() throws IOException, CeiException {
		OutgoingPacket packet = super.getPacket();
		// The wait starts only with the option set and only for a status request.
		if (confirmMessageOnRequestStatus && packet instanceof RequestStatusOutgoingPacket) {
			requestPending = true;
		}
		return packet;
	}

	public boolean isAuthenticated() {
		return authenticator.isAuthenticated();
	}

	public boolean sendCommand(byte code, byte elClass, short elNumber) {
		return handler.sendCommand(code, elClass, elNumber);
	}

	public boolean sendCommand(byte code, int nodeId) {
		return handler.sendCommand(code, nodeId);
	}

	public boolean sendDateTime() {
		return handler.sendDateTime();
	}

	/** Complete status alignment, as the device asks it (global or per class). */
	public void requestStatusAlignment() {
		handler.requestStatusAlignment();
	}

	public void requestStatusAlignment(byte elClass, short elNumber) {
		handler.requestStatusAlignment(elClass, elNumber);
	}

	@Override
	public void close() {
		// The applications drop what they wait for before the base class closes the link.
		handler.close();
		super.close();
	}
}
