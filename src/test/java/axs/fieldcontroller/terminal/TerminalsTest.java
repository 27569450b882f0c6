package axs.fieldcontroller.terminal;

import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The terminals of one Field Manager on a display (xvfb-run), from their records: the
 * touch Xpoint with its reader, its gate and a menu item of the muster station; the classic
 * Xpoint with a menu item of the system information panel; an FC terminal with its reader and
 * gate, the gate's output and inputs on the reader's I/O, a user's card, and at that terminal
 * an Axis speaker's audio reader and an OSDP reader on its line. The readers, the speaker and
 * the line are played here on loopback sockets, the screens are read and pressed through the
 * manager's BeanShell console, which also ends the IP camera and face reader operations.
 */
public class TerminalsTest {

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static Programs.Program fm;
	private static ServerSocket touchReaderPort, fcReaderPort, osdpLine;
	private static Socket touchReader, fcReader;
	private static final StringBuilder fcFrames = new StringBuilder();
	private static HttpServer speaker;
	private static final CompletableFuture<String> played = new CompletableFuture<>();
	private static final AtomicReference<String> osdpCard = new AtomicReference<>();

	/** BeanShell: the texts of the labels, keys and text areas of the windows shown. */
	private static final String TEXTS = "texts(c, sb) { if (c instanceof javax.swing.JLabel || c instanceof javax.swing.AbstractButton"
			+ " || c instanceof javax.swing.text.JTextComponent || c instanceof axs.xpoint4.view.basic.ResizableTextLabel) sb.append(\"[\" + c.getText() + \"]\");"
			+ " if (c instanceof java.awt.Container) for (k : c.getComponents()) texts(k, sb); return sb; }\n"
			+ "for (w : java.awt.Window.getWindows()) if (w.isShowing()) print(texts(w, new StringBuilder()));\n";

	/** BeanShell: the component of the type, on a window shown, that holds the text. */
	private static final String FIND = "find(c, type, text) { if (type.isInstance(c) && c.isShowing() && text.equals(c.getText())) return c;"
			+ " if (c instanceof java.awt.Container) for (k : c.getComponents()) { r = find(k, type, text); if (r != null) return r; } return null; }\n"
			+ "shown(type, text) { for (w : java.awt.Window.getWindows()) { r = find(w, type, text); if (r != null) return r; } return null; }\n";

