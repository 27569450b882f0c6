package axs.field.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import axs.field.facerecognition.FaceProcessMessage;
import axs.field.facerecognition.StatusImageMessage;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.proto.Programs;

/**
 * The bridges of several device families created by one Field Manager from the records the WSM
 * stand-in downloads, each against its device played here on 127.0.0.1: IsoTech (UDP status, then
 * a stored transaction that it posts),
 * ZKTeco (its push to the manager's web server), ONVIF/Axis over JSON (door list and state,
 * events), the recorder with its cameras and a preset, the IP camera, the face reader with its
 * face server, the Axis plate reader (its camera's multipart post) and the Vega plate reader (a
 * camera's plate over TCP) at its terminal.
 */
public class AccessAndVideoBridgesTest {

	/**
	 * A class rule, so the settings and records stay in one folder for every test and are removed
	 * after the class.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Starts the manager and closes it in stop(); fm is the running process whose output, await
	 * and find every test reads.
	 */
	private static final Programs programs = new Programs();
	private static Programs.Program fm;

	private static DatagramSocket isoTech;
	private static HttpServer devices;
	private static ServerSocket faceServer;
	/**
	 * Filled by the device threads and read by the tests, hence copy-on-write lists. An HTTP entry
	 * is method, path, body and Authorization header; a UDP entry is UDP and the datagram's text.
	 */
	private static final List<String> requests = new CopyOnWriteArrayList<>();
	private static final List<Object> faceReplies = new CopyOnWriteArrayList<>();
	/**
	 * Counts image requests so that the first two fail and later ones succeed.
	 */
	private static int snapshots;

	/** A JPEG of one pixel. */
	private static final byte[] JPEG = java.util.Base64.getDecoder().decode("/9j/4AAQSkZJRgABAQEASABIAAD/2wBDAP////////////////////////////"
			+ "//////////////////////////////////////////////////////////wgALCAABAAEBAREA/8QAFBABAAAAAAAAAAAAAAAAAAAAAP/aAAgBAQABPxA=");

