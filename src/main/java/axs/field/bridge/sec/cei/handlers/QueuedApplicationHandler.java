package axs.field.bridge.sec.cei.handlers;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseApplicationIncomingPacket;
import axs.util.ProxyDebugger;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;

/**
 * An application of the CEI stack (by its application code): it answers the received messages of
 * its application, is asked at every exchange for what to send, and keeps a queue of packets that
 * wait to go out.
 */
public abstract class QueuedApplicationHandler extends ProxyDebugger {

	/**
	 * A zero-length array has no elements to change, so one instance serves every handler.
	 */
	protected static final OutgoingPacket[] EMPTY = new OutgoingPacket[0];

	/**
	 * The capacity of each handler's queue. A put past it fails and the packet is dropped.
	 */
	private static final int QUEUE = 256;

	private final CeiMessageCreator creator;

	private final byte application;

	private final ICircularQueue queue = QueueFactory.getCircularQueue(QUEUE);

	private boolean communicationFailure;

	protected QueuedApplicationHandler(CeiMessageCreator creator, byte application) {
		super(creator.getDevice());
		this.creator = creator;
		this.application = application;
	}

	/** The packets to send now, asked at every exchange. */
	protected abstract OutgoingPacket[] getPollingMessageResponse();

	/** The packets answering a received message of this application. */
	protected abstract OutgoingPacket[] getMessageResponse(BaseApplicationIncomingPacket packet);

	public final CeiMessageCreator getCreator() {
		return creator;
	}

	/** The application code of the messages of this handler. */
	public final byte getApplication() {
		return application;
	}

	/** The id of the device. */
	public final int getId() {
		return creator.getDevice().getId();
	}

	/** True when a packet equal to one already queued is not queued again. */
	protected boolean isCheckForDuplicates() {
		return false;
	}

	/** False while the queued packets must wait. */
	protected boolean isReadyToSendMessages() {
		return true;
	}

	/** Told of each packet of this handler taken for sending. */
	protected void setLastPacket(OutgoingPacket packet) {
	}

	/** The packet the handler is busy with (queued or waiting for an answer); null when idle. */
	protected OutgoingPacket getFirst() {
		return (OutgoingPacket) queue.getFirst();
	}

	public final boolean isBusy() {
		return getFirst() != null;
	}

	/**
	 * Queues a packet to send.
	 *
	 * @return false when the queue is full (or the packet is a duplicate)
	 */
	public final boolean enquePacket(OutgoingPacket packet) {
		if (packet == null) {
			return false;
		}
		// Skipped unless a subclass enables it. Otherwise the same packet may be queued more than
		// once.
		if (isCheckForDuplicates() && queue.contains(packet)) {
			if (isDeepDebug()) {
				debug("ALREADY QUEUED: " + packet);
			}
			return false;
		}
		// A failed put leaves the queue unchanged. The caller sees false and the packet is lost.
		boolean done = queue.put(packet);
		if (!done) {
			error("QUEUE FULL, DROPPED: " + packet);
		}
		return done;
	}

	public final boolean isCommunicationFailure() {
		return communicationFailure;
	}

	/** Sets the link state; a change is told to onCommunicationFailureChange. */
	public final void setCommunicationFailure(boolean failure) {
		// Only a real change reaches the callback. Setting the same state again does nothing.
		if (failure != communicationFailure) {
			communicationFailure = failure;
			onCommunicationFailureChange();
		}
	}

	/** By default a lost link drops the queued packets. */
	protected void onCommunicationFailureChange() {
		// Only failure clears the queue. Recovering leaves it as it is, empty if it was cleared.
		if (communicationFailure && !queue.isEmpty()) {
			error("COMMUNICATION FAILURE: DROPPING " + queue.size() + " QUEUED PACKETS.");
			queue.clear();
		}
	}

	/**
	 * Collects what the handler has to send now and takes the next packet to send.
	 *
	 * @return null when nothing is to be sent
	 */
	public final OutgoingPacket next() {
		OutgoingPacket[] now = getPollingMessageResponse();
		// A null array is allowed. Null entries are refused by enquePacket, and packets beyond the
		// capacity are dropped with an error.
		for (int i = 0; now != null && i < now.length; i++) {
			enquePacket(now[i]);
		}
		// Polling packets are queued even when not ready, so they wait here instead of being lost.
		if (queue.isEmpty() || !isReadyToSendMessages()) {
			return null;
		}
		OutgoingPacket packet = (OutgoingPacket) queue.get();
		// The subclass is told of the packet before it is handed out.
		setLastPacket(packet);
		return packet;
	}

	/** The answers to a received message of this application. */
	public final OutgoingPacket[] onMessage(BaseApplicationIncomingPacket packet) {
		OutgoingPacket[] answers = getMessageResponse(packet);
		// Callers always get an array, never null.
		return answers == null ? EMPTY : answers;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[app=" + application + ",queued=" + queue.size() + "]";
	}
}
