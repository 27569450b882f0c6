/*
 * Runs CeiEnvelopPacket over a real loopback TCP pair, with one SocketChannelAdapter per end,
 * opened before each test and closed after it. One CeiEnvelopPacket frames each packet and a fresh
 * one reads it, so only the socket bytes pass between them. The stuffing test reads the raw device
 * socket instead, to see the exact wire bytes.
 */
package axs.field.bridge.sec.cei.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import axs.field.bridge.sec.cei.SocketChannelAdapter;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.interfaces.LogDebugger;
import axs.util.ByteStore;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The CEI link envelope over a socket: a packet holding the framing bytes arrives whole with
 * either checksum, stuffing type B escapes the line control bytes too, and a packet whose
 * checksum does not match is refused.
 */
public class CeiEnvelopPacketTest {

	private static final LogDebugger DEBUGGER = new LogDebugger("test");
	private static final byte[] PACKET = { 10, 0, 0, 1, 0, 7, 1, 0, 0x02, 0x03, 0x10, 0x0D, 0x0A, 0x11 };

	private final CeiMessageParameters stuffingB = new CeiMessageParameters() {
		public boolean isStuffingTypeB() { return true; }
		public boolean isProtocolTypeB() { return false; }
	};
	private Socket peer, device;
	private SocketChannelAdapter from, to;

	@Before
	public void connect() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			peer = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
			device = server.accept();
		}
		from = new SocketChannelAdapter(peer, 2000, 0, 0, DEBUGGER);
		to = new SocketChannelAdapter(device, 2000, 0, 0, DEBUGGER);
	}

	@After
	public void close() {
		from.close();
		to.close();
	}

	@Test
	public void packetArrivesWholeWithEitherChecksum() throws Exception {
		// Both rounds share one socket pair, so each packet must be read whole before the next is
		// sent, or the second receive would start on leftover bytes.
		for (byte crc : new byte[] { CeiEnvelopPacket.CRC16, CeiEnvelopPacket.CRC2 }) {
			CeiEnvelopPacket sender = new CeiEnvelopPacket(DEBUGGER, stuffingB);
			sender.setCrcType(crc);
			ByteStore out = new ByteStore(PACKET.length + 2);
			out.write(PACKET);
			sender.sendPacket(from, out);

			ByteStore in = new ByteStore(64);
			assertEquals(PACKET.length, new CeiEnvelopPacket(DEBUGGER, stuffingB).receivePacket(to, in));
			byte[] expected = PACKET.clone();
			// The received second byte carries the checksum type or'ed in, so the expected copy
			// gets it too.
			expected[1] |= crc;
			assertArrayEquals(expected, ByteStore.getByteArray(in.array(), 0, PACKET.length));
		}
	}

	@Test
	public void stuffingTypeBEscapesLineControlBytes() throws Exception {
		CeiEnvelopPacket sender = new CeiEnvelopPacket(DEBUGGER, stuffingB);
		sender.setCrcType(CeiEnvelopPacket.CRC_NONE);
		ByteStore out = new ByteStore(PACKET.length);
		out.write(PACKET);
		sender.sendPacket(from, out);
		// The frame opens with 0x02 and closes with 0x03, with no checksum bytes between. Each
		// escaped byte goes out as 0x10 followed by the byte with its top bit set, so 0x0D becomes
		// 0x10 0x8D. The second byte, 0 in PACKET, is expected here as 0x02, so it is escaped too.
		byte[] expected = { 0x02, 0x10, (byte) 0x8A, 0x10, (byte) 0x82, 0, 1, 0, 7, 1, 0,
				0x10, (byte) 0x82, 0x10, (byte) 0x83, 0x10, (byte) 0x90, 0x10, (byte) 0x8D, 0x10, (byte) 0x8A, 0x10, (byte) 0x91, 0x03 };
		byte[] wire = new byte[expected.length];
		// readFully waits for exactly that many bytes from the socket, bypassing the adapter.
		new DataInputStream(device.getInputStream()).readFully(wire);
		assertArrayEquals(expected, wire);
	}

	@Test
	public void wrongChecksumIsRefused() throws Exception {
		// Written raw instead of through sendPacket, so no checksum is computed for it, and
		// receivePacket must throw CeiException.
		from.write(new byte[] { 0x02, 4, 0, 0, 1, 0x12, 0x34, 0x03 }, 8);
		try {
			new CeiEnvelopPacket(DEBUGGER, stuffingB).receivePacket(to, new ByteStore(64));
			fail("a packet with a wrong checksum must be refused");
		} catch (CeiException expected) {
		}
	}
}