	/**
	 * Every device socket is opened before the records are built, because the records carry the
	 * ports they were given.
	 */
	@BeforeClass
	public static void start() throws Exception {
		InetAddress local = InetAddress.getByName("127.0.0.1");
		isoTech = new DatagramSocket(0, local);
		daemon(AccessAndVideoBridgesTest::isoTechStatus);
		devices = HttpServer.create(new InetSocketAddress(local, 0), 0);
		devices.createContext("/", AccessAndVideoBridgesTest::answer);
		devices.start();
		faceServer = new ServerSocket(0, 1, local);
		daemon(AccessAndVideoBridgesTest::faceServer);
		int http = devices.getAddress().getPort();
		String layout = "";
		String[] fields = { "badge", "year", "month", "day", "hour", "minutes", "seconds" };
		int[] lengths = { 8, 4, 2, 2, 2, 2, 2 };
		// Places the transaction fields one after another from position 1, pos growing by each
		// field's length after use. The resulting positions are badge 1 to 8, year 9 to 12, month
		// 13 to 14, day 15 to 16, hour 17 to 18, minutes 19 to 20 and seconds 21 to 22.
		for (int i = 0, pos = 1; i < fields.length; pos += lengths[i++])
			layout += " taTransactionSettings." + fields[i] + ".pos=" + pos + " taTransactionSettings." + fields[i] + ".len=" + lengths[i];
		// One record per line, a record kind followed by key=value pairs, with links by id.
		// Terminal 571 sits under gate 572 and reader 570 under it; cameras 531 and 532 sit under
		// recorder 530, preset 533 under camera 532, and terminal 561 under gate 560 with plate
		// reader 562 under it. Face reader 541 points to server 540 and camera 550. Only camera
		// 532 gets a name, Lobby, and its preset is Away.
		String records = "axs.db.LegacyDevice bean=axs.object.beans.IsoTechDeviceBean id=500 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.isotech.EthIsoTech acronym=ISO1 ipAddress=127.0.0.1 udpPort=" + isoTech.getLocalPort() + layout + "\n"
				+ "axs.db.LegacyDevice bean=axs.object.beans.ZKTecoDeviceBean id=510 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.zkteco.ZKTecoDevice serialNumber=ZK123 formatId=1\n"
				+ "axs.db.CardFormat formatId=1 totalCiphers=5 cardCodePosition=1 cardCodeCiphers=5\n"
				+ "axs.db.CardCode card.code=12345 card.formatId=1\n"
				+ "axs.db.CardFormat formatId=8 technologyType=8 totalCiphers=14 cardCodePosition=1 cardCodeCiphers=14\n"
				+ "axs.db.Gate id=572 netDeviceId=1 enabled=true className=axs.fieldcontroller.gate.SequenceGate\n"
				+ "axs.db.Terminal id=571 gateId=572 netDeviceId=1 enabled=true className=axs.fieldcontroller.terminal.Terminal\n"
				+ "axs.db.Reader id=570 supervisorId=571 formatIds=8,9 tcp=true tcpIp=127.0.0.1 netDeviceId=1 enabled=true"
				+ " className=axs.field.objects.physical.tattile.Vega\n"

				+ "axs.db.LegacyDevice bean=axs.object.beans.OnvifCBridgeBean id=520 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.onvif.OnvifCBridge onvifParameters.host=127.0.0.1 onvifParameters.port=" + http + "\n"
				+ "axs.db.VcrControllable id=530 netDeviceId=1 enabled=true className=axs.field.bridge.vcrcontrollable.VcrControllableFM"
				+ " ipAddress=127.0.0.1 port=" + http + " login=admin\n"
				+ "axs.db.CameraControllable id=531 netDeviceId=1 enabled=true parentId=530"
				+ " className=axs.field.bridge.cameracontrollable.CameraControllableFM\n"
				+ "axs.db.CameraControllable id=532 netDeviceId=1 enabled=true parentId=530"
				+ " className=axs.field.bridge.cameracontrollable.CameraControllableFM\naxs.db.ObjectSign id=532 name=Lobby\n"
				+ "axs.db.CameraPreset id=533 netDeviceId=1 enabled=true parentId=532"
				+ " className=axs.field.bridge.camerapreset.CameraPresetFM\naxs.db.ObjectSign id=533 name=Away\n"
				+ "axs.db.IPAxisCameraControllable id=550 netDeviceId=1 enabled=true"
				+ " className=axs.field.bridge.ipcameracontrollable.IPAxisCameraControllable ipAddress=127.0.0.1 port=" + http + " cameraNumber=1\n"
				+ "axs.db.FaceServerAxess id=540 netDeviceId=1 enabled=true parentId=1 className=axs.field.bridge.faceserver.FaceServerAxess"
				+ " port=" + faceServer.getLocalPort() + "\n"
				+ "axs.db.FaceReaderAxess id=541 netDeviceId=1 enabled=true className=axs.field.bridge.facereader.FaceReaderAxess"
				+ " serverId=540 cameraId=550\n"
				+ "axs.db.Gate id=560 netDeviceId=1 enabled=true className=axs.fieldcontroller.gate.SequenceGate\n"
				+ "axs.db.Terminal id=561 gateId=560 netDeviceId=1 enabled=true className=axs.fieldcontroller.terminal.Terminal\n"
				+ "axs.db.Reader bean=axs.object.beans.AxisPlateReaderBean id=562 acronym=AXIS1 supervisorId=561 formatIds=2 netDeviceId=1"
				+ " enabled=true className=axs.field.objects.physical.axisplatereader.AxisPlateReader\n"
				+ "axs.db.CardFormat formatId=2 technologyType=8 totalCiphers=14 cardCodePosition=1 cardCodeCiphers=14\n";
		// Written into the same folder the manager is started from.
		Programs.write(dir.getRoot(), "system.properties", Programs.FM_SETTINGS);
		fm = programs.startManager(dir.getRoot(), records);
		// Allows up to two minutes for both lines before any test runs, and puts the output so far
		// in the failure message.
		assertTrue("running:\n" + fm.output(), fm.await(120000, "RUN STARTED", "OBJECTS = "));
	}

	@AfterClass
	public static void stop() {
		programs.close();
		devices.stop(0);
		isoTech.close();
	}

