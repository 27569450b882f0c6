/*
 * Plays three devices for a Field Manager that is started once for the whole class. Two loopback
 * TCP listeners act as the I/O module and the alarm panel. An HTTP server answers the recorder's
 * SOAP calls. The manager's records point each object at ports the system picks when these sockets
 * open. Each test then waits for its own traffic: it either reads socket bytes or watches the call
 * list that the HTTP handler fills and notifies.
 */
package axs.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.proto.Programs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Field Manager's container creates a gate, a Tecnoalarm panel and a corporate video
 * recorder from their records and starts them; each reaches the device played here: the gate,
 * started by its terminal, commands its entry lock output on its I/O module; the panel, once its
 * program is linked to it, asks for its events; the recorder's protocol logs in to the
 * management server, reads its recorders and follows the status of their cameras (SOAP).
 */
public class GateTecnoalarmVcrTest {

	/**
	 * These are the namespaces written into the SOAP replies: SERVER wraps the login and
	 * configuration answers, STATUS the status-session answers.
	 */
	private static final String SERVER = "http://jalvaza.net/2/XProtectCSServerCommand";
	private static final String STATUS = "http://jalvaza.net/2/XProtectCSRecorderStatus2";
	/**
	 * This is the only camera the configuration reply lists, and the subscription body must name
	 * it.
	 */
	private static final String CAMERA = "5f0c6a4e-1d2b-4c3a-9e8f-0a1b2c3d4e5f";

	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	private static final Programs programs = new Programs();
	/**
	 * Holds each SOAP call as its operation name plus body, in arrival order. It is also the
	 * monitor the handler notifies and awaitCall waits on, so every access holds its lock.
	 */
	private static final List<String> calls = new ArrayList<>();

	private static ServerSocket iox;
	private static ServerSocket panel;
	private static HttpServer recorder;
	private static String authorization;

