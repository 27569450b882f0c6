/*
 * Starts one Field Manager with records for a Trax terminal and six panel bridges, and plays each
 * device on the loopback address: five socket servers, each answered on its own daemon thread by
 * device, and two HTTP servers. Each socket device completes a CompletableFuture with what it read
 * in its first exchange. The Lares handler completes one when the faults page is fetched. Tests
 * wait on these futures through awaitResult, then on lines of the manager's output. All tests
 * share the one manager and the futures, so they don't depend on their order, and several wait on
 * the same future. Two tests drive outputs through the BeanShell console, which bsh opens once.
 */
package axs.field.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The bridges of the Trax terminals and the security panels (CEI Gemina
 * notifier, Esser, Lares, Axel with an input, Jace, Quasar) created by one Field Manager's container from their records; each
 * device's side is played here on 127.0.0.1 and each bridge makes its first exchange with it.
 */
public class BridgeFamiliesTest {

	/**
	 * Created before start and deleted after stop; its root holds the settings files and is the
	 * manager's working folder.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static final InetAddress LOCAL = InetAddress.getLoopbackAddress();
	private static Programs.Program fm;
	/**
	 * Apart from trax, each server binds port 0 so the system picks a free port, which
	 * getLocalPort reads back into the records; a backlog of 1 suits the single bridge each
	 * expects.
	 */
	private static ServerSocket trax, cei, esser, axel, quasar;
	private static HttpServer lares, jace;
	/**
	 * Each future keeps only its first completion, because complete and completeExceptionally do
	 * nothing on an already completed future; repeated fetches of the Lares faults page therefore
	 * keep the first path.
	 */
	private static final CompletableFuture<String> traxReply = new CompletableFuture<>(), ceiRequest = new CompletableFuture<>(),
			esserRequest = new CompletableFuture<>(), axelReply = new CompletableFuture<>(), laresFaults = new CompletableFuture<>(),
			quasarOutput = new CompletableFuture<>();
	/**
	 * A StringBuffer because the HTTP handler thread appends while a test thread reads; each query
	 * goes on its own line.
	 */
	private static final StringBuffer laresCommands = new StringBuffer();
	/**
	 * Read and set only inside the synchronized bsh.
	 */
	private static boolean bshStarted;

