/*
 * Serves SIA panels over UDP from one daemon thread. It receives each datagram, hands it to handle
 * and sends any reply to the sender's address. Shutdown nulls the socket and closes it to end the
 * loop.
 */
package axs.field.bridge.sec.sia;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Receives SIA packets as UDP datagrams (one packet each) on "udp.port" of sia.properties and
 * answers each to its sender.
 */
public class UdpSiaServer extends SecServer implements Runnable {

	private volatile DatagramSocket socket;
	private Thread thread;

	@Override
	public synchronized void startup(Object arg) {
		if (thread != null) {
			return;
		}
		super.startup(arg);
		int port = props().get("udp.port", 12300);
		try {
			socket = new DatagramSocket(port);
		} catch (SocketException e) {
			debugger.error(getName() + ": UNABLE TO LISTEN ON UDP " + port, e);
			return;
		}
		thread = new Thread(this, "Sia-UDP-" + port);
		thread.setDaemon(true);
		thread.start();
		debugger.debug(getName() + ": LISTENING ON UDP " + port);
	}

	@Override
	public synchronized void shutdown() {
		DatagramSocket s = socket;
		socket = null;
		thread = null;
		if (s != null) {
			s.close();
		}
	}

	@Override
	public void run() {
		// Reused for every datagram, since handle has finished with it before the next receive;
		// longer datagrams are cut to this size.
		byte[] buffer = new byte[MAX_PACKET];
		DatagramSocket s;
		while ((s = socket) != null) {
			try {
				DatagramPacket p = new DatagramPacket(buffer, buffer.length);
				s.receive(p);
				byte[] reply = handle(p.getData(), p.getOffset(), p.getLength(), String.valueOf(p.getSocketAddress()));
				if (reply != null) {
					s.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
				}
			} catch (IOException e) {
				// A receive that fails because shutdown closed the socket is not logged.
				if (socket != null) {
					debugger.error(getName() + ": " + e);
				}
			}
		}
	}
}
