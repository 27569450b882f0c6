package axs.field.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import axs.field.bridge.legacy.CsvTransactionParser;
import axs.interfaces.LogDebugger;
import axs.proto.Programs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The legacy device bridges, each created by the Field Manager's container from its record, make
 * their first exchange with a device played here: over TCP the Gong, Siku, X1 (which listens for
 * its device on port 6700), Xio, Ethernet Chorus and Hsyco (whose I/O server raises its input's
 * variable and sets its output's); over serial lines (pseudo-terminal pairs of socat) the Cantor,
 * Chorus, TLA and key cabinet. The Ethernet Chorus, X1, Xio and Chorus3270 store the transactions
 * of their device.
 */
public class LegacyBridgesTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static final List<Process> lines = new ArrayList<>();
	private static final List<AutoCloseable> devices = new CopyOnWriteArrayList<>();
	/**
	 * offer() never blocks; once a queue is full, further lines are dropped instead of stalling
	 * the server thread.
	 */
	private static final BlockingQueue<String> hsyco = new ArrayBlockingQueue<>(10), hsycoCommands = new ArrayBlockingQueue<>(100);
	/**
	 * Counts the links to the Hsyco server: the first is closed after its answer, and later ones
	 * stay open to read commands.
	 */
	private static final AtomicInteger hsycoLinks = new AtomicInteger();
	private static Programs.Program fm;
	/**
	 * Set by stop() on the JUnit thread and read by the device threads, so it must be volatile.
	 */
	private static volatile boolean stopped;

	private interface Device {
		void play(InputStream in, OutputStream out) throws Exception;
	}

	@BeforeClass
	public static void start() throws Exception {
		File root = dir.getRoot();
		// The settings and the listening devices come before startManager, so the bridges find
		// them from their first attempt.
		Programs.write(root, "system.properties", Programs.FM_SETTINGS);
		// The Ethernet Chorus record has no port; this points it to the device on 4105.
		Programs.write(root, "chorus.properties", "Socket.port=4105\n");
		Programs.write(root, "xio.properties", "tcp.server.enabled=false\n");
		Programs.write(root, "sec.properties", "Hsyco[28].host=127.0.0.1\nHsyco[28].port=4106\n");
		serve(4101, LegacyBridgesTest::gong);
		serve(4102, LegacyBridgesTest::siku);
		// The Xio's transactions name gate 1, no format, terminal 2 and reader 1, matching the
		// XioGate, XioTerminal and XioReader records below.
		serve(4104, (in, out) -> tty1Status(in, out, 'K', csv(23001, ",1,,2,1"), csv(23002, ",1,,2,1")));
		serve(4105, (in, out) -> tty1Status(in, out, '2', cantorRecord(24001), cantorRecord(24002)));
		serve(4106, (in, out) -> {
			hsyco.offer(readUntil(in, '\n'));
			// The input's variable is raised first (alarm 66), then the line goes offline (alarm
			// 76).
			out.write("io1.input3.alarm=1\r\nio1.connection=offline\r\n".getBytes(StandardCharsets.US_ASCII));
			// the server's I/O line is down; it closes the first link; on the next it takes the commands
			if (hsycoLinks.getAndIncrement() > 0) {
				// Ends only when the link closes: readUntil then throws, and thread() swallows the
				// exception.
				while (true) {
					// trim drops the CR before the LF.
					hsycoCommands.offer(readUntil(in, '\n').trim());
				}
			}
		});
		// the Cantor, master of its terminals: a terminal's status record (type 7), then a transaction
		serial(root, 1, (in, out) -> chorusLine(in, out, 10, "7" + cantorRecord(25001).substring(1) + cantorRecord(25002)));
		// This line checks its frames modulo 64; the Cantor's line uses modulo 10.
		serial(root, 3, (in, out) -> chorusLine(in, out, 64, cantorRecord(26001)));
		serial(root, 6, (in, out) -> chorusLine(in, out, 10, record3270(44001) + record3270(44002)));
		serial(root, 2, LegacyBridgesTest::tla);
		serial(root, 13, LegacyBridgesTest::keyCabinet);
		// Fields shared by every legacy device record.
		String device = " netDeviceId=1 enabled=true ipAddress=127.0.0.1 sendTokenTime=10 waitAckTime=3";
		fm = programs.startManager(root, ""
				+ "axs.db.LegacyDevice bean=axs.object.beans.GongP3DeviceBean id=20 port=4101 className=axs.field.bridge.gong.EthGong" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.SikuBean id=21 port=4102 className=axs.field.bridge.siku.EthSiku" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.X1DeviceBean id=22 formatId=1 className=axs.field.bridge.x1.X1" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.XioBean id=23 port=4104 formatId=1 className=axs.field.bridge.x1.Xio" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.EthChorusDeviceBean id=24 formatId=1 className=axs.field.bridge.chorus.EthChorus" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.LegacyDeviceBean id=25 master=true formatId=1 className=axs.field.bridge.cantor.Cantor" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.LegacyDeviceBean id=26 behaviorEntry=1 formatId=1 className=axs.field.bridge.chorus.Chorus" + device + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.KeyWatcherDeviceBean id=27 className=axs.field.bridge.keys.KeyWatcher" + device + "\n"
				+ "axs.db.Iox bean=axs.object.beans.HsycoBean id=28 className=axs.field.bridge.sec.hsyco.Hsyco netDeviceId=1 enabled=true\n"
				+ "axs.db.Iox bean=axs.object.beans.HsycoIOServerBean id=30 acronym=io1 parentId=28 className=axs.field.bridge.sec.hsyco.ioserver.GenericHsycoIOServer netDeviceId=1 enabled=true\n"
				+ "axs.db.Input id=31 acronym=3 fdIoxId=30 ioxPortAddress=3 className=axs.field.objects.physical.FieldInput netDeviceId=1 enabled=true\n"
				+ "axs.db.Output id=32 acronym=5 fdIoxId=30 ioxPortAddress=5 className=axs.field.objects.physical.FieldOutput netDeviceId=1 enabled=true\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.TlaDeviceBean id=29 className=axs.field.bridge.tla.Tla" + device + "\n"
				+ "axs.db.XioGate id=41 parentId=23 xioId=23 gateNumber=1 className=axs.field.bridge.x1.XioGate netDeviceId=1 enabled=true\n"
				+ "axs.db.XioTerminal id=42 parentId=41 gateId=41 address=2 className=axs.field.bridge.x1.XioTerminal netDeviceId=1 enabled=true\n"
				+ "axs.db.XioReader id=43 parentId=42 readerIndex=1 className=axs.field.bridge.x1.XioReader netDeviceId=1 enabled=true\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.Chorus3270DeviceBean id=44 formatId=1 className=axs.field.bridge.chorus3270.Chorus3270" + device + "\n"
				+ "axs.db.CardFormat formatId=1 totalCiphers=5 cardCodePosition=1 cardCodeCiphers=5\n");
		// The X1 listens instead of connecting, so its device is started after the manager and
		// retries until port 6700 is open.
		connect(6700, (in, out) -> tty1Status(in, out, 'K', csv(22001, ""), csv(22002, "")));
	}

	@AfterClass
	public static void stop() throws Exception {
		// Set first, so the reconnect and serial read loops end instead of retrying against closed
		// sockets and lines.
		stopped = true;
		programs.close();
		for (AutoCloseable d : devices) {
			d.close();
		}
		for (Process p : lines) {
			// Waited for, so socat and its pseudo-terminal links are gone before the temporary
			// folder is removed.
			p.destroyForcibly().waitFor();
		}
	}

	private static void assertRaised(String what, String text) throws InterruptedException {
		// Up to 90 s per expected text, so the 180 s test timeout allows two waits.
		boolean raised = fm.await(90000, text);
		String out = fm.output();
		// Only the last 3000 characters of the output go into the failure message.
		assertTrue(what + ":\n" + out.substring(Math.max(0, out.length() - 3000)), raised);
	}

	@Test(timeout = 180000)
	public void gongTransactionIsCollected() throws Exception {
		assertRaised("the Gong's pending transactions", "FROM GongP3Device[20] SAVE:OK CODE:ALARM 112");
		assertRaised("its transaction saved", "card=11112222/0");
	}

	@Test(timeout = 180000)
	public void sikuTransactionIsCollected() throws Exception {
		assertRaised("the Siku's pending transactions", "FROM Siku[21] SAVE:OK CODE:ALARM 112");
		assertRaised("its transaction saved", "card=0033334444/0");
	}

	@Test(timeout = 180000)
	public void x1StatusIsRaised() throws Exception {
		assertRaised("the X1's gate forced", "FROM X1Device[22] SAVE:OK CODE:ALARM 15");
	}

	/** An X1's batch transaction sent over HTTP with its image: the line rebuilt with the image keeps its date. */
	@Test
	public void x1BatchLineWithImageKeepsItsDate() {
		// Drops the leading "B"; the first 16 characters are then the date, time and following
		// comma (8 + 1 + 6 + 1).
		String line = csv(22003, "").substring(1);
		String withImage = CsvTransactionParser.addImage(new LogDebugger("test"), line, "FFD8");
		assertTrue(withImage, withImage.startsWith(line.substring(0, 16)) && withImage.endsWith(",FFD8,"));
	}

	@Test(timeout = 180000)
	public void xioStatusIsRaised() throws Exception {
		assertRaised("the Xio's gate forced", "FROM Xio[23] SAVE:OK CODE:ALARM 15");
	}

	@Test(timeout = 180000)
	public void pushedTransactionsAreStored() throws Exception {
		// Transactions pushed by the Ethernet Chorus (24) and the X1 (22).
		for (String card : new String[] { "24001/1", "24002/1", "22001/1", "22002/1" }) {
			assertRaised("the pushed transaction saved", "REQUESTED PUT FOR [Transaction[counter=0],card=" + card);
		}
		for (String card : new String[] { "23001/1", "23002/1" }) {
			assertRaised("the Xio's transaction saved", "card=" + card + ",date=");
			// The Xio's gate 1 and terminal 2 must resolve to records 41 and 42.
			assertTrue("on the Xio's gate and terminal", fm.find("card=" + card + ",date=").contains("terminalId=42,gateId=41,"));
		}
	}

	@Test(timeout = 180000)
	public void chorus3270RecordsAreStored() throws Exception {
		assertRaised("the first record saved", "REQUESTED PUT FOR [Transaction[counter=0],card=44001/1");
		assertRaised("the second record saved", "REQUESTED PUT FOR [Transaction[counter=0],card=44002/1");
	}

	@Test(timeout = 180000)
	public void chorusStatusIsRaised() throws Exception {
		assertRaised("the Ethernet Chorus' pending transactions", "FROM EthChorusDevice[24] SAVE:OK CODE:ALARM 112");
		assertRaised("the serial Chorus' pending transactions", "FROM LegacyDevice[26] SAVE:OK CODE:ALARM 112");
		// its entry behaviour disables all controls: an unknown card's transaction is no anomaly
		assertRaised("the serial Chorus' transaction saved", "card=26001/1");
		assertTrue("without the anomaly", fm.find("card=26001/1").contains(",anomaly=0,"));
	}

	@Test(timeout = 180000)
	public void cantorStatusIsRaised() throws Exception {
		assertRaised("the Cantor's pending transactions", "FROM LegacyDevice[25] SAVE:OK CODE:ALARM 112");
		// 25002 follows the type 7 status record in the same reply, so it is saved only if that
		// record is handled.
		assertRaised("its transaction after its terminal's status saved", "REQUESTED PUT FOR [Transaction[counter=0],card=25002/1");
	}

	@Test(timeout = 180000)
	public void keyCabinetAlarmIsRaised() throws Exception {
		assertRaised("the cabinet's door left open", "FROM KeyWatcherDevice[27] SAVE:OK CODE:ALARM 277");
	}

	@Test(timeout = 180000)
	public void tlaStatusIsRaised() throws Exception {
		assertRaised("the TLA busy", "FROM TlaDevice[29] SAVE:OK CODE:ALARM 58");
	}

	@Test(timeout = 180000)
	public void hsycoAsksItsVariablesAndFailsWhenClosed() throws Exception {
		// Returns null if nothing is asked within 90 s.
		String request = hsyco.poll(90, TimeUnit.SECONDS);
		assertTrue("variables asked: " + request, request != null && request.startsWith("get"));
		assertRaised("the link closed by the server", "FROM Hsyco[28] SAVE:OK CODE:ALARM 13");
	}

	@Test(timeout = 180000)
	public void hsycoIOServerRaisesItsInputsVariable() throws Exception {
		assertRaised("the input's alarm from its variable", "FROM Input[31] SAVE:OK CODE:ALARM 66");
		// find returns null when the text never appeared.
		assertNull("the I/O server registered as the input's acknowledge notifier", fm.find("register(Input[31]) -> FAILED"));
		assertRaised("the input unknown while the server's line is down", "FROM Input[31] SAVE:OK CODE:ALARM 76");
	}

	@Test(timeout = 180000)
	public void hsycoIOServerSetsItsOutputsVariable() throws Exception {
		assertRaised("the I/O server linked", "FROM Input[31] SAVE:OK CODE:ALARM 66");
		Programs.telnet(23, "BSH START");
		// a command is sent only while the link to the server is open: given again until it is
		String command = null;
		// Up to 30 tries of 2 s each, about 60 s, while the first link is closed and the next one
		// opens.
		for (int i = 0; command == null && i < 30; i++) {
			Programs.bsh("axs.db.rmi.RemoteLibs.getRemote(30).setOutputById(32, (byte) 1, 0);");
			command = hsycoCommands.poll(2, TimeUnit.SECONDS);
		}
		assertEquals("set io1.output5.active=1", command);
	}

	// ---- the devices

	/** Gong: SOM, code, DTA, address, data, CRC-16 in hex, END; one transaction kept until deleted. */
	private static void gong(InputStream in, OutputStream out) throws Exception {
		// Starts with one transaction kept; an 'R' clears it for good, though 'F' still answers
		// the transaction.
		for (int kept = 1;;) {
			// From SOH (1) to EOT (4): the code, DTA, a two-character address, then data.
			String f = readFrame(in, 1, 4);
			char code = f.charAt(0);
			kept = code == 'R' ? 0 : kept;
			// 'N' answers the kept count ("0001" or "0000"), 'V' the version, 'F' a transaction
			// now for card 11112222; other codes get no data.
			String data = code == 'N' ? "000" + kept : code == 'V' ? "P3" : code == 'F' ? "0" + now("yyMMddHHmmss") + "11112222" : "";
			String body = code + "\002" + f.substring(2, 4) + data;
			// CRC-16 with polynomial 0x1021 and initial value 0xFFFF, most significant bit first,
			// over code through data but not SOH and EOT.
			int crc = 0xFFFF;
			for (byte b : body.getBytes(StandardCharsets.ISO_8859_1)) {
				crc ^= (b & 0xff) << 8;
				for (int i = 0; i < 8; i++) {
					crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
				}
			}
			// Bits above 15 are never masked in the loop, but they never reach bit 15, so masking
			// once here suffices.
			write(out, "\001" + body + String.format("%04X", crc & 0xFFFF) + "\004");
		}
	}

	/** Siku: SOH, address, STX, command, payload, ETX, XOR in hex, CR; one transaction kept until marked. */
	private static void siku(InputStream in, OutputStream out) throws Exception {
		for (boolean kept = true;;) {
			// From SOH to CR; an STX at index 2 marks a command after the two-character address.
			String f = readFrame(in, 1, '\r');
			String cmd = f.charAt(2) == 2 ? f.substring(3, 5) : "";
			// Once a "03" arrives, the transaction stays marked for good.
			kept &= !cmd.equals("03");
			// "10" (status) answers "08" while a transaction is kept and "00" after; "02" answers
			// the kept transaction; anything else gets ACK (6).
			String body = f.substring(0, 2) + (cmd.equals("10") ? "\00211" + (kept ? "08" : "00") + "0000"
					: cmd.equals("02") && kept ? "\002010001000033334444" + now("yyMMddHHmm") + "00000000" : "\006") + "\003";
			// XOR over address through ETX, as two hex digits; the chars are single bytes, so it
			// fits.
			write(out, "\001" + body + String.format("%02X", xor(body)) + "\r");
		}
	}

	/** X1, Xio, Ethernet Chorus: the terminal sends its status every second, from the fourth second its transactions once. */
	private static void tty1Status(InputStream in, OutputStream out, char status, String... pushed) throws Exception {
		// What the bridge sends is read and thrown away on another thread.
		drain(in);
		// Starts at -3: three status frames, then each pushed transaction once, then status
		// forever.
		for (int i = -3;; i++) {
			out.write(i >= 0 && i < pushed.length ? tty1('I', "00", pushed[i], 64) : tty1('J', "00", String.valueOf(status), 64));
			Thread.sleep(1000);
		}
	}

	/** X1 and Xio: a batch transaction, entry, of the card, then gate, format, terminal and reader. */
	private static String csv(int card, String where) {
		return "B" + now("yyyyMMdd,HHmmss") + ",1,," + card + ",0,0,0," + where;
	}

	/** Ethernet Chorus: a transaction, entry, of the 5-digit card at the time (year from 1980). */
	private static String cantorRecord(int card) {
		// 3 + 5 + 2 + 8 = 18 characters; the years since 1980 stay two digits until 2079.
		return "000" + card + (Integer.parseInt(now("yyyy")) - 1980) + now("MMddHHmm");
	}

	/** Chorus3270: a 96-character record, transit entry of the card at the time. */
	private static String record3270(int card) {
		// "TE", 14 date digits and a 20-wide card make 36 characters, padded right to 96.
		return String.format("%-96s", "TE" + now("yyyyMMddHHmmss") + String.format("%-20d", card));
	}

	/**
	 * Cantor and Chorus on their lines: a status request is answered "has transactions" (until the
	 * records, when given, are asked and sent).
	 */
	private static void chorusLine(InputStream in, OutputStream out, int modulus, String records) throws Exception {
		while (true) {
			// From '$' to CR: the code, a two-character address, then data.
			String f = readFrame(in, '$', '\r');
			if (f.charAt(0) == 'N') {
				// "2" (has transactions) until the records are sent, then "0"; without records it
				// always answers "2".
				out.write(tty1('J', f.substring(1, 3), records != null && records.isEmpty() ? "0" : "2", modulus));
			} else if (f.charAt(0) == 'G' && records != null) {
				out.write(tty1('I', f.substring(1, 3), records, modulus));
				// Sent once; later 'G' requests get an empty record.
				records = "";
			}
		}
	}

	/** TLA: LF, code, address, data, XOR in hex, CR; polled, it answers busy. */
	private static void tla(InputStream in, OutputStream out) throws Exception {
		while (true) {
			String f = readFrame(in, '\n', '\r');
			// An 'S' poll is answered "X" (busy) with the address and "100"; other codes get ACK
			// and the address.
			String body = (f.charAt(0) == 'S' ? "X" : "\006") + f.charAt(1) + (f.charAt(0) == 'S' ? "100" : "");
			write(out, "\n" + body + String.format("%02X", xor(body)) + "\r");
		}
	}

	/** Key cabinet: STX, address, command, length, data, XOR, ETX; its door is left open. */
	private static void keyCabinet(InputStream in, OutputStream out) throws Exception {
		while (true) {
			// Skips to the STX.
			while (next(in) != 2) {
			}
			int address = next(in);
			// The command is two bytes, high byte first.
			int cmd = next(in) << 8 | next(in);
			// Skips the data plus the checksum and ETX.
			for (int n = next(in) + 2; n > 0; n--) {
				next(in);
			}
			// Any command not listed is answered with one zero byte.
			byte[] data = cmd == 0x0005 ? new byte[] { 0, 1, 2, 3, 4 } : cmd == 0x1004 ? new byte[] { 0, 0 }
					: cmd == 0x2002 ? new byte[] { 68 } : cmd == 0x4000 ? new byte[] { 0, 1 } : new byte[] { 0 };
			// STX, address, length, data, XOR, ETX: the data length plus 5.
			byte[] f = new byte[data.length + 5];
			f[0] = 2;
			f[1] = (byte) address;
			f[2] = (byte) data.length;
			System.arraycopy(data, 0, f, 3, data.length);
			// XOR over address, length and data.
			for (int i = 1; i < data.length + 3; i++) {
				f[data.length + 3] ^= f[i];
			}
			f[data.length + 4] = 3;
			out.write(f);
		}
	}

	// ---- framing and plumbing

	private static byte[] tty1(char code, String address, String data, int modulus) {
		// The check character is '0' + sum % modulus: '0' to '9' for modulus 10, '0' to 'o' for
		// 64.
		int sum = 0;
		for (char c : (address + data).toCharArray()) {
			sum += c;
		}
		return ("$" + code + address + data + (char) ('0' + sum % modulus) + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
	}

	private static int xor(String s) {
		int x = 0;
		for (char c : s.toCharArray()) {
			x ^= c;
		}
		return x;
	}

	private static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	private static void write(OutputStream out, String frame) throws IOException {
		out.write(frame.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static int next(InputStream in) throws IOException {
		int b = in.read();
		// End of stream ends the device's loop through the exception, which thread() swallows.
		if (b < 0) {
			throw new IOException("closed");
		}
		return b;
	}

	/** The bytes between start and end, both left out. */
	private static String readFrame(InputStream in, int start, int end) throws IOException {
		while (next(in) != start) {
		}
		return readUntil(in, end);
	}

	private static String readUntil(InputStream in, int end) throws IOException {
		ByteArrayOutputStream f = new ByteArrayOutputStream();
		for (int b; (b = next(in)) != end; f.write(b)) {
		}
		// ISO-8859-1 maps each byte to one char, so string offsets are byte offsets.
		return new String(f.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	private static void drain(InputStream in) {
		thread(() -> {
			while (in.read() >= 0) {
			}
		});
	}

	private interface Body {
		void run() throws Exception;
	}

	private static void thread(Body body) {
		Thread t = new Thread(() -> {
			try {
				body.run();
			} catch (Exception closed) {
			}
		});
		// Daemon, so a device blocked on a read does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/** A device listening on the port: each connection is played until it closes. */
	private static void serve(int port, Device device) throws IOException {
		// Bound to loopback only, with a backlog of 5.
		ServerSocket server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
		// stop() closes it, which makes accept throw and ends the accept loop.
		devices.add(server);
		thread(() -> {
			while (true) {
				Socket s = server.accept();
				thread(() -> {
					try (Socket c = s) {
						device.play(c.getInputStream(), c.getOutputStream());
					}
				});
			}
		});
	}

	/** A device connecting to the bridge listening on the port, again whenever it is closed. */
	private static void connect(int port, Device device) {
		thread(() -> {
			while (!stopped) {
				try (Socket s = connect(port)) {
					// Added from device threads while stop() may iterate, hence the
					// CopyOnWriteArrayList; every reconnect adds one.
					devices.add(s);
					device.play(s.getInputStream(), s.getOutputStream());
				} catch (IOException closed) {
				}
			}
		});
	}

	/** A connection to the port, tried until it is listening. */
	private static Socket connect(int port) throws IOException, InterruptedException {
		while (true) {
			try {
				return new Socket("127.0.0.1", port);
			} catch (IOException notListening) {
				if (stopped) {
					// Gives up only once stopped; otherwise it retries every 500 ms.
					throw notListening;
				}
				Thread.sleep(500);
			}
		}
	}

	/**
	 * A serial line of the Field Manager: a pseudo-terminal pair, one end named in the channel's
	 * settings, the device on the other.
	 */
	private static void serial(File root, int channel, Device device) throws Exception {
		File bridge = new File(root, "tty" + channel + ".bridge");
		File end = new File(root, "tty" + channel + ".device");
		// Two linked raw pseudo-terminals without echo, reachable through the two symlinks.
		Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + bridge, "pty,raw,echo=0,link=" + end).start();
		lines.add(socat);
		// Waits up to 5 s (50 × 100 ms) for socat to create the link.
		for (int i = 0; i < 50 && !end.exists(); i++) {
			Thread.sleep(100);
		}
		// The bridge's channel settings name the other end of the pair.
		Programs.write(root, "serial." + channel + ".properties", "Serial.channel.type=8\nSerial.port.linux=" + bridge + "\n");
		// the line is closed and opened again by the bridge: its end is read through
		FileInputStream in = new FileInputStream(end) {
			@Override
			public int read() throws IOException {
				int b;
				// read gives -1 while the bridge has its end closed; polls every 20 ms until it
				// reopens or the test stops.
				while ((b = super.read()) < 0 && !stopped) {
					LockSupport.parkNanos(20000000L);
				}
				return b;
			}
		};
		FileOutputStream out = new FileOutputStream(end);
		devices.add(in);
		devices.add(out);
		thread(() -> device.play(in, out));
	}
}