	@BeforeClass
	public static void start() throws Exception {
		// the Trax terminal at address 2 listens on its fixed port 8500
		trax = new ServerSocket(8500, 1, LOCAL);
		cei = new ServerSocket(0, 1, LOCAL);
		esser = new ServerSocket(0, 1, LOCAL);
		axel = new ServerSocket(0, 1, LOCAL);
		quasar = new ServerSocket(0, 1, LOCAL);
		lares = HttpServer.create(new InetSocketAddress(LOCAL, 0), 0);
		lares.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// The page is chosen by path: the faults page, any path holding "Status" gets an empty
			// element named after its last word ending in Status (for example "/x/zoneStatus.xml"
			// gives "<zoneStatus/>"), anything else "<cmd>ok</cmd>".
			String page = path.endsWith("faults.xml") ? "<faults><battery><low>1</low><bad>0</bad></battery></faults>"
					: path.contains("Status") ? "<" + path.replaceAll(".*/(\\w+Status).*", "$1") + "/>" : "<cmd>ok</cmd>";
			if (path.endsWith("faults.xml"))
				laresFaults.complete(path);
			// Only command pages are recorded, for laresTakesAnOutputCommandAndAZoneArm to match.
			if (path.endsWith("cmdOk.xml"))
				laresCommands.append(exchange.getRequestURI().getQuery()).append('\n');
			byte[] body = page.getBytes(StandardCharsets.UTF_8);
			// The length is known in advance, so it is sent in the headers; closing the body
			// stream ends the exchange.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		lares.start();
		jace = HttpServer.create(new InetSocketAddress(LOCAL, 0), 0);
		jace.createContext("/obix/", BridgeFamiliesTest::obix);
		jace.start();
		// The servers already listen, so a bridge connecting early waits in the backlog until
		// accept runs.
		device(trax, traxReply, BridgeFamiliesTest::trax);
		device(cei, ceiRequest, BridgeFamiliesTest::cei);
		device(esser, esserRequest, BridgeFamiliesTest::esser);
		device(axel, axelReply, BridgeFamiliesTest::axel);
		device(quasar, quasarOutput, BridgeFamiliesTest::quasar);

		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		// the Quasar asks the panel's state when its link opens
		Programs.write(dir.getRoot(), "quasar.properties", "send.request.status.on.communication.open=true\n");
		// the Esser's serial line (channel 36) reached through the network
		Programs.write(dir.getRoot(), "serial.36.properties", "Serial.channel.type=4\nSerial.socket.ip=127.0.0.1\nSerial.socket.port="
				+ esser.getLocalPort() + "\n");
		// Inputs and outputs are tied to their panel by fdIoxId and parentId, and the zone by
		// secId; the Trax record gives no port, as its device is fixed on 8500.
		fm = programs.startManager(dir.getRoot(), ""
				+ "axs.db.CardFormat formatId=1 totalCiphers=10 cardCodePosition=1 cardCodeCiphers=10\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.SuperTraxDeviceBean id=41 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.tmc.TraxTerminal ipAddress=127.0.0.1 tcpProtocol=true address=2 formatId=1\n"
				+ "axs.db.Iox bean=axs.object.beans.SECBean id=50 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.security.citel.GeminaNotifier ip=127.0.0.1 port=" + cei.getLocalPort() + "\n"
				+ "axs.db.Iox bean=axs.object.beans.ESSBean id=51 netDeviceId=1 enabled=true className=axs.field.bridge.security.esser.Esser\n"
				+ "axs.db.Iox bean=axs.object.beans.LaresIPBean id=52 netDeviceId=1 enabled=true className=axs.field.bridge.security.ksenia.Lares"
				+ " tcp=true tcpIp=127.0.0.1 tcpPort=" + lares.getAddress().getPort() + "\n"
				+ "axs.db.Output id=57 acronym=1 fdIoxId=52 parentId=52 ioxPortAddress=1 className=axs.field.objects.physical.FieldOutput netDeviceId=1 enabled=true\n"
				+ "axs.db.Zone id=58 acronym=1 secId=52 netDeviceId=1 enabled=true\n"
				+ "axs.db.Iox bean=axs.object.beans.AxelPhysicalBean id=53 netDeviceId=1 enabled=true model=3"
				+ " className=axs.field.bridge.security.axel.sai.AxelPhysical tcp=true tcpIp=127.0.0.1 tcpPort=" + axel.getLocalPort() + "\n"
				+ "axs.db.Input id=64 acronym=1 fdIoxId=53 parentId=53 ioxPortAddress=1 className=axs.field.objects.physical.FieldInput netDeviceId=1 enabled=true\n"
				+ "axs.db.Iox bean=axs.object.beans.JaceBean id=54 acronym=J54 netDeviceId=1 enabled=true className=axs.field.bridge.security.jace.Jace"
				+ " ip=127.0.0.1 port=" + jace.getAddress().getPort() + "\n"
				+ "axs.db.Input id=55 acronym=PIR1 fdIoxId=54 parentId=54 ioxPortAddress=1 className=axs.field.objects.physical.FieldInput netDeviceId=1 enabled=true\n"
				+ "axs.db.Input id=56 acronym=PIR2 fdIoxId=54 parentId=54 ioxPortAddress=2 className=axs.field.objects.physical.FieldInput netDeviceId=1 enabled=true\n"
				+ "axs.db.Iox bean=axs.object.beans.QuasarBean id=60 acronym=2 netDeviceId=1 enabled=true className=axs.field.bridge.security.cias.Quasar"
				+ " tcp=true tcpIp=127.0.0.1 tcpPort=" + quasar.getLocalPort() + "\n"
				+ "axs.db.Input id=61 acronym=001 fdIoxId=60 parentId=60 ioxPortAddress=1 className=axs.field.objects.physical.FieldInput netDeviceId=1 enabled=true\n"
				+ "axs.db.Output id=62 acronym=1 fdIoxId=60 parentId=60 ioxPortAddress=1 className=axs.field.objects.physical.FieldOutput netDeviceId=1 enabled=true\n");
	}

	@AfterClass
	public static void stop() throws IOException {
		// Closing a server while its thread waits in accept makes accept throw, which fails the
		// future only if it was not yet completed.
		programs.close();
		lares.stop(0);
		jace.stop(0);
		for (ServerSocket s : new ServerSocket[] { trax, cei, esser, axel, quasar })
			s.close();
	}

