/*
 * Starts one Field Manager whose settings point at an HTTP server and an SNMP listener running
 * inside the test JVM, turns SNMP on through the Manager record over RMI, and then checks each
 * service from outside. The lists posts, gets and traps collect what the manager sends, and tests
 * assert on them once the manager's queues are drained. These lists are shared, so each one holds
 * everything sent during the whole class. The one snmp session both receives traps and sends the
 * GET requests to the manager's agent.
 */
package axs.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.db.Manager;
import axs.db.Notification;
import axs.db.PrintJob;
import axs.db.Trap;
import axs.db.store.FactoryStore;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.remote.FieldManagerRemote;
import axs.object.beans.SnmpConfiguration;
import axs.util.ByteStore;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The servers and senders of one Field Manager started as the README starts it, with SNMP turned
 * on by a changed Manager record as the WSM changes it: its SNMP agent, the traps, HTTP
 * notifications and JVM update that it sends to or fetches from the servers played here (an SNMP
 * manager and an HTTP server on 127.0.0.1), its SIA receiver, the log page of its own web server
 * and the login of its console.
 */
public class ManagerServicesTest {

	/**
	 * HTTP serves the notification posts and the JVM download, TRAPS is where the manager sends
	 * its traps, and AGENT is the manager's navigation agent port.
	 */
	private static final int HTTP = 18081, TRAPS = 18162, AGENT = 18161;

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	private static Programs.Program fm;
	private static HttpServer http;
	/**
	 * Copy-on-write lists are used because the HTTP and SNMP threads add entries while the test
	 * thread reads them.
	 */
	private static final List<String> posts = new CopyOnWriteArrayList<>();
	private static final List<String> gets = new CopyOnWriteArrayList<>();
	private static Snmp snmp;
	private static final List<PDU> traps = new CopyOnWriteArrayList<>();