	/**
	 * Daemon threads do not keep the JVM alive; the device loops otherwise end only when their
	 * socket closes.
	 */
	private static void daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
	}

	/** The IsoTech terminal: each status request is answered with its fixed layout, 3 transactions stored. */
	private static void isoTechStatus() {
		// Requests longer than 64 bytes are cut to the buffer; getLength gives how much arrived.
		byte[] in = new byte[64];
		try {
			while (true) {
				DatagramPacket request = new DatagramPacket(in, in.length);
				isoTech.receive(request);
				requests.add("UDP " + new String(in, 0, request.getLength(), StandardCharsets.ISO_8859_1));
				// A fixed-width reply: the current time as yyMMddHHmmss, then fixed fields, each
				// padded with spaces to its width so that later fields keep their positions.
				String status = new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + pad("", 12) + "00003" + "000" + "00010" + "00000"
						+ "10DOR55555555" + pad("", 13) + pad("127000000001", 12) + pad("9.21", 16) + pad("", 42) + pad("1234,", 10)
						+ pad("", 2) + "00120000030001500001" + pad("", 31);
				byte[] reply = status.getBytes(StandardCharsets.ISO_8859_1);
				// Sent back to the request's own address, so the manager can use any local port.
				isoTech.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
			}
		} catch (IOException closed) {
		}
	}

	/**
	 * Left-justifies s in n characters. A longer s is kept whole, which would shift every later
	 * field.
	 */
	private static String pad(String s, int n) {
		return String.format("%-" + n + "s", s);
	}

	/** The face server: asks the reader its status until it sends an image. */
	private static void faceServer() {
		// Only one reader connection is accepted, and it is closed when the rounds end.
		try (Socket reader = faceServer.accept()) {
			// The output stream is made and flushed before the input stream, because the
			// ObjectInputStream constructor blocks until the peer's stream header arrives.
			ObjectOutputStream out = new ObjectOutputStream(reader.getOutputStream());
			out.flush();
			ObjectInputStream in = new ObjectInputStream(reader.getInputStream());
			// Each round sends one status request, then collects replies until the reader is
			// silent for one second; there are at most 60 rounds.
			reader.setSoTimeout(1000);
			for (int i = 0; i < 60; i++) {
				out.writeObject(FaceProcessMessage.getStatusMessage());
				out.flush();
				// reset clears the stream's back-references, so each status message is written in
				// full again rather than as a reference to the first.
				out.reset();
				try {
					while (true)
						faceReplies.add(in.readObject());
				} catch (java.net.SocketTimeoutException next) {
				}
			}
		} catch (Exception closed) {
		}
	}

	/** The HTTP devices: the ONVIF/Axis controller (JSON), the recorder and the IP camera. */
	private static void answer(HttpExchange x) throws IOException {
		// The full URI, query included, so the param.cgi branch can read its group from it.
		String path = x.getRequestURI().toString();
		String body = read(x.getRequestBody());
		// With an empty body the entry has two spaces before the header value, and with no header
		// it ends in null; the tests' expected strings depend on this exact form.
		requests.add(x.getRequestMethod() + " " + path + " " + body + " " + x.getRequestHeaders().getFirst("Authorization"));
		String reply = null;
		int code = 200;
		// Empty bodies get the list of operations. Non-empty bodies get JSON chosen by what they
		// contain: the door list or door state for doorcontrol, and for eventlogger either a
		// forced-open event on Door1 timed five seconds after now or, for a RowID request, no more
		// events.
		if (path.equals("/vapix/doorcontrol"))
			reply = body.isEmpty() ? "GetDoorInfoList\nGetDoorState=axtdc:GetDoorState\n"
					: body.contains("GetDoorInfoList") ? "{\"DoorInfo\":[{\"token\":\"Door1\",\"Name\":\"Main\"}]}"
							: "{\"DoorState\":{\"DoorMode\":\"Unlocked\",\"Alarm\":\"Normal\"}}";
		else if (path.equals("/vapix/eventlogger"))
			reply = body.isEmpty() ? "FetchEvents\n"
					: body.contains("RowID") ? "{\"More\":false}"
							: "{\"Event\":[{\"UtcTime\":\"" + utc(System.currentTimeMillis() + 5000) + "\",\"Rowid\":7,\"Token\":\"Door1\",\"KeyValues\":["
									+ "{\"Key\":\"topic\",\"Value\":\"tns1:Door/State/DoorAlarm\"},{\"Key\":\"State\",\"Value\":\"DoorForcedOpen\"}]}],\"More\":false}";
		else if (path.startsWith("/axis-cgi/param.cgi")) {
			// The +6 skips "group=" itself. A group ending in Version gets 1.30.0 and any other
			// gets X, so a query ending group=Properties.API.HTTP.Version is answered
			// Properties.API.HTTP.Version=1.30.0.
			String group = path.substring(path.indexOf("group=") + 6);
			reply = group + "=" + (group.endsWith("Version") ? "1.30.0" : "X") + "\n";
		} else if (path.equals("/SystemInfo.XML"))
			reply = "<?xml version=\"1.0\"?><methods><engines><engine><cameras><camera cameraid=\"Lobby\"><port>1</port>"
					+ "<presets><preset>Home</preset></presets></camera></cameras></engine></engines></methods>";
		else if (path.startsWith("/axis-cgi/jpg/image.cgi"))
			code = ++snapshots <= 2 ? 503 : 200;
		else
			code = 404;
		// Non-200 codes send no body. A 200 with no reply text can only be the snapshot and gets
		// the JPEG; the first two snapshots return 503.
		byte[] bytes = code != 200 ? new byte[0] : reply == null ? JPEG : reply.getBytes(StandardCharsets.UTF_8);
		// For HttpServer, -1 means no response body, whereas 0 would mean a chunked body of
		// unknown length.
		x.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * Formats in UTC whatever the default zone is, with a literal Z at the end.
	 */
	private static String utc(long millis) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date(millis));
	}

	/**
	 * Reads to the end and decodes as UTF-8. An empty body gives the empty string that answer()
	 * checks for.
	 */
	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		in.transferTo(b);
		return b.toString("UTF-8");
	}

	/**
	 * Checks the whole log every 200 ms until an entry contains text or millis have passed.
	 * Entries are never removed, so a request made before the call still counts.
	 */
	private static boolean requested(String text, long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(200))
			for (String r : requests)
				if (r.contains(text))
					return true;
		return false;
	}

	/**
	 * The terminal's status says it holds transactions; it then sends one of them (time and
	 * attendance, in the layout of its record), which is saved and acknowledged, and one in its
	 * XML form, saved with its time.
	 */
	@Test(timeout = 60000)
	public void isoTechStatusOverUdpRaisesItsStoredTransactions() throws Exception {
		// The manager's status request must reach the terminal; after the reply, the device's
		// alarm line must appear in the output.
		assertTrue(requested("UDP READ STATUS 00", 30000));
		assertTrue(fm.output(), fm.await(30000, "IsoTechDevice[500] [10] ALARM 112"));
		// A record in the layout built in start(): badge 00054321, then the current time as
		// yyyyMMddHHmmss, 22 characters in all.
		String stored = "00054321" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		// Posted to the manager with term=ISO1, the device's acronym in its record; the reply is
		// the acknowledgement.
		assertEquals("<?xml version=\"1.0\"?><resp><comm adx=\"0\">1</comm></resp>",
				http("POST", "http://127.0.0.1:8080/sww", "term=ISO1&mode=0&id=1&dati=" + stored).trim());
		assertTrue(fm.output(), fm.await(30000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=00054321"));

		// One instant is formatted twice, as dd/MM/yyyy+HH:mm:ss in the XML posting and as
		// yyyy/MM/dd HH:mm:ss in the expected log line.
		Date now = new Date();
		assertEquals("<?xml version=\"1.0\"?><resp><comm adx=\"0\">1</comm></resp>", http("POST", "http://127.0.0.1:8080/sww",
				"<tr><tm>ISO1</tm><me>0</me><be>00054324</be><tp>" + new SimpleDateFormat("dd/MM/yyyy+HH:mm:ss").format(now) + "</tp></tr>").trim());
		assertTrue(fm.output(), fm.await(30000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=00054324/0,date="
				+ new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(now)));
	}

	/**
	 * The terminal's push: its options, its command, and an attendance line saved as a transaction
	 * of its card.
	 */
	@Test(timeout = 90000)
	public void zkTecoPushIsAnsweredAndItsAttendanceSaved() throws Exception {
		// Calls follow the push order: options, then the command request, then the attendance
		// line.
		String iclock = "http://127.0.0.1:8080/iclock/";
		assertTrue(http("GET", iclock + "cdata?SN=ZK123&options=all&pushver=2.4.1", null).startsWith("GET OPTION FROM:"));
		assertTrue(http("GET", iclock + "getrequest?SN=ZK123", null).contains(":CHECK"));
		// Tab-separated and ending in card 12345, the code of the CardCode record under format 1,
		// which reads five digits from position 1.
		String line = "7\t" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t0\t1\t12345\n";
		assertEquals("OK:1", http("POST", iclock + "cdata?SN=ZK123&table=ATTLOG&Stamp=1", line).trim());
		assertTrue(fm.output(), fm.await(30000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=12345/1"));
	}

	/** The camera posts a plate read with its image (multipart); its reader's terminal saves it as a transaction. */
	@Test(timeout = 60000)
	public void axisPlateEventWithItsImageBecomesATransaction() throws Exception {
		// The event's sensorProviderID AXIS1 is the acronym of reader 562; its format 2 shows as
		// /2 in the expected line.
		String time = new SimpleDateFormat("yyyyMMdd HHmmssSSS").format(new Date());
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--B\r\nContent-Disposition: form-data; name=\"event\"\r\nContent-Type: application/json\r\n\r\n{\"datetime\":\"" + time
				+ "\",\"plateText\":\"AB123CD\",\"plateConfidence\":0.9,\"sensorProviderID\":\"AXIS1\",\"plateImageType\":\"jpeg\","
				+ "\"carMoveDirection\":\"in\",\"plateCoordinates\":[0,0,1,1]}\r\n"
				+ "--B\r\nContent-Disposition: form-data; name=\"image\"; filename=\"plate.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n")
				.getBytes(StandardCharsets.UTF_8));
		// The raw JPEG bytes go between the part headers and the closing boundary.
		body.write(JPEG);
		body.write("\r\n--B--\r\n".getBytes(StandardCharsets.UTF_8));
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8080/axis/plate/verifier/events").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B");
		c.getOutputStream().write(body.toByteArray());
		assertEquals(200, c.getResponseCode());
		assertTrue(fm.output(), fm.await(30000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=33341718193536/2"));
	}

	/** The camera's plate AB123CD (code 33341718193536 of format 8) is controlled at the reader's terminal and stored. */
	@Test(timeout = 60000)
	public void vegaPlateReaderTurnsACamerasPlateIntoATransaction() throws Exception {
		// The Vega record sets tcp and tcpIp but no port; closing the socket ends the message.
		try (Socket camera = new Socket("127.0.0.1", 31001)) {
			camera.getOutputStream().write("<event><plate>AB123CD</plate><direction>APPROACH</direction><score>90</score></event>".getBytes(StandardCharsets.UTF_8));
		}
		assertTrue(fm.output(), fm.await(30000, "Transaction: REQUESTED PUT FOR [Transaction[counter=0],card=33341718193536/8,"));
		// The saved line for the card must carry terminalId=571, the terminal the reader sits
		// under.
		String transaction = fm.find("card=33341718193536/8,");
		assertTrue(transaction, transaction.contains(",terminalId=571,"));
	}

	/**
	 * Sends the body as text/plain when one is given and fails unless the reply is 200; the read
	 * timeout bounds a reply that never comes.
	 */
	private static String http(String method, String url, String body) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestMethod(method);
		c.setReadTimeout(20000);
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "text/plain");
			c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, c.getResponseCode());
		return read(c.getInputStream());
	}

	/** The door list and the state of its door (unlocked: open), then a forced door from the event log. */
	@Test(timeout = 60000)
	public void onvifDoorStateAndEventsOverJson() throws Exception {
		// The state request names Door1, a token only the door list supplies, so the list reply
		// must already have been handled; next the state's alarm line, the event fetch, and the
		// forced-open event's alarm with Door1.
		assertTrue(requested("POST /vapix/doorcontrol {\"axtdc:GetDoorState\":{\"Token\":\"Door1\"}}", 30000));
		assertTrue(fm.output(), fm.await(30000, "OnvifCBridge[520] [28] ALARM 101"));
		assertTrue(requested("POST /vapix/eventlogger {\"FetchEvents\":{\"Limit\":10,\"Descending\":false}}", 30000));
		assertTrue(fm.output(), fm.await(30000, "OnvifCBridge[520] [30] ALARM 15 (Door1)"));
	}

	/** With no collection time in its record the bridge fetches its events once a second. */
	@Test(timeout = 60000)
	public void onvifPollsAtItsTimersPace() throws Exception {
		// Counts fetch requests during three seconds after the first one. At one fetch a second
		// that is about three, and four allows one more at the window's edges.
		String fetch = "{\"FetchEvents\":{";
		assertTrue(requested(fetch, 30000));
		long before = requests.stream().filter(r -> r.contains(fetch)).count();
		Thread.sleep(3000);
		long polls = requests.stream().filter(r -> r.contains(fetch)).count() - before;
		assertTrue("polls in 3 s: " + polls, polls <= 4);
	}

	/** The recorder's camera list is read (with its login) and its camera missing from it is unconfigured. */
	@Test(timeout = 60000)
	public void recorderCameraListMarksItsCameras() throws Exception {
		// The Basic header must match exactly; the two spaces come from the empty body.
		assertTrue(requested("GET /SystemInfo.XML  Basic YWRtaW46", 30000));
		// Camera 531 has no name, and the list holds only Lobby, so it gets the alarm; the
		// recorder itself must log no [4] line.
		assertTrue(fm.output(), fm.await(30000, "CameraControllable[531] [12] ALARM 505"));
		assertTrue(fm.find("VcrControllable[530] [4]") == null);
	}

	/** The recorder and the IP camera link at the container's first check. */
	@Test
	public void recorderAndIpCameraLink() {
		// No wait here: it reads only the output so far, relying on setup having waited for the
		// start lines.
		assertTrue(fm.output(), fm.find("ERROR LINKING VcrControllable[530]") == null && fm.find("ERROR LINKING IPAxisCameraControllable[550]") == null);
	}

	/** A preset missing from its camera's preset list on the recorder raises its alarm. */
	@Test(timeout = 60000)
	public void presetMissingOnTheRecorderRaisesItsAlarm() throws Exception {
		// Preset 533 is named Away, but the recorder lists only Home for camera Lobby.
		assertTrue(fm.output(), fm.await(30000, "CameraPreset[533] [5] ALARM 505"));
	}

	/**
	 * The face reader connects to its server and answers its status requests; once face recognition
	 * is started (as a terminal starts it, over RMI) it answers with its IP camera's image. The
	 * camera's failing snapshots raise its communication failure, the next one clears it.
	 */
	@Test(timeout = 120000)
	public void faceReaderSendsItsCameraImageToItsServer() throws Exception {
		// 1099 is the default RMI registry port; the face reader is fetched by its record id 541.
		LinkableContainerRemote container = (LinkableContainerRemote) LocateRegistry.getRegistry("127.0.0.1", 1099).lookup("ModuleContainer");
		FaceReaderWithCameraCommand reader = (FaceReaderWithCameraCommand) container.getRemote(541);
		// Starts face recognition again every 200 ms for up to a minute, and rescans all replies
		// each time, until one carries image bytes.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(200)) {
			reader.startFaceRecongition();
			for (Object reply : faceReplies)
				if (reply instanceof StatusImageMessage && ((StatusImageMessage) reply).getImageBytes() != null) {
					// The image must be the whole JPEG. By then two 503 snapshots and one 200 have
					// passed, so the failure's emission and return are both expected in the
					// output.
					assertEquals(JPEG.length, ((StatusImageMessage) reply).getImageBytes().length);
					assertTrue(fm.output(), fm.await(30000, "EVENT IPAxisCameraControllable.communicationFailure EMISSION FROM IPAxisCameraControllable[550]",
							"EVENT IPAxisCameraControllable.communicationFailure RETURN FROM IPAxisCameraControllable[550]"));
					return;
				}
		}
		// The message lists every reply received, to show what arrived instead.
		fail("no image in " + faceReplies);
	}
}
