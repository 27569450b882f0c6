package axs.field.supervisor;

import axs.util.ByteStore;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.logger.Logger;
import axs.util.thread.CatchedDaemon;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

/**
 * Supervisor side of the field daemon link: frames for the devices go out as UDP datagrams to
 * the daemon on this host, and the daemon's packets come back on the receive port. Every loop
 * drains the received packets, and every ENABLE_PERIOD the mask of the devices to poll is sent
 * ('g' then the 16 bit mask).
 */
public abstract class FieldSupervisor extends CatchedDaemon implements MessageReceiver {

	/**
	 * The mask is resent every 10 s even when unchanged. enable() also forces it at the next pass.
	 */
	private static final long ENABLE_PERIOD = 10000;
	/**
	 * receive() cuts longer datagrams to this size.
	 */
	private static final int MAX_PACKET = 1024;
	private static final byte ENABLE = 'g';

	private final int receivePort;
	private final int sendPort;
	private DatagramSocket socket;
	private long lastEnable;
	private final IQueue messages = QueueFactory.getQueue();

	protected FieldSupervisor(int receivePort, int sendPort) {
		super("FieldSupervisor@" + receivePort, true);
		this.receivePort = receivePort;
		this.sendPort = sendPort;
	}

	/**
	 * The mask of the devices the daemon must poll, one bit per address (bit 0 is address 1).
	 */
	protected abstract short enabled(int arg, boolean flag);

	/**
	 * How long the loop may sleep before its next pass, ms.
	 */
	protected abstract int getSuspendTime();

	/**
	 * Handles one packet from the daemon (in its raw packet form); subclasses decode it.
	 */
	protected void process(ByteStore data) {
	}

	/**
	 * Messages from the devices: a message carrying a frame (ByteStore) is sent to the daemon at
	 * the next pass; the others go to processMessage().
	 */
	public void enque(Message message) {
		// A message the queue refuses is dropped and only logged.
		if (message != null && !messages.put(message) && Logger.isEnabled())
			Logger.fieldError(getName() + " MESSAGE DROPPED: " + message);
	}

	/**
	 * Handles a device message that is not a frame; by default it is only logged.
	 */
	protected void processMessage(Message message) {
		if (Logger.isEnabled())
			Logger.fieldError(getName() + " UNHANDLED MESSAGE: " + message);
	}

	/**
	 * A device was added (on) or removed: the poll mask is sent again at the next pass.
	 */
	protected void enable(int address, boolean on) {
		// Zero makes the next pass send the mask, since now - 0 exceeds the period.
		lastEnable = 0;
	}

	/**
	 * Opened on first use and again whenever it is found closed.
	 */
	private synchronized DatagramSocket socket() throws IOException {
		if (socket == null || socket.isClosed()) {
			// Bound to loopback only, since the daemon runs on this host.
			socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), receivePort));
			// A 1 ms timeout keeps receive() from holding the loop; the timeout ends each drain.
			socket.setSoTimeout(1);
		}
		return socket;
	}

	/**
	 * Sends a frame to the daemon; false when it could not be sent.
	 */
	protected final boolean send(ByteStore frame) {
		if (frame == null)
			return false;
		try {
			final byte[] data = frame.array();
			socket().send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), sendPort));
			return true;
		} catch (IOException e) {
			if (Logger.isEnabled())
				Logger.fieldError(getName() + " SEND ERROR: " + e);
			return false;
		}
	}

	/**
	 * One pass: the enable mask when due, then every packet waiting.
	 */
	protected void doOperation() {
		final long now = System.currentTimeMillis();
		// lastEnable starts at 0, so the first pass always sends the mask.
		if (now - lastEnable >= ENABLE_PERIOD) {
			// The packet is 3 bytes: 'g' and the 16 bit mask. Example: devices 1 and 3 enabled
			// give mask 0x0005.
			final ByteStore enable = new ByteStore(3);
			enable.putByte(ENABLE);
			enable.putShort(enabled(0, true));
			// lastEnable moves only on success, so a failed send is tried again at the next pass.
			if (send(enable))
				lastEnable = now;
		}
		// Drains every queued message in one pass. A frame failing to send is only logged, not
		// requeued.
		for (Object o = messages.get(); o != null; o = messages.get()) {
			final Message m = (Message) o;
			if (m.getMessage() instanceof ByteStore)
				send((ByteStore) m.getMessage());
			else
				processMessage(m);
		}
		// One buffer serves all packets, so each packet is copied out at its own length before
		// process() sees it.
		final byte[] buffer = new byte[MAX_PACKET];
		// Reads until the 1 ms timeout shows nothing is waiting, or the daemon is finished.
		while (!isFinished()) {
			final DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try {
				socket().receive(packet);
			} catch (SocketTimeoutException e) {
				break;
			} catch (IOException e) {
				if (Logger.isEnabled())
					Logger.fieldError(getName() + " RECEIVE ERROR: " + e);
				break;
			}
			final byte[] data = new byte[packet.getLength()];
			System.arraycopy(buffer, 0, data, 0, data.length);
			process(new ByteStore(data));
		}
	}

	@Override
	protected void runLoop() {
		try {
			while (!isFinished()) {
				doOperation();
				// The sleep is clamped to 1..100 ms: 0 gives 1, and 500 gives 100.
				ThreadUtils.suspend(Math.max(1, Math.min(getSuspendTime(), 100)));
			}
		} finally {
			// Same lock as socket(), which opens and replaces the socket.
			synchronized (this) {
				if (socket != null)
					socket.close();
			}
		}
	}
}