	@BeforeClass
	public static void startManager() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		touchReaderPort = new ServerSocket(0, 5, local);
		fcReaderPort = new ServerSocket(0, 5, local);
		touchReaderPort.setSoTimeout(90000);
		fcReaderPort.setSoTimeout(90000);
		speaker = HttpServer.create(new InetSocketAddress(local, 0), 0);
		speaker.createContext("/axis-cgi/", exchange -> {
			played.complete(exchange.getRequestURI().toString());
			exchange.sendResponseHeaders(200, 0);
			exchange.close();
		});
		speaker.start();
		osdpLine = new ServerSocket(0, 1, local);
		osdpReader();
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		Programs.write(dir.getRoot(), "fd.properties", "AX12.ip=127.0.0.1\nAX12.port=" + speaker.getAddress().getPort() + "\n");
		// the OSDP line (channel 26) reached through the network
		Programs.write(dir.getRoot(), "serial.26.properties", "Serial.channel.type=4\nSerial.socket.ip=127.0.0.1\nSerial.socket.port="
				+ osdpLine.getLocalPort() + "\n");
		String fm1 = " netDeviceId=1 enabled=true className=";
		fm = programs.startManager(new String[] { "xvfb-run", "-a" }, dir.getRoot(),
				"axs.db.Gate id=40 acronym=GT40" + fm1 + "axs.fieldcontroller.gate.SequenceGate\n"
				+ "axs.db.Terminal bean=axs.object.beans.XpointBean id=30 acronym=XP30 gateId=40" + fm1 + "axs.xpoint4.XpointTerminal\n"
				+ "axs.db.Reader bean=axs.object.beans.FdNeoMaxBean id=10 acronym=RD10 supervisorId=30 swipeConversion=1 tcp=true tcpIp=127.0.0.1 tcpPort="
				+ touchReaderPort.getLocalPort() + fm1 + "axs.field.objects.physical.FdNeoMax\n"
				+ "axs.db.Item id=100 shortName=Muster typology=4 internalApplication=IA_MUSTER_STATION enabled=true\n"
				+ "axs.db.Terminal bean=axs.object.beans.XpointBean id=31 acronym=XP31" + fm1 + "axs.xpoint.XpointTerminal\n"
				+ "axs.db.Item id=101 shortName=Info typology=4 internalApplication=IA_SYS_INFO_PANEL enabled=true\n"
				+ "axs.db.Gate id=41 acronym=GT41 stdOpenTime=5" + fm1 + "axs.fieldcontroller.gate.SequenceGate\n"
				+ "axs.db.Terminal id=32 acronym=TE32 gateId=41" + fm1 + "axs.fieldcontroller.terminal.Terminal\n"
				+ "axs.db.Reader bean=axs.object.beans.FdNeoMaxBean id=11 acronym=RD11 supervisorId=32 formatId=1 tcp=true tcpIp=127.0.0.1 tcpPort="
				+ fcReaderPort.getLocalPort() + fm1 + "axs.field.objects.physical.FdNeoMax\n"
				// the gate's opening output and its inputs gate open and entry transit on the FC terminal's reader
				+ "axs.db.Output id=12 acronym=OUT12 fdIoxId=11 ioxPortAddress=1 linkId=41 linkPortAddress=4 assigned=true" + fm1 + "axs.field.objects.physical.FieldOutput\n"
				+ "axs.db.Input id=13 acronym=IN13 fdIoxId=11 ioxPortAddress=1 linkId=41 linkPortAddress=4 digital=true inputNormallyOpen=true assigned=true"
				+ fm1 + "axs.field.objects.physical.FieldInput\n"
				+ "axs.db.Input id=14 acronym=IN14 fdIoxId=11 ioxPortAddress=2 linkId=41 linkPortAddress=2 digital=true inputNormallyOpen=true assigned=true"
				+ fm1 + "axs.field.objects.physical.FieldInput\n"
				+ "axs.db.CardFormat formatId=1 totalCiphers=8 cardCodePosition=1 cardCodeCiphers=8\n"
				+ "axs.db.User id=500 shortName=Rossi enabled=true\n"
				+ "axs.db.CardCode card.code=55556666 card.formatId=1 userId=500\n"
				+ "axs.db.Reader bean=axs.object.beans.AxisC1004ReaderBean id=15 acronym=AX12 supervisorId=32" + fm1 + "axs.threadObjects.reader.AxisSoundDevice\n"
				+ "axs.db.Reader bean=axs.object.beans.FdNeoMaxBean id=16 acronym=OS13 supervisorId=32 osdp=true serialAddress=5 password.enabled=false"
				+ fm1 + "axs.field.objects.physical.osdp.OsdpReader\n");
		touchReader = touchReaderPort.accept();
		fcReader = fcReaderPort.accept();
		acknowledgeFcReader();
		assertTrue(fm.output(), fm.await(120000, "FM1 RUN STARTED", "OBJECTS = 12"));
		String answer = Programs.telnet(23, "BSH START");
		assertTrue(answer, answer.contains("DONE."));
	}

	@AfterClass
	public static void stop() throws Exception {
		programs.close();
		speaker.stop(0);
		for (java.io.Closeable c : new java.io.Closeable[] { touchReader, fcReader, touchReaderPort, fcReaderPort, osdpLine }) {
			if (c != null) {
				c.close();
			}
		}
	}

	/** The reader's frame of a card read: its acronym and message (reply code, 0x81, "key,code,entry,user") in hex. */
	private static void read(Socket reader, String acronym, String card) throws Exception {
		StringBuilder frame = new StringBuilder("<");
		for (byte b : String.format("%-8s", acronym).getBytes(StandardCharsets.ISO_8859_1)) {
			frame.append(String.format("%02X", b));
		}
		frame.append("0081");
		for (byte b : ("0," + card + ",true,false").getBytes(StandardCharsets.ISO_8859_1)) {
			frame.append(String.format("%02X", b));
		}
		synchronized (reader) {
			reader.getOutputStream().write(frame.append('>').toString().getBytes(StandardCharsets.ISO_8859_1));
		}
	}

	/**
	 * The FC terminal's reader (RD11) sends the state of its inputs (reply code, 0x23, inputs 1 and 2 a nibble each, 3-4, tamper, outputs),
	 * which then holds for half a second, as a gate's inputs do: the gate reads each state before the next.
	 */
	private static void inputs(int state) throws Exception {
		synchronized (fcReader) {
			fcReader.getOutputStream().write(String.format("<52443131202020200023%02X000000>", state).getBytes(StandardCharsets.ISO_8859_1));
		}
		Thread.sleep(500);
	}

	/** Plays the FC terminal's reader (RD11) to the Field Manager: each frame it sends is kept and acknowledged (reply code 0). */
	private static void acknowledgeFcReader() {
		Thread t = new Thread(() -> {
			try {
				for (int c; (c = fcReader.getInputStream().read()) >= 0;) {
					synchronized (fcFrames) {
						fcFrames.append((char) c);
						fcFrames.notifyAll();
					}
					if (c == '>') {
						synchronized (fcReader) {
							fcReader.getOutputStream().write("<524431312020202000>".getBytes(StandardCharsets.ISO_8859_1));
						}
					}
				}
			} catch (IOException closed) {
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** Waits until the Field Manager has sent the FC terminal's reader, since the last wait, a frame ending with the message (hex). */
	private static void awaitFrame(String message) throws Exception {
		synchronized (fcFrames) {
			while (fcFrames.indexOf(message + ">") < 0) {
				fcFrames.wait(1000);
			}
			fcFrames.delete(0, fcFrames.indexOf(message + ">") + message.length() + 1);
		}
	}

	/**
	 * Plays the OSDP reader at address 5 on the line the manager opens, without secure channel: an
	 * ACK to each command, and to the first poll once a card is given, the card read (RAW, 32 bits).
	 */
	private static void osdpReader() {
		Thread t = new Thread(() -> {
			try (Socket line = osdpLine.accept()) {
				DataInputStream in = new DataInputStream(line.getInputStream());
				while (true) {
					while (in.read() != 0x53) {
					}
					int address = in.read();
					byte[] command = new byte[(in.read() | in.read() << 8) - 4];
					in.readFully(command);
					String card = command[1] == 0x60 ? osdpCard.getAndSet(null) : null;
					int n = Integer.parseInt(card == null ? "0" : card);
					byte[] data = card == null ? new byte[0] : new byte[] { 0, 0, 32, 0, (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n };
					byte[] reply = new byte[8 + data.length];
					reply[0] = 0x53;
					reply[1] = (byte) (address | 0x80);
					reply[2] = (byte) reply.length;
					reply[4] = (byte) (command[0] & 7);
					reply[5] = (byte) (card == null ? 0x40 : 0x50);
					System.arraycopy(data, 0, reply, 6, data.length);
					int crc = 0x1D0F;
					for (int i = 0; i < reply.length - 2; i++) {
						crc ^= (reply[i] & 0xFF) << 8;
						for (int k = 0; k < 8; k++)
							crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
					}
					reply[reply.length - 2] = (byte) crc;
					reply[reply.length - 1] = (byte) (crc >> 8);
					Thread.sleep(10);
					line.getOutputStream().write(reply);
				}
			} catch (Exception closed) {
			}
		});
		t.setDaemon(true);
		t.start();
	}

	/** Runs the script again until it prints the text (for at most 20 s); returns what it printed last. */
	private static String awaitBsh(String script, String text) throws Exception {
		String printed = Programs.bsh(script);
		for (long end = System.currentTimeMillis() + 20000; !printed.contains(text) && System.currentTimeMillis() < end; Thread.sleep(500)) {
			printed = Programs.bsh(script);
		}
		assertTrue(printed, printed.contains(text));
		return printed;
	}

	@Test(timeout = 60000)
	public void cardReadByTheTouchXpointsReaderReachesItsAccessDecision() throws Exception {
		read(touchReader, "RD10", "11112222");
		assertTrue(fm.output(), fm.await(30000, "CardControl.isValid.swipe  = ([11112222", "normal Transactions: [11112222/0"));
		assertTrue(fm.output(), fm.find("normal Transactions: [11112222/0").contains(",T30,G40,U0,IN,NOT DONE,93"));
	}

	@Test(timeout = 60000)
	public void touchXpointsMenuOpensTheMusterStationOnItsScreen() throws Exception {
		assertTrue(fm.output(), fm.find("Failed to instantiate presentation") == null);
		String item = "shown(axs.xpoint4.view.basic.ResizableTextLabel.class, \"Muster\")";
		awaitBsh(FIND + "print(\"item shown: \" + (" + item + " != null));\n", "item shown: true");
		String pressed = Programs.bsh(FIND + "c = " + item + ".getParent(); t = System.currentTimeMillis();\n"
				+ "javax.swing.SwingUtilities.invokeAndWait(new Runnable() { run() { c.dispatchEvent(new java.awt.event.MouseEvent(c, 501, t, 0, 5, 5, 1, false, 1));"
				+ " c.dispatchEvent(new java.awt.event.MouseEvent(c, 502, t, 0, 5, 5, 1, false, 1)); } });\n");
		assertTrue(pressed, fm.await(30000, "Muster Station: started."));
		String shown = awaitBsh(TEXTS, "[All zones - Present: 0]");
		assertTrue("texts of the language bundle:\n" + shown, shown.contains("[Back]"));
	}

	@Test(timeout = 60000)
	public void classicXpointsMenuShowsTheSystemInformation() throws Exception {
		String key = "shown(javax.swing.JButton.class, \"Info\")";
		awaitBsh(FIND + "print(\"key shown: \" + (" + key + " != null));\n", "key shown: true");
		Programs.bsh(FIND + "b = " + key + "; javax.swing.SwingUtilities.invokeAndWait(new Runnable() { run() { b.doClick(); } });\n");
		String shown = awaitBsh(TEXTS, "<u>Xpoint version</u>");
		assertTrue(shown, shown.contains("<u>IP address</u>:&nbsp;&nbsp;127.0.0.1"));
	}

	@Test(timeout = 60000)
	public void fcTerminalsStateMachineAnswersATransit() throws Exception {
		assertTrue(fm.output(), fm.await(30000, "the state machine terminal{"));
		read(fcReader, "RD11", "33334444");
		assertTrue(fm.output(), fm.await(30000, "Terminal[busy,automaticOperation,cardOperation] - <badge control for transit>",
				"storeTransaction() - normal Transactions: [33334444/1"));
		assertTrue(fm.output(), fm.await(30000, "Terminal[32].0.TE32 release gate: Gate[41].0.GT41"));
	}

	@Test(timeout = 90000)
	public void fcTerminalsGateEndsTheTransitOfAGrantedCard() throws Exception {
		inputs(0x00);
		// a refused card, and 1 s later the user's card
		read(fcReader, "RD11", "99990000");
		assertTrue(fm.output(), fm.await(30000, "normal Transactions: [99990000/1"));
		Thread.sleep(1000);
		read(fcReader, "RD11", "55556666");
		// the gate's opening pulse: set output (0x25), a pulse (2) on I/O port 1 for 5 s; the gate opens, the user passes, the gate closes
		awaitFrame("00252105");
		inputs(0x01);
		inputs(0x11);
		inputs(0x01);
		inputs(0x00);
		// the transaction, performed, reaches the WSM
		assertTrue(fm.output(), programs.wsm.await(30000, "card=55556666/1,", ",userId=500,entry=true,performed=true,result=2"));
		// granted again, the gate is not opened
		read(fcReader, "RD11", "55556666");
		awaitFrame("00252105");
		assertTrue(fm.output(), programs.wsm.await(30000, ",userId=500,entry=true,performed=false,result=2"));
	}

	@Test(timeout = 60000)
	public void audioReaderPlaysTheTerminalsAnswerOnItsSpeaker() throws Exception {
		read(fcReader, "RD11", "77778888");
		String clip = played.get(30, TimeUnit.SECONDS);
		assertTrue(clip, clip.startsWith("/axis-cgi/playclip.cgi?location="));
	}

	@Test(timeout = 60000)
	public void osdpReaderPassesTheCardOfItsReader() throws Exception {
		osdpCard.set("12345678");
		assertTrue(fm.output(), fm.await(30000, "storeTransaction() - normal Transactions: [12345678/0"));
	}

	/** The IP camera and face reader operations follow the transactions until they end, then release the table's trigger. */
	@Test(timeout = 60000)
	public void cameraAndFaceReaderOperationsReleaseTheirTriggerWhenEnded() throws Exception {
		String printed = Programs.bsh("import axs.xpoint4.internal.*; import axs.xpoint.common.objects.*;\n"
				+ "s = axs.db.store.Database.get().getTable(24); f = axs.db.store.Store.class.getDeclaredField(\"triggers\"); f.setAccessible(true);\n"
				+ "obs = new axs.xpoint.common.control.OperationObserver() { operationResult(r) { } operationEnded() { } operationAborted() { print(\"aborted\"); }"
				+ " operationStarted(o) { } getProgressIndicator() { return null; } };\n"
				+ "sup = new axs.xpoint4.operation.OperationSupport() { }; list = new axs.xpoint4.TerminationList(\"test\"); n = f.get(s).array().length;\n"
				+ "new IpCameraShowManager(sup, list.createTerminator(\"camera\"), obs);\n"
				+ "new ShowFaceReaderManager(sup, list.createTerminator(\"face\"), obs, new ShowFaceReaderSetUp());\n"
				+ "new FaceReaderSwipeManager(sup, list.createTerminator(\"swipe\"), obs, new FaceReaderSwipeSetUp());\n"
				+ "print(\"following: \" + (f.get(s).array().length - n)); list.executeAll(); print(\"left: \" + (f.get(s).array().length - n));\n");
		assertTrue(printed, printed.contains("following: 3") && printed.contains("left: 0"));
	}
}
