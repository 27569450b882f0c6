package axs.net.syslog;

import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.thread.Task;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Exchanges datagrams with a supervisor: the packets received on the receive port are queued
 * for the owner, and the packets sent go to the send port of the given host or, without one, of
 * the last peer heard from (the local host when none spoke recently).
 */
public class UDPCommunicatorTask extends Task {

	private static final int MAX_PACKET = 2048;
	private static final int POLL_MILLIS = 1000;

	private final int receivePort;
	private final int sendPort;
	private final String host;
	private final int peerTimeoutMillis;
	private final LinkedBlockingQueue<ByteStore> received;

	private volatile DatagramSocket socket = null;
	private volatile InetAddress peer = null;
	private volatile long lastReceived = 0;

	/**
	 * @param host destination of the packets sent, null for the last peer heard from.
	 * @param peerTimeoutMillis silence after which the last peer is forgotten.
	 * @param maxQueued packets kept until read; the oldest is dropped beyond this.
	 */
	public UDPCommunicatorTask(int receivePort, int sendPort, String host, int peerTimeoutMillis, int maxQueued) {
		super("UDPCommunicatorTask(" + receivePort + "->" + sendPort + ")");
		this.receivePort = receivePort;
		this.sendPort = sendPort;
		this.host = host;
		this.peerTimeoutMillis = peerTimeoutMillis;
		// A capacity below 1 makes the queue constructor throw, so at least one packet is kept.
		this.received = new LinkedBlockingQueue<ByteStore>(Math.max(1, maxQueued));
		setAutoSuspend(false);
		setDaemon(true);
	}

	public boolean hasMessages() {
		return !received.isEmpty();
	}

	/** The oldest packet received, null when none is waiting. */
	public ByteStore get() {
		return received.poll();
	}

	/** Sends the bytes of the store to the supervisor. */
	public void send(ByteStore data) throws IOException {
		final DatagramSocket s = socket;
		if (s == null) {
			throw new IOException(getName() + " is not running.");
		}
		final byte[] bytes = data.array();
		s.send(new DatagramPacket(bytes, bytes.length, getDestination(), sendPort));
	}

	private InetAddress getDestination() throws IOException {
		if (host != null) {
			// The host name is resolved on every send, which may block on a lookup.
			return InetAddress.getByName(host);
		}
		final InetAddress last = peer;
		// The last peer is used only while it spoke within peerTimeoutMillis; otherwise packets go
		// to the loopback address.
		if (last != null && System.currentTimeMillis() - lastReceived <= peerTimeoutMillis) {
			return last;
		}
		return InetAddress.getLoopbackAddress();
	}

	@Override
	protected void initProcedure() {
		lastReceived = 0;
	}

	@Override
	protected void closeProcedure() {
		// The field is cleared before closing, so send and doJob see no socket rather than a
		// closed one; closing also wakes a receive in progress with an exception.
		final DatagramSocket s = socket;
		socket = null;
		if (s != null) {
			s.close();
		}
	}

	/** Opens the receive port; retried by the task until it succeeds. */
	@Override
	protected boolean loadConfiguration() {
		if (socket == null) {
			try {
				final DatagramSocket s = new DatagramSocket(receivePort);
				// The receive timeout makes doJob return at least every second, so the task is not
				// held in receive forever.
				s.setSoTimeout(POLL_MILLIS);
				socket = s;
			} catch (IOException e) {
				Logger.netError(getName() + ": unable to open port " + receivePort + ": " + e);
			}
		}
		return socket != null;
	}

	@Override
	protected boolean configurationChanged() {
		return false;
	}

	@Override
	protected void constructor() {
		received.clear();
	}

	@Override
	protected void destructor() {
		peer = null;
	}

	@Override
	protected void doJob() {
		final DatagramSocket s = socket;
		if (s == null) {
			return;
		}
		// Datagrams longer than 2048 bytes are cut to that length.
		final DatagramPacket packet = new DatagramPacket(new byte[MAX_PACKET], MAX_PACKET);
		try {
			s.receive(packet);
		} catch (SocketTimeoutException e) {
			return;
		} catch (IOException e) {
			// Receive errors are logged only while the task is not finished, such as a close
			// during shutdown.
			if (!isFinished()) {
				Logger.netError(getName() + ": receive failed: " + e);
			}
			return;
		}
		peer = packet.getAddress();
		lastReceived = System.currentTimeMillis();
		final ByteStore data = new ByteStore(packet.getData(), packet.getOffset(), packet.getLength());
		// When the queue is full the oldest packet is dropped, and the offer is retried until it
		// succeeds.
		while (!received.offer(data)) {
			received.poll();
		}
	}
}