	@BeforeClass
	public static void start() throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", HTTP), 0);
		// A POST is logged as its path and body and answered with an ok result. A GET is logged by
		// path and answered with 4321 zero bytes, except /jvm/name.txt, which returns the archive
		// name jre-test.tar.gz.
		http.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			byte[] reply;
			if (exchange.getRequestMethod().equals("POST")) {
				posts.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				reply = "<saveTransactionResult><ok>true</ok></saveTransactionResult>".getBytes(StandardCharsets.UTF_8);
			} else {
				gets.add(path);
				reply = path.equals("/jvm/name.txt") ? "\njre-test.tar.gz\n".getBytes(StandardCharsets.UTF_8) : new byte[4321];
			}
			// The reply is complete before the headers are sent, so its exact length is given as
			// the content length.
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		http.start();
		snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + TRAPS)));
		// Every PDU received on TRAPS is added to traps; this is not limited to PDUs of type TRAP.
		snmp.addCommandResponder(event -> traps.add(event.getPDU()));
		snmp.listen();

		// jvm.update.dir points to this folder, and the update test looks for the archive here.
		new File(dir.getRoot(), "jvm").mkdir();
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS + "webServer.engine=internal\n"
				+ "System.telnet.login.enabled=true\nSystem.sia.enabled=true\n"
				+ "External.server.url.to.save.transaction=http://127.0.0.1:" + HTTP + "/save\n"
				+ "Snmp.trap.destination=127.0.0.1/" + TRAPS + "\nSnmp.navigation.port=" + AGENT + "\n"
				+ "update.server.default.proto=http\nupdate.server.default.port=" + HTTP + "\njvm.update.dir=jvm\n"
				+ "System.rmi.host.filter.enabled=true\nSystem.rmi.filter.deny=127.0.0.2\n");
		fm = programs.startManager(dir.getRoot(), null);
		assertTrue(fm.output(), fm.await(120000, "FM1 RUN STARTED"));
		// the WSM turns SNMP on (agent and traps, received on ports of its own)
		RemoteMapStore managers = Programs.table(1099, FactoryStore.FM_DB, "manager.dat");
		Manager manager = (Manager) managers.getRecord(Integer.valueOf(1));
		SnmpConfiguration snmpSettings = manager.getBean().getSnmpConfiguration();
		// The SNMP settings are copied into a buffer. The two leading booleans are set to true and
		// the two ints after them to 18163 and 18164, and the buffer is set back, so any later
		// fields keep their values.
		ByteStore store = new ByteStore(SnmpConfiguration.SIZE);
		snmpSettings.copyTo(store);
		snmpSettings.set(store.rewind().putBoolean(true).putBoolean(true).putInt(18163).putInt(18164).rewind());
		assertTrue(Programs.put(managers, manager));
		// The test waits both for the agent to listen on AGENT and for the reload that follows the
		// record change.
		assertTrue(fm.output(), fm.await(60000, "SNMP navigation agent listening on 127.0.0.1/" + AGENT, "FM1 RELOAD COMPLETE"));
	}

	@AfterClass
	public static void stop() throws Exception {
		programs.close();
		// The null checks let stop run even when start failed before creating the server or the
		// session.
		if (http != null) {
			http.stop(0);
		}
		if (snmp != null) {
			snmp.close();
		}
	}

	private static PDU snmpGet(String oid) throws Exception {
		// Sends a v2c GET with community public to the manager's agent. After 5 seconds with no
		// answer, the response is null and the assertion below fails.
		CommunityTarget target = new CommunityTarget();
		target.setCommunity(new OctetString("public"));
		target.setAddress(new UdpAddress("127.0.0.1/" + AGENT));
		target.setVersion(SnmpConstants.version2c);
		target.setTimeout(5000);
		PDU pdu = new PDU();
		pdu.setType(PDU.GET);
		pdu.add(new VariableBinding(new OID(oid)));
		ResponseEvent event = snmp.send(pdu, target);
		assertNotNull("answered", event.getResponse());
		return event.getResponse();
	}

	/** Waits until the queue of the manager has sent every record. */
	private static void awaitSent(RemoteQueueStore queue) throws Exception {
		// getToMark counts the records still to be sent; it is polled every 200 ms for up to 30
		// seconds.
		for (long end = System.currentTimeMillis() + 30000; queue.getToMark() > 0 && System.currentTimeMillis() < end;) {
			Thread.sleep(200);
		}
		assertEquals(0, queue.getToMark());
	}

	@Test(timeout = 60000)
	public void snmpAgentAnswersAGetAndRefusesAWrongOid() throws Exception {
		// A known OID is answered with the manager's id and IP. An OID outside the agent's tree
		// gets noSuchName, with error index 1 for the first and only binding.
		PDU described = snmpGet("1.3.6.1.4.1.99999.2.1.0");
		assertEquals(PDU.noError, described.getErrorStatus());
		assertEquals("FieldManager[ID=1,IP=127.0.0.1]", described.get(0).getVariable().toString());
		PDU wrong = snmpGet("1.3.6.1.4.1.99999.3.1");
		assertEquals(PDU.noSuchName, wrong.getErrorStatus());
		assertEquals(1, wrong.getErrorIndex());
	}

	@Test(timeout = 60000)
	public void queuedTrapIsSentToTheSnmpManager() throws Exception {
		RemoteQueueStore queue = Programs.table(1099, FactoryStore.FM_DB, "trap.dat");
		assertTrue(queue.put(new Trap(555)));
		awaitSent(queue);
		// The trap code 555 is expected as the last arc of the trap OID.
		OID code = new OID("1.3.6.1.4.1.99999.1.555");
		PDU trap = null;
		// The whole list is scanned on each round, so trap ends up as the last matching PDU
		// received.
		for (long end = System.currentTimeMillis() + 10000; trap == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
			for (PDU received : traps) {
				if (code.equals(received.getVariable(SnmpConstants.snmpTrapOID))) {
					trap = received;
				}
			}
		}
		assertNotNull(traps.toString(), trap);
		assertEquals(PDU.TRAP, trap.getType());
		assertEquals("127.0.0.1", trap.getVariable(new OID("1.3.6.1.4.1.99999.1.0.2")).toString());
	}

	@Test(timeout = 60000)
	public void queuedNotificationIsPostedToTheHttpServer() throws Exception {
		RemoteQueueStore queue = Programs.table(1099, FactoryStore.FM_DB, "notification.dat");
		Notification note = new Notification();
		note.setNotificationType(Notification.TYPE_CONTENT);
		note.setContent("<transit card=\"1234\"/>");
		assertTrue(queue.put(note));
		awaitSent(queue);
		// Comparing with a one-element list also proves that no other POST reached the server
		// during the class.
		assertEquals(List.of("/save <transit card=\"1234\"/>"), posts);
	}

	@Test(timeout = 120000)
	public void unmarkAllOfAFullQueueUnmarksOnlyTheSentRecordsSinceTheTime() throws Exception {
		RemoteQueueStore queue = Programs.table(1099, FactoryStore.FM_DB, "printjob.dat");
		// The queue is filled to its capacity with timestamps one second apart, oldest first. With
		// a size of 100, 70 records are marked as sent and the time is base + 50 s. unmarkAll then
		// returns records 50 to 69, which is 20, and records 50 to 99 remain to send, which is 50.
		int size = queue.getMaxRecords();
		long base = System.currentTimeMillis() - size * 1000L;
		for (int i = 0; i < size; i++) {
			PrintJob job = new PrintJob();
			job.setTsDate(base + i * 1000L);
			assertTrue(queue.put(job));
		}
		assertTrue(queue.isFull());
		assertEquals(size * 7 / 10, queue.mark(size * 7 / 10));
		// of the sent records only those since the middle one are to be sent again
		assertEquals(size / 5, queue.unmarkAll(base + size / 2 * 1000L));
		assertEquals(size / 2, queue.getToMark());
	}

	/** A DC-09 frame: LF, CRC-16 (ARC) of the body and its length in hex, the body, CR. */
	private static byte[] frame(String body, int crcError) {
		// CRC-16 with reflected polynomial 0xA001 and a start value of 0. crcError is XORed onto
		// the result, so a value of 1 flips the lowest bit and the frame fails its check while its
		// length stays right.
		int crc = 0;
		for (byte b : body.getBytes(StandardCharsets.ISO_8859_1)) {
			crc ^= b & 0xFF;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
			}
		}
		return String.format("\n%04X%04X%s\r", crc ^ crcError, body.length(), body).getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test(timeout = 60000)
	public void siaServerAnswersAFrameAndDropsAGarbledOne() throws Exception {
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.setSoTimeout(5000);
			InetAddress local = InetAddress.getByName("127.0.0.1");
			// The garbled frame is sent first. The only reply may then be the one for sequence
			// 0002, and a second receive must time out after 5 seconds.
			byte[] garbled = frame("\"SIA-DCS\"0001L0#1234[#1234|NRP01]", 1);
			socket.send(new DatagramPacket(garbled, garbled.length, local, 12300));
			byte[] good = frame("\"SIA-DCS\"0002L0#1234[#1234|NRP01]", 0);
			socket.send(new DatagramPacket(good, good.length, local, 12300));
			DatagramPacket reply = new DatagramPacket(new byte[512], 512);
			socket.receive(reply);
			String text = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.ISO_8859_1);
			// The expected reply is built with the same frame helper, so its CRC and length field
			// match those of a correct reply.
			assertEquals("no panel of the account: answered DUH", new String(frame("\"DUH\"0002L0#1234[]", 0), StandardCharsets.ISO_8859_1), text);
			try {
				socket.receive(reply);
				fail("the garbled frame was answered");
			} catch (SocketTimeoutException dropped) {
			}
		}
		assertNotNull(fm.find("INVALID PACKET FROM /127.0.0.1"));
	}

	@Test(timeout = 60000)
	public void jvmUpdateIsFetchedOnceAndASecondOneRefused() throws Exception {
		// The manager's remote interface is bound under the name FactoryStore.FM_DB in its
		// registry on 1099.
		FieldManagerRemote manager = (FieldManagerRemote) LocateRegistry.getRegistry("127.0.0.1", 1099).lookup(FactoryStore.FM_DB);
		manager.updateJvm();
		File archive = new File(dir.getRoot(), "jvm/jre-test.tar.gz");
		// Waits until the archive has the 4321 bytes the HTTP server sends, polling every 200 ms
		// for up to 20 seconds.
		for (long end = System.currentTimeMillis() + 20000; archive.length() != 4321 && System.currentTimeMillis() < end;) {
			Thread.sleep(200);
		}
		assertEquals(4321, archive.length());
		try {
			manager.updateJvm();
			fail("a second update started");
		} catch (RemoteException refused) {
			assertTrue(refused.toString(), refused.toString().contains("already running"));
		}
		// There must be exactly two GETs: the name file first, then the archive it names.
		assertEquals(List.of("/jvm/name.txt", "/jvm/jre-test.tar.gz"), gets);
	}

	private static String[] get(String path) throws Exception {
		// Port 8080 is the manager's own web server. Codes of 400 and up are read from the error
		// stream, so a 404 still yields a body instead of throwing.
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8080" + path).openConnection();
		connection.setReadTimeout(20000);
		int code = connection.getResponseCode();
		InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
		return new String[] { String.valueOf(code), new String(body.readAllBytes(), StandardCharsets.ISO_8859_1) };
	}

	@Test(timeout = 60000)
	public void logPageSwitchesTheLogAndAWrongPathGets404() throws Exception {
		// Each level change is answered with the resulting log state, and a plain /log then shows
		// the state left by level=debug.
		assertEquals("verbose=false\r\ndeep=false\r\n", get("/log?level=off")[1]);
		assertEquals("verbose=true\r\ndeep=false\r\n", get("/log?level=debug")[1]);
		String[] page = get("/log");
		assertEquals("200", page[0]);
		assertEquals("verbose=true\r\ndeep=false\r\n", page[1]);
		assertEquals("404", get("/logs")[0]);
	}

	@Test(timeout = 60000)
	public void consoleRefusesAWrongPassword() throws Exception {
		StringBuilder seen = new StringBuilder();
		try (Socket socket = new Socket("127.0.0.1", 23)) {
			socket.setSoTimeout(20000);
			// The user name is sent after the login prompt, then three wrong passwords. After the
			// third, the console aborts and closes the session, so the next read returns -1.
			Programs.read(socket.getInputStream(), seen, "login: ");
			Programs.send(socket.getOutputStream(), "Super");
			for (int i = 0; i < 3; i++) {
				Programs.read(socket.getInputStream(), seen, "password: ");
				Programs.send(socket.getOutputStream(), "guess" + i);
			}
			Programs.read(socket.getInputStream(), seen, "login aborted.");
			assertEquals("the session is closed", -1, socket.getInputStream().read());
		}
		assertTrue(seen.toString(), seen.toString().contains("wrong password."));
		assertTrue(seen.toString(), !seen.toString().contains("]> "));
	}

	/** The names bound in the manager's registry, asked from the local address. */
	private static String[] registryFrom(String local) throws Exception {
		// The socket factory binds the local end of each connection to the given address before
		// connecting, so the registry sees that address as the caller.
		return LocateRegistry.getRegistry("127.0.0.1", 1099, (host, port) -> {
			Socket socket = new Socket();
			socket.bind(new InetSocketAddress(local, 0));
			socket.connect(new InetSocketAddress(host, port));
			return socket;
		}).list();
	}

	@Test(timeout = 60000)
	public void rmiHostFilterRefusesADeniedAddress() throws Exception {
		assertTrue(List.of(registryFrom("127.0.0.1")).contains(FactoryStore.FM_DB));
		try {
			registryFrom("127.0.0.2");
			fail("the denied address was answered");
		} catch (RemoteException refused) {
		}
	}
}