	@BeforeClass
	public static void start() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		// Port 0 lets the system choose a free port. Without a connection, accept throws after 90
		// s instead of blocking until the test timeout.
		iox = new ServerSocket(0, 5, local);
		panel = new ServerSocket(0, 5, local);
		iox.setSoTimeout(90000);
		panel.setSoTimeout(90000);
		// The single "/" context sends every path to answer, so this one server also acts as the
		// recorder web server named in GetConfiguration.
		recorder = HttpServer.create(new InetSocketAddress(local, 0), 10);
		recorder.createContext("/", GateTecnoalarmVcrTest::answer);
		recorder.start();
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		String fm1 = " netDeviceId=1 enabled=true";
		// Each line is one record: its class, then key=value fields. Records link by id: the
		// terminal and the output point at gate 40, the output sits on module 41, and the program
		// sits on panel 60. Module, panel and recorder get the ports opened above.
		programs.startManager(dir.getRoot(),
				"axs.db.Gate id=40 acronym=G40 className=axs.fieldcontroller.gate.SequenceGate" + fm1 + "\n"
				+ "axs.db.Terminal id=30 acronym=T30 gateId=40 className=axs.fieldcontroller.terminal.Terminal" + fm1 + "\n"
				+ "axs.db.Iox id=41 acronym=IOX41 maxInput=8 maxOutput=8 tcp=true tcpIp=127.0.0.1 tcpPort=" + iox.getLocalPort()
				+ " className=axs.field.objects.physical.IOX" + fm1 + "\n"
				+ "axs.db.Output id=42 acronym=OUT42 fdIoxId=41 ioxPortAddress=3 linkId=40 linkPortAddress=2 assigned=true"
				+ " className=axs.field.objects.physical.FieldOutput" + fm1 + "\n"
				+ "axs.db.Iox bean=axs.object.beans.TecnoalarmBean id=60 acronym=TP60 tcp=true tcpIp=127.0.0.1 tcpPort=" + panel.getLocalPort()
				+ " className=axs.field.bridge.security.tecnoalarm.TecnoalarmPanel" + fm1 + "\n"
				+ "axs.db.TecnoalarmDevice bean=axs.object.beans.TecnoalarmProgramBean id=301 acronym=P1 parentId=60"
				+ " className=axs.field.bridge.security.tecnoalarm.TecnoalarmDevice" + fm1 + "\n"
				+ "axs.db.VcrControllable id=50 acronym=VCR50 vcrType=1 ipAddress=127.0.0.1 configurationPort=" + recorder.getAddress().getPort()
				+ " login=admin className=axs.field.bridge.vcrcontrollable.VcrControllableFM" + fm1 + "\n");
	}

	@AfterClass
	public static void stop() throws Exception {
		programs.close();
		iox.close();
		panel.close();
		recorder.stop(0);
	}

	/** The recorder's SOAP services: each call is noted with its body and answered. */
	private static void answer(HttpExchange exchange) throws IOException {
		String action = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "");
		// The operation is the last segment of the SOAPAction after quotes are stripped; an action
		// ending in /Login gives Login.
		String operation = action.substring(action.lastIndexOf('/') + 1);
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		synchronized (calls) {
			calls.add(operation + " " + body);
			if (operation.equals("Login"))
				authorization = exchange.getRequestHeaders().getFirst("Authorization");
			calls.notifyAll();
		}
		String result;
		// Any operation not listed gets a null result, which becomes a SOAP fault sent with status
		// 500.
		switch (operation) {
		case "Login":
			result = "<LoginResponse xmlns=\"" + SERVER + "\"><LoginResult><Token>token-1</Token></LoginResult></LoginResponse>";
			break;
		case "GetConfiguration":
			// The web server URI points back at this same server, so the status calls that follow
			// arrive here too.
			result = "<GetConfigurationResponse xmlns=\"" + SERVER + "\"><GetConfigurationResult><Recorders><RecorderInfo><WebServerUri>http://127.0.0.1:"
					+ recorder.getAddress().getPort() + "/</WebServerUri><Cameras><CameraInfo><DeviceId>" + CAMERA
					+ "</DeviceId><Name>Camera1</Name></CameraInfo></Cameras></RecorderInfo></Recorders></GetConfigurationResult></GetConfigurationResponse>";
			break;
		case "StartStatusSession":
			result = "<StartStatusSessionResponse xmlns=\"" + STATUS + "\"><StartStatusSessionResult>session-1</StartStatusSessionResult></StartStatusSessionResponse>";
			break;
		case "SubscribeDeviceStatus":
			result = "<SubscribeDeviceStatusResponse xmlns=\"" + STATUS + "\"/>";
			break;
		case "GetStatus":
			try {
				// Holds each status poll for a second before the empty camera array answers it, so
				// repeated polls do not fill the call list as fast as they arrive.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			result = "<GetStatusResponse xmlns=\"" + STATUS + "\"><GetStatusResult><CameraDeviceStatusArray/></GetStatusResult></GetStatusResponse>";
			break;
		default:
			result = null;
		}
		byte[] reply = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ (result == null ? "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + operation + " not played</faultstring></s:Fault>" : result)
				+ "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		// The declared length is the UTF-8 byte count of the reply, not its character count.
		exchange.sendResponseHeaders(result == null ? 500 : 200, reply.length);
		exchange.getResponseBody().write(reply);
		exchange.close();
	}

	@Test(timeout = 120000)
	public void gateStartedByItsTerminalCommandsItsEntryLockOutput() throws Exception {
		StringBuilder frames = new StringBuilder();
		// set output (0x25) of I/O port 3, the gate's output 2 (entry lock): off, no lock; the
		// module, unanswered, may connect again
		while (frames.indexOf("250300>") < 0) {
			// The frames buffer carries over between connections, so the module may close and
			// reconnect before the marker shows. Each connection is read until the marker appears
			// or the stream ends.
			try (Socket device = iox.accept()) {
				device.setSoTimeout(60000);
				InputStream in = device.getInputStream();
				for (int c; frames.indexOf("250300>") < 0 && (c = in.read()) >= 0;)
					frames.append((char) c);
			}
		}
	}

	@Test(timeout = 120000)
	public void tecnoalarmPanelAsksForItsEvents() throws Exception {
		try (Socket device = panel.accept()) {
			device.setSoTimeout(60000);
			InputStream in = device.getInputStream();
			// A command arrives as three bytes: a length of 1 for no data, the code, and a
			// checksum equal to length plus code modulo 256. For this request that is 1 + 0x1C =
			// 0x1D.
			int length = in.read(), code = in.read(), sum = in.read();
			assertEquals("length of a command with no data", 1, length);
			assertEquals("binary event log request", 0x1C, code);
			assertEquals("checksum", (length + code) & 0xFF, sum);
		}
	}

	@Test(timeout = 120000)
	public void corporateVcrLogsInAndFollowsItsCameras() throws Exception {
		// Waits up to 90 s for the subscription, then takes every call so far, one per line, in
		// arrival order.
		String seen = awaitCall("SubscribeDeviceStatus", 90000);
		assertTrue(seen, seen.indexOf("Login ") < seen.indexOf("GetConfiguration ")
				&& seen.indexOf("GetConfiguration ") < seen.indexOf("StartStatusSession ")
				&& seen.indexOf("StartStatusSession ") < seen.indexOf("SubscribeDeviceStatus "));
		assertTrue("the camera of the recorder is followed: " + seen, seen.contains(CAMERA));
		// The recorder's record gives login admin and no password, so the Basic credentials are
		// that login followed by a colon.
		assertEquals("Basic " + Base64.getEncoder().encodeToString("admin:".getBytes(StandardCharsets.UTF_8)), authorization);
	}

	private static String awaitCall(String operation, long millis) throws InterruptedException {
		// Each wait lasts at most one second, so the deadline is checked again even when no call
		// arrives.
		long end = System.currentTimeMillis() + millis;
		synchronized (calls) {
			// The list is joined again on each check; an operation counts once its name followed
			// by a space appears anywhere in it.
			while (!String.join("\n", calls).contains(operation + " ") && System.currentTimeMillis() < end)
				calls.wait(1000);
			return String.join("\n", calls);
		}
	}
}