	/**
	 * Plays one connection; the returned text is what the test checks.
	 */
	private interface Side {
		String play(Socket socket) throws Exception;
	}

	/** Plays the device's side with the first bridge that connects; the result is what it read. */
	private static void device(ServerSocket server, CompletableFuture<String> result, Side side) {
		// Only one connection is accepted per server, so a bridge that connects again is not
		// answered. The 30-second timeout makes a silent bridge fail the future with
		// SocketTimeoutException instead of hanging.
		Thread t = new Thread(() -> {
			try (Socket socket = server.accept()) {
				socket.setSoTimeout(30000);
				result.complete(side.play(socket));
				// the link stays open until the test ends
				while (socket.getInputStream().read() >= 0) {
				}
			} catch (Exception e) {
				result.completeExceptionally(e);
			}
		});
		// A daemon thread does not keep the JVM alive while blocked on a socket.
		t.setDaemon(true);
		t.start();
	}

	private static String awaitResult(CompletableFuture<String> result) throws Exception {
		try {
			// A timeout, or a failure from the device thread, becomes an AssertionError carrying
			// the manager's output.
			return result.get(120, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e + "\n" + fm.output(), e);
		}
	}

	/** Runs the script in the manager's BeanShell console, started on first use. */
	private static synchronized void bsh(String script) throws Exception {
		// The console is started over telnet only on the first call; synchronized stops two tests
		// from both starting it.
		if (!bshStarted)
			Programs.telnet(23, "BSH START");
		bshStarted = true;
		Programs.bsh(script);
	}

	/** The object (by its tag) raised the alarm. */
	private static void assertAlarm(String tag, int alarm) throws InterruptedException {
		// For example "SEC[50]" and 5 give "EMISSION FROM SEC[50] SAVE:OK CODE:ALARM 5 AT", waited
		// for up to 60 seconds.
		String text = "EMISSION FROM " + tag + " SAVE:OK CODE:ALARM " + alarm + " AT";
		assertTrue(text + "\n" + fm.output(), fm.await(60000, text));
	}

	// ---- Trax: a swipe "$#T hhmmss type code" NUL, answered with the screen of the result

	private static String trax(Socket socket) throws IOException {
		// Time 120000, type 1 and the ten-digit code 0001234567, which fits the ten ciphers of
		// format 1 and is the card traxSwipeIsControlledSavedAndAnswered expects.
		socket.getOutputStream().write("$#T12000010001234567\0".getBytes(StandardCharsets.ISO_8859_1));
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		// The loop stops on NUL (read returns 0) or end of stream (-1); neither is kept.
		for (int b; (b = socket.getInputStream().read()) > 0;)
			reply.write(b);
		return reply.toString("ISO-8859-1");
	}

