package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.sec.cei.BaseCeiMessageCreator;
import axs.field.bridge.sec.cei.handlers.QueuedApplicationHandler;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.Authenticator;
import axs.field.bridge.sec.cei.protocol.CeiPacketHandlerSkeleton;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.DateTimeOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;
import axs.field.bridge.security.cei.CeiDevice;
import axs.field.bridge.security.cei.CeiIpDevice;

import java.util.LinkedList;

/**
 * The application layer of the stack toward a panel: the identification first, then the
 * supervision (application 1: status changes and commands) and the status alignment
 * (application 2), asked in turn for what to send. With nothing to send it answers with an empty
 * packet (a poll on type A links).
 */
public class AxsServerApplicationHandler extends CeiPacketHandlerSkeleton {

	private final Authenticator authenticator;

	private final CeiIpDevice device;

	private final ServerSupervisor supervisor;

	private final ServerStatusAligner aligner;

	private final QueuedApplicationHandler[] handlers;

	private final LinkedList<OutgoingPacket> answers = new LinkedList<OutgoingPacket>();

	private OutgoingPacket prepared;

	private boolean confirmDue;

	private int turn;

	public AxsServerApplicationHandler(BaseCeiMessageCreator creator, Authenticator authenticator, CeiIpDevice device) {
		super(creator, true);
		this.authenticator = authenticator;
		this.device = device;
		this.supervisor = new ServerSupervisor(creator, device);
		this.aligner = new ServerStatusAligner(creator, device, supervisor);
		this.handlers = new QueuedApplicationHandler[] { supervisor, aligner };
	}

	@Override
	public IncomingPacket putPacket(IncomingPacket packet) {
		if (!packet.isDataPacket()) {
			return packet;
		}
		// Set for every data packet, even one later dropped or without a handler, so hasOutgoing
		// answers true and a confirm goes out.
		confirmDue = true;
		BaseApplicationIncomingPacket data = new BaseApplicationIncomingPacket(packet, getCreator());
		byte application = data.getApplication();
		// The identification and the date/time confirm are read before the acceptance check, so
		// the link can be identified before anything else is taken.
		if (application == Authenticator.APPLICATION) {
			OutgoingPacket answer = authenticator.putPacket(this, getCreator(), data);
			if (answer != null) {
				answers.add(answer);
			}
		} else if (application == DateTimeOutgoingPacket.APPLICATION) {
			debug("DATE TIME CONFIRMED: " + data);
		} else if (!authenticator.isAccepted()) {
			error("NOT IDENTIFIED, DROPPED: " + data);
		} else {
			QueuedApplicationHandler handler = handler(application);
			if (handler == null) {
				error("NO HANDLER FOR: " + data);
			} else {
				// Only a packet that reaches an application handler stamps the time of the last
				// status.
				if (device instanceof CeiDevice) {
					((CeiDevice) device).setLastStatusReceived(System.currentTimeMillis());
				}
				OutgoingPacket[] replies = handler.onMessage(data);
				for (int i = 0; i < replies.length; i++) {
					answers.add(replies[i]);
				}
			}
		}
		return packet;
	}

	private QueuedApplicationHandler handler(byte application) {
		for (int i = 0; i < handlers.length; i++) {
			if (handlers[i].getApplication() == application) {
				return handlers[i];
			}
		}
		return null;
	}

	private void refreshCommunicationFailure() {
		boolean failure = device.isCommunicationFailure();
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].setCommunicationFailure(failure);
		}
	}

	/** The next packet: answers, then the identification, then the applications in turn. */
	private OutgoingPacket pick() {
		if (!answers.isEmpty()) {
			return answers.removeFirst();
		}
		OutgoingPacket request = authenticator.getRequest(this, getCreator());
		// Until the peer has accepted us, only the identification may go out; a null here leaves
		// getPacket to send the empty packet.
		if (request != null || !authenticator.isAccepted()) {
			return request;
		}
		for (int i = 0; i < handlers.length; i++) {
			// Round robin starting after the last handler that sent: with two handlers and turn 1,
			// the aligner is asked first, then the supervisor. turn may reach handlers.length; the
			// modulo folds it back.
			int index = (turn + i) % handlers.length;
			OutgoingPacket packet = handlers[index].next();
			if (packet != null) {
				turn = index + 1;
				return packet;
			}
		}
		return null;
	}

	/**
	 * Prepares the next packet.
	 *
	 * @return true when a packet is to be sent: one is ready, a received packet waits for its
	 *         confirm, or an application waits for an answer (the peer is polled)
	 */
	public boolean hasOutgoing() {
		// Refreshed on each call so the handlers know the link state before they are asked for a
		// packet.
		refreshCommunicationFailure();
		// pick removes the packet from its queue, so it is kept here until getPacket takes it and
		// is not picked twice.
		if (prepared == null) {
			prepared = pick();
		}
		if (prepared != null || confirmDue) {
			return true;
		}
		for (int i = 0; i < handlers.length; i++) {
			if (handlers[i].isBusy()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public OutgoingPacket getPacket() {
		// Picks a packet if none was prepared since the last send.
		hasOutgoing();
		OutgoingPacket packet = prepared;
		prepared = null;
		// Whatever goes out now, the empty packet included, carries the confirm, so the flag is
		// cleared.
		confirmDue = false;
		if (packet == null) {
			packet = new EmptyOutgoingPacket(this, this, true);
			// The empty packet polls the peer only on type A links.
			packet.setPolling(isProtocolTypeA());
		}
		return packet;
	}

	// ---- requests of the protocol

	public boolean sendCommand(byte code, byte elClass, short elNumber) {
		// A null from the supervisor means the command was not queued.
		return supervisor.sendCommand(code, elClass, elNumber) != null;
	}

	public boolean sendCommand(byte code, int nodeId) {
		return supervisor.sendCommand(code, nodeId) != null;
	}

	public boolean sendDateTime() {
		return supervisor.enquePacket(new DateTimeOutgoingPacket(supervisor));
	}

	public void requestStatusAlignment() {
		aligner.requestStatusAlignment();
	}

	public void requestStatusAlignment(byte elClass, short elNumber) {
		aligner.requestStatusAlignment(elClass, elNumber);
	}

	/** The link is gone: the applications drop what they wait for. */
	public void close() {
		for (int i = 0; i < handlers.length; i++) {
			handlers[i].setCommunicationFailure(true);
		}
	}
}