	@Test(timeout = 180000)
	public void traxSwipeIsControlledSavedAndAnswered() throws Exception {
		String reply = awaitResult(traxReply);
		assertTrue(reply, reply.startsWith("$") && reply.length() > 1);
		assertTrue(fm.output(), fm.await(60000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=0001234567/1"));
	}

	/**
	 * Reflected CRC-16 with polynomial 0xA001, starting from 0 and without final XOR; the result
	 * fits 16 bits.
	 */
	private static int crcArc(byte[] b, int off, int len) {
		int crc = 0;
		for (int i = off; i < off + len; i++) {
			crc ^= b[i] & 0xFF;
			for (int k = 0; k < 8; k++)
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}

	// ---- CEI: STX, stuffed (LEN FLAGS DST SRC S R data CRC16), ETX

	private static byte[] ceiRead(InputStream in) throws IOException {
		// The packet is returned without STX and ETX but with its CRC, which is not checked.
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		while (in.read() != 0x02) {
		}
		for (int b; (b = in.read()) != 0x03;)
			frame.write(b == 0x10 ? in.read() & 0x7F : b);
		return frame.toByteArray();
	}

	private static void ceiSend(OutputStream out, int sender, int receiver, byte... data) throws IOException {
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		// data (8) and ack (16), CRC16: to the address 1 of the centre from the panel's 0
		packet.write(new byte[] { (byte) (4 + data.length), (byte) (data.length > 0 ? 0x19 : 0x11), 0, 1, 0, 0, (byte) sender, (byte) receiver });
		packet.write(data);
		// The CRC covers the unstuffed packet and is written high byte first; stuffing comes
		// after, so CRC bytes are escaped too.
		int crc = crcArc(packet.toByteArray(), 0, packet.size());
		packet.write(crc >> 8);
		packet.write(crc);
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(0x02);
		for (byte b : packet.toByteArray()) {
			// The reverse of ceiRead: for example 0x03 is sent as 0x10 0x83, which ceiRead turns
			// back into 0x83 & 0x7F = 0x03.
			if (b == 0x02 || b == 0x03 || b == 0x10) {
				frame.write(0x10);
				b |= 0x80;
			}
			frame.write(b);
		}
		frame.write(0x03);
		out.write(frame.toByteArray());
	}

	private static String cei(Socket socket) throws IOException {
		InputStream in = socket.getInputStream();
		OutputStream out = socket.getOutputStream();
		// As ceiSend lays packets out, index 6 is the sender counter S, index 7 the receiver
		// counter R and index 8 the first data byte; the reply's R is the manager's S plus one.
		byte[] identification = ceiRead(in);
		// identification (application 0) accepted: record 2, result 0
		ceiSend(out, 0, identification[6] + 1, (byte) 0, (byte) 0, (byte) 2, (byte) 0);
		byte[] request = ceiRead(in);
		// a status change (application 1, record 1): class 8 number 0, event 18 (battery) on
		ceiSend(out, 1, request[6] + 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 8, (byte) 0, (byte) 0, (byte) 18, (byte) 1, (byte) 0,
				(byte) 0, (byte) 0, (byte) 0);
		// Three further frames get a bare acknowledgement echoing their R byte, before play
		// returns and the thread only drains.
		for (int i = 0; i < 3; i++) {
			byte[] poll = ceiRead(in);
			ceiSend(out, 2, poll[7]);
		}
		return String.format("%02X", identification[8]);
	}

	@Test(timeout = 180000)
	public void geminaNotifierIdentifiesItselfThenRaisesThePanelsEvent() throws Exception {
		assertEquals("identification application", "00", awaitResult(ceiRequest));
		assertAlarm("SEC[50]", 5);
	}

	// ---- Esser: STX length payload sum ETX; each request answered with an event or an ACK

	private static byte[] esserRead(DataInputStream in) throws IOException {
		// The length byte sizes the payload; the two trailing bytes (sum and ETX) are skipped
		// unchecked, and readFully throws EOFException if the link ends.
		while (in.read() != 0x02) {
		}
		byte[] payload = new byte[in.read()];
		in.readFully(payload);
		in.readFully(new byte[2]);
		return payload;
	}

	private static void esserSend(OutputStream out, byte... payload) throws IOException {
		// ByteArrayOutputStream.write keeps the low 8 bits, so the sum is taken modulo 256: the
		// event payload 0x45 0 0 0 2 gives 0x47.
		int sum = 0;
		for (byte b : payload)
			sum += b & 0xFF;
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(0x02);
		frame.write(payload.length);
		frame.write(payload);
		frame.write(sum);
		frame.write(0x03);
		out.write(frame.toByteArray());
	}

	private static String esser(Socket socket) throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		byte[] request = esserRead(in);
		// an event of the panel (object 0, number 0): battery fault (state bit 1)
		esserSend(socket.getOutputStream(), (byte) 0x45, (byte) 0, (byte) 0, (byte) 0, (byte) 2);
		for (int i = 0; i < 3; i++) {
			esserRead(in);
			esserSend(socket.getOutputStream(), (byte) 0x06);
		}
		// The first byte of the first request, in hex; the test only waits for it.
		return String.format("%02X", request[0]);
	}

	@Test(timeout = 180000)
	public void esserPanelEventRaisesItsAlarm() throws Exception {
		awaitResult(esserRequest);
		assertAlarm("ESS[51]", 5);
	}

	// ---- Lares: its web pages; a low battery on the faults page

	@Test(timeout = 180000)
	public void laresFaultsPageRaisesTheBatteryAlarm() throws Exception {
		awaitResult(laresFaults);
		assertAlarm("LaresIP[52]", 6);
	}

	@Test(timeout = 180000)
	public void laresTakesAnOutputCommandAndAZoneArm() throws Exception {
		awaitResult(laresFaults);
		// Both calls go through the manager's remote objects: output 57 of Lares 52 is set on,
		// then zone 58 is changed.
		bsh("axs.db.rmi.RemoteLibs.getRemote(52).setOutputById(57, (byte) 1, 0); axs.db.rmi.RemoteLibs.getRemote(58).setZonePartialDisable(false);");
		// Polls every 200 ms for up to 30 seconds; if the arm command never comes, the assertions
		// below report it.
		for (long end = System.currentTimeMillis() + 30000; laresCommands.indexOf("partitionValue") < 0 && System.currentTimeMillis() < end;)
			Thread.sleep(200);
		// outputs and partitions are numbered from 0 on the panel
		String commands = laresCommands.toString();
		// (?s) lets .* cross lines, while [^\n]* keeps the parameters within one query.
		assertTrue(commands + fm.output(), commands.matches("(?s).*cmd=setOutput&[^\n]*&outputId=0&outputValue=1\n.*"));
		assertTrue(commands, commands.matches("(?s).*cmd=setArmPartition&[^\n]*&partitionId=0&partitionValue=1\n.*"));
	}

	// ---- Axel SAI: header, length (2 bytes, low first), type and payload, CRC (CCITT reflected)

	private static byte[] axelFrame(byte... data) {
		// Four header bytes, two length bytes, the data and two CRC bytes: the 27 data bytes of
		// axel give a 35-byte frame with length bytes 27 and 0.
		byte[] frame = new byte[4 + 2 + data.length + 2];
		System.arraycopy(new byte[] { 0x20, (byte) 0xCC, (byte) 0xAA, 0 }, 0, frame, 0, 4);
		frame[4] = (byte) data.length;
		frame[5] = (byte) (data.length >> 8);
		System.arraycopy(data, 0, frame, 6, data.length);
		int crc = 0;
		// The CRC covers the length and data but not the header, reflected with polynomial 0x8408
		// from 0, and is written high byte first.
		for (int i = 4; i < frame.length - 2; i++) {
			crc ^= frame[i] & 0xFF;
			for (int k = 0; k < 8; k++)
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8408 : crc >>> 1;
		}
		frame[frame.length - 2] = (byte) (crc >> 8);
		frame[frame.length - 1] = (byte) crc;
		return frame;
	}

	private static String axel(Socket socket) throws IOException {
		// Calendar months start at 0, hence the +1 below.
		java.util.Calendar an = java.util.Calendar.getInstance();
		an.add(java.util.Calendar.HOUR_OF_DAY, -1);
		byte[] when = { (byte) an.get(java.util.Calendar.DAY_OF_MONTH), (byte) (an.get(java.util.Calendar.MONTH) + 1),
				(byte) an.get(java.util.Calendar.HOUR_OF_DAY), (byte) an.get(java.util.Calendar.MINUTE), (byte) an.get(java.util.Calendar.SECOND) };
		// events an hour ago: type 0x19 (battery fault) of the panel itself (SAI 0), type 0x01 (alarm) of input 1
		socket.getOutputStream().write(axelFrame((byte) 'E', when[0], when[1], when[2], when[3], when[4], (byte) 0x19, (byte) 0, (byte) 0, (byte) 0,
				(byte) 0, (byte) 0, (byte) 0, (byte) 0, when[0], when[1], when[2], when[3], when[4], (byte) 0x01, (byte) 0, (byte) 1, (byte) 0, (byte) 0,
				(byte) 0, (byte) 0, (byte) 0));
		// Nine bytes are one frame with a single data byte in axelFrame's layout; the string shows
		// the first four bytes in hex and the data byte at index 6 as a character.
		byte[] reply = new byte[9];
		new DataInputStream(socket.getInputStream()).readFully(reply);
		return String.format("%02X%02X%02X%02X %c", reply[0], reply[1], reply[2], reply[3], (char) reply[6]);
	}

	@Test(timeout = 180000)
	public void axelEventRaisesItsAlarmAndIsAnsweredWithAPoll() throws Exception {
		assertEquals("AA0020CC P", awaitResult(axelReply));
		assertAlarm("AxelPhysical[53]", 5);
	}

	// ---- Quasar: SOM, then address, code, data, two zeros and CRC16 (CCITT) stuffed (DLE, the byte with bit 7 set),
	// EOM; each frame padded to 16 bytes and ciphered (AES-128-CBC, vector 0..15) with the default or the login key

	private static Cipher quasarCipher(int mode, int key) throws Exception {
		byte[] iv = new byte[16];
		for (int i = 0; i < iv.length; i++)
			iv[i] = (byte) i;
		// Without padding the cipher needs whole 16-byte blocks, which quasarSend supplies; each
		// 3-byte key is zero-filled to 16 bytes, so the keys are AES-128.
		Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key == 0 ? new byte[] { 0x34, 0x56, 0x78 } : new byte[] { 0x11, 0x11, 0x11 }, 16), "AES"),
				new IvParameterSpec(iv));
		return cipher;
	}

	private static void quasarSend(OutputStream out, int key, int code, byte... data) throws Exception {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		// The leading 1 is SOM; it is included in the CRC, as are the two zero bytes.
		frame.write(new byte[] { 1, 2, (byte) code });
		frame.write(data);
		frame.write(new byte[2]);
		// crc is never masked, but bits above 16 never feed back into the low 16 that are written.
		int crc = 0xFFFF;
		for (byte b : frame.toByteArray()) {
			crc ^= (b & 0xFF) << 8;
			for (int k = 0; k < 8; k++)
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
		}
		frame.write(crc >> 8);
		frame.write(crc);
		ByteArrayOutputStream stuffed = new ByteArrayOutputStream();
		stuffed.write(1);
		// Index 0, the SOM, is copied unescaped; any later 1, 3 or 0x10 is sent as 0x10 and the
		// byte with bit 7 set.
		for (byte b : Arrays.copyOfRange(frame.toByteArray(), 1, frame.size())) {
			if (b == 1 || b == 3 || b == 0x10) {
				stuffed.write(0x10);
				b |= 0x80;
			}
			stuffed.write(b);
		}
		stuffed.write(3);
		// Zero-padded to a whole number of blocks: 20 stuffed bytes give (20 + 15) / 16 * 16 = 32.
		out.write(quasarCipher(Cipher.ENCRYPT_MODE, key).doFinal(Arrays.copyOf(stuffed.toByteArray(), (stuffed.size() + 15) / 16 * 16)));
	}

	/** The manager's next frame to the panel (address 2), unstuffed: address, code, data; the key it came with left in key[0]. */
	private static byte[] quasarRead(InputStream in, int[] key) throws Exception {
		// Blocks are added one at a time and the whole buffer is decrypted again with each key, as
		// CBC needs it from its start. A frame is taken once the plain text starts with SOM and
		// address 2 and holds an EOM past index 2. The last four unstuffed bytes, the two zeros
		// and the CRC, are dropped unchecked.
		ByteArrayOutputStream crypted = new ByteArrayOutputStream();
		byte[] block = new byte[16];
		while (true) {
			// With the one-second timeout set in quasar this throws SocketTimeoutException, and
			// the partial buffer is discarded with it.
			new DataInputStream(in).readFully(block);
			crypted.write(block);
			for (int k = 0; k < 2; k++) {
				byte[] plain = quasarCipher(Cipher.DECRYPT_MODE, k).doFinal(crypted.toByteArray());
				int end = 2;
				while (end < plain.length && plain[end] != 3)
					end++;
				if (plain[0] == 1 && plain[1] == 2 && end < plain.length) {
					key[0] = k;
					ByteArrayOutputStream frame = new ByteArrayOutputStream();
					for (int i = 1; i < end; i++)
						frame.write(plain[i] == 0x10 ? plain[++i] & 0x7F : plain[i]);
					return Arrays.copyOf(frame.toByteArray(), frame.size() - 4);
				}
			}
		}
	}

	/**
	 * The panel polls; it answers the login with its operator, a list with the type asked and its bits (of the inputs'
	 * alarms the bit 7, its input 1; of the system inputs' alarms the bit 0, the panel's own first), and ends on an output
	 * command.
	 */
	private static String quasar(Socket socket) throws Exception {
		// A frame left unanswered within a second is followed by a fresh 0x50 with no data.
		socket.setSoTimeout(1000);
		int[] key = { 0 };
		int code = 0x50;
		byte[] answer = {};
		while (true) {
			quasarSend(socket.getOutputStream(), key[0], code, answer);
			byte[] f;
			try {
				f = quasarRead(socket.getInputStream(), key);
			} catch (SocketTimeoutException unanswered) {
				code = 0x50;
				answer = new byte[0];
				continue;
			}
			// f[0] is the address, f[1] the message code and f[2] onward its data; 0xD5 ends the
			// play with code and three data bytes, which the Quasar test expects as "D5 06 0000".
			int mex = f[1] & 0xFF;
			if (mex == 0xD5)
				return String.format("%02X %02X %02X%02X", mex, f[3], f[4], f[5]);
			// After 0xF9 the next frame is 0x50 again, sent after a 100 ms pause; after any other
			// message it is 0xF7 carrying the answer.
			code = mex == 0xF9 ? 0x50 : 0xF7;
			// Codes 0x96 to 0xA7 get 17 bytes echoing f[3] first, so 0xA6 with f[3] = 4 yields {4,
			// 0x80, 0, ...}.
			answer = mex == 0x9B ? new byte[] { 1 } : new byte[mex >= 0x96 && mex <= 0xA7 ? 17 : 0];
			if (answer.length == 17)
				answer[0] = f[3];
			if (mex == 0xA6 && f[3] == 4)
				answer[1] = (byte) 0x80;
			if (mex == 0xA6 && f[3] == 0x0F)
				answer[1] = 1;
			if (mex == 0xF9)
				Thread.sleep(100);
		}
	}

	@Test(timeout = 180000)
	public void quasarInputAlarmIsRaisedAndAnOutputCommandReachesThePanel() throws Exception {
		// Both alarms are awaited before the output command is given.
		assertAlarm("Input[61]", 66);
		assertAlarm("Quasar[60]", 77);
		bsh("axs.db.rmi.RemoteLibs.getRemote(60).setOutputById(62, (byte) 1, 0);");
		// output on, to the output (type 6) 0
		assertEquals("D5 06 0000", awaitResult(quasarOutput));
	}

	@Test(timeout = 180000)
	public void axelInputsAlarmLeavesTheInputInAlarm() throws Exception {
		// Waiting on the Axel's exchange first means the panel's events have been sent; no RETURN
		// may follow within 2 seconds.
		awaitResult(axelReply);
		assertTrue(fm.output(), fm.await(60000, "EVENT Input.alarm EMISSION FROM Input[64] SAVE:OK CODE:ALARM 66 AT"));
		assertFalse(fm.output(), fm.await(2000, "RETURN FROM Input[64]"));
	}

	// ---- Jace: an oBIX server; PIR2 in its alarm history, PIR1 watched and changed to true

	private static void obix(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String in = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String points = "/obix/config/Drivers/HoneywellGalaxySerialNetwork/device/points/";
		// Any other path gets an object whose href is the path itself.
		String page = "<obj href=\"" + path + "\"/>";
		if (path.endsWith("/make"))
			page = "<obj href=\"/obix/watch/1/\"/>";
		else if (path.endsWith("/add"))
			page = "<obj><list name=\"values\">" + in.replaceAll(".*?<uri val=\"([^\"]*)\"/>", "<bool href=\"$1\" val=\"false\"/>")
					.replaceAll("</list>.*", "") + "</list></obj>";
		else if (path.endsWith("/pollChanges"))
			page = "<obj><list name=\"values\"><bool href=\"" + points + "PIR1/\" val=\"true\"/></list></obj>";
		else if (path.equals("/obix/alarms/query"))
			page = "<obj><list name=\"data\"><obj><ref name=\"source\" href=\"" + points + "PIR2/\"/><abstime name=\"timestamp\" val=\""
					+ java.time.Instant.now().minusSeconds(3600) + "\"/></obj></list></obj>";
		byte[] body = page.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	@Test(timeout = 180000)
	public void jaceInputsRaiseTheirAlarmsFromTheHistoryAndTheWatch() throws Exception {
		// Input 56 (PIR2) is raised from the alarm history and Input 55 (PIR1) from the watch's
		// change to true.
		assertAlarm("Input[56]", 66);
		assertAlarm("Input[55]", 66);
		assertFalse(fm.output(), fm.await(2000, "RETURN FROM Input[55]"));
	}
}
