/*
 * Connects a Milestone recorder to the video bridge fm. A single daemon worker thread reads the
 * recorder's SystemInfo.XML over HTTP into a map of cameras and runs the queued preset commands in
 * the order they arrive. Each snapshot and each preset move opens its own socket session with the
 * camera's image server, sends one command and reads the reply head up to its blank line. Each
 * refresh swaps the camera map whole, so callers on other threads see either the old list or the
 * new one. startup must run before any other call, because refresh and connect read the
 * configuration it stores.
 */
package axs.field.bridge.vcrcontrollable;

import axs.interfaces.CameraControllableCommandEnum;
import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.interfaces.VcrControllableFMInterface;
import axs.interfaces.VcrControllableFMProtocolInterface;
import axs.util.ProxyDebugger;
import axs.util.message.Message;
import axs.util.video.MilestoneUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Protocol of the plain Milestone recorder: cameras and their presets are read from the
 * recorder's SystemInfo.XML; snapshots and presets go through the image server of the camera's
 * engine. The plain protocol has no recording command.
 */
public class MilestoneFMProtocol extends ProxyDebugger implements VcrControllableFMProtocolInterface {

	/** A camera of the recorder and the engine that serves its images. */
	private static final class Camera {
		final String name;
		final String host;
		/**
		 * Taken from the camera's port element, or 0 when that element is missing; connect uses it
		 * only when the configured image server port is not above 0.
		 */
		final int port;
		final List<String> presets;

		Camera(String name, String host, int port, List<String> presets) {
			this.name = name;
			this.host = host;
			this.port = port;
			this.presets = presets;
		}
	}

	private final VcrControllableFMInterface fm;
	/**
	 * One counter for the request ids of every command sent, so the ids stay distinct across the
	 * worker thread and snapshot callers.
	 */
	private final AtomicInteger requestId = new AtomicInteger();
	private VcrControllableFMConfigurationInterface configuration;
	private volatile Map<String, Camera> cameras = Collections.emptyMap();
	/**
	 * wakeUp sets it before it submits a refresh, and refresh sets it again itself, so a refresh
	 * that is waiting in the queue is not queued a second time.
	 */
	private volatile long lastRefresh;
	private ExecutorService worker;

	public MilestoneFMProtocol(Debugger debugger, VcrControllableFMInterface fm) {
		super(debugger);
		this.fm = fm;
	}

	@Override
	public synchronized void startup(VcrControllableFMConfigurationInterface configuration) {
		this.configuration = configuration;
		// With one thread, queued commands and refreshes run one at a time in the order submitted;
		// as a daemon, the thread does not keep the JVM running.
		worker = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(r, "Milestone " + configuration.getIpAddress());
			t.setDaemon(true);
			return t;
		});
		// The first read runs on the caller's thread while the lock is held, so the camera list is
		// filled before startup returns, unless the read fails.
		refresh();
	}

	@Override
	public synchronized void shutdown() {
		// Once worker is null, submit drops new tasks; shutdownNow also tries to interrupt a task
		// that is running.
		if (worker != null)
			worker.shutdownNow();
		worker = null;
	}

	/** Reads the camera list again once the refresh period ("refresh.time", ms) has passed. */
	@Override
	public void wakeUp() {
		// With the default 60000, a wakeUp 59999 ms after the last refresh does nothing and one at
		// 60000 ms queues a refresh; lastRefresh moves first so later wakeUps don't queue more.
		if (System.currentTimeMillis() - lastRefresh >= fm.getIntProperty("refresh.time", 60000)) {
			lastRefresh = System.currentTimeMillis();
			submit(this::refresh);
		}
	}

	@Override
	public String getPhysicalConfiguration() {
		StringBuilder b = new StringBuilder();
		for (Camera c : cameras.values())
			b.append(c.name).append(' ').append(c.host).append(':').append(c.port).append(" presets ").append(c.presets).append('\n');
		return b.toString();
	}

	@Override
	public String getCameras() {
		return String.join("\n", cameras.keySet());
	}

	@Override
	public List<String> getPresets(String camera) {
		Camera c = cameras.get(camera);
		// A copy, so callers cannot change the cached list; an unknown camera gives an empty list,
		// not null.
		return c == null ? new ArrayList<String>() : new ArrayList<String>(c.presets);
	}

	/** A JPEG of the camera at offset ms before now, or null when the image server gives none. */
	@Override
	public byte[] getSnapshot(String camera, long offset) {
		Camera c = cameras.get(camera);
		if (c == null)
			return null;
		try (Socket socket = connect(c)) {
			OutputStream out = socket.getOutputStream();
			DataInputStream in = new DataInputStream(socket.getInputStream());
			int compression = fm.getIntProperty("image.compression", 90);
			// The image is requested for now minus offset, so an offset of 5000 asks for the frame
			// from five seconds ago; compression defaults to 90.
			out.write(MilestoneUtils.gotoCommand(System.currentTimeMillis() - offset, requestId.incrementAndGet(), compression).getBytes(StandardCharsets.UTF_8));
			out.flush();
			String head = readHead(in);
			// MilestoneUtils.isHttp checks the first character of the head; any other reply, or an
			// empty head when the stream ends at once, yields no image.
			if (head.isEmpty() || !MilestoneUtils.isHttp(head.charAt(0))) {
				debug("No image of " + camera + ": " + head);
				return null;
			}
			int length = -1;
			// "content-length:" is 15 characters, so substring(15) keeps the number; the last such
			// line wins, and with none the size stays -1.
			for (String line : head.split("\r\n"))
				if (line.toLowerCase().startsWith("content-length:"))
					length = Integer.parseInt(line.substring(15).trim());
			if (length < 0)
				return null;
			byte[] image = new byte[length];
			// readFully throws an EOFException when the stream ends before length bytes arrive;
			// the catch turns it into null.
			in.readFully(image);
			return image;
		} catch (IOException | RuntimeException e) {
			error("Snapshot of " + camera, e);
			return null;
		}
	}

	@Override
	public void enque(Message message) {
		submit(() -> execute(message));
	}

	/**
	 * Synchronized with startup and shutdown, so worker cannot be replaced while a task is handed
	 * to it.
	 */
	private synchronized void submit(Runnable task) {
		if (worker != null)
			worker.execute(task);
	}

	private void execute(Message message) {
		int code = message.getCode();
		if (code == CameraControllableCommandEnum.GOTO.ordinal()) {
			// In the GOTO payload list, index 0 holds the preset and index 1 the camera.
			List<?> data = (List<?>) message.getMessage();
			gotoPreset((String) data.get(1), (String) data.get(0));
		} else if (code == CameraControllableCommandEnum.LIST_PRESETS.ordinal()) {
			// The list is read again first, so the presets sent back are current; the reply goes
			// through fm.enque, and COMMAD_ERROR carries the camera name when that camera is
			// unknown.
			refresh();
			Camera c = cameras.get((String) message.getMessage());
			if (c == null)
				fm.enque(new Message(CameraControllableCommandEnum.COMMAD_ERROR.ordinal(), message.getMessage()));
			else
				fm.enque(new Message(CameraControllableCommandEnum.COMMAD_RESULT_LIST_PRESETS.ordinal(), new ArrayList<String>(c.presets)));
		} else {
			error("Command " + code + " for " + message.getMessage() + " is not supported by the plain Milestone protocol");
		}
	}

	private void gotoPreset(String camera, String preset) {
		Camera c = cameras.get(camera);
		if (c == null) {
			error("GOTO " + preset + ": unknown camera " + camera);
			return;
		}
		try (Socket socket = connect(c)) {
			OutputStream out = socket.getOutputStream();
			out.write(MilestoneUtils.presetCommand(requestId.incrementAndGet(), preset).getBytes(StandardCharsets.UTF_8));
			out.flush();
			// The reply head is only traced; its content does not decide success here.
			debug("GOTO " + camera + " " + preset + ": " + readHead(socket.getInputStream()));
		} catch (IOException e) {
			error("GOTO " + camera + " " + preset, e);
		}
	}

	/** Opens an image server session on the camera; fails unless the server answers connected. */
	private Socket connect(Camera camera) throws IOException {
		// A configured image server port above 0 overrides the port of every camera.
		int port = configuration.getImageServerPort() > 0 ? configuration.getImageServerPort() : camera.port;
		Socket socket = new Socket();
		try {
			int timeout = fm.getIntProperty("socket.timeout", 10000);
			socket.connect(new InetSocketAddress(camera.host, port), fm.getIntProperty("connection.timeout", 5000));
			socket.setSoTimeout(timeout);
			String command = MilestoneUtils.connectCommandWH(configuration.getImageServerLogin(), text(configuration.getImageServerPassword()),
					camera.name, 0, 0, requestId.incrementAndGet(), false);
			socket.getOutputStream().write(command.getBytes(StandardCharsets.UTF_8));
			socket.getOutputStream().flush();
			String reply = readHead(socket.getInputStream());
			// A reply holding <connected>no</connected> also marks an authentication error on fm;
			// any reply lacking <connected>yes</connected> fails the session.
			if (!reply.contains("<connected>yes</connected>")) {
				if (reply.contains("<connected>no</connected>"))
					fm.setAuthenticationError(true);
				throw new IOException("Image server refused " + camera.name + ": " + reply);
			}
			return socket;
		} catch (IOException e) {
			// On an IOException the socket is closed before rethrowing, so callers only receive a
			// session the server accepted.
			socket.close();
			throw e;
		}
	}

	/** Reads one reply head, up to and without the blank line that ends it. */
	private static String readHead(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int n = 0;
		// n counts consecutive CR or LF bytes and resets on any other byte; four in a row, as in
		// \r\n\r\n, end the head, and so does the end of the stream.
		while (n < 4) {
			int c = in.read();
			if (c < 0)
				break;
			b.write(c);
			n = (c == '\r' || c == '\n') ? n + 1 : 0;
		}
		// The result is trimmed, so the closing line breaks are not returned.
		return b.toString("UTF-8").trim();
	}

	/** Reads the camera list of the recorder; a changed list makes the bridge check its cameras again. */
	private void refresh() {
		// Set here as well because startup and LIST_PRESETS call refresh directly, without going
		// through wakeUp.
		lastRefresh = System.currentTimeMillis();
		GetMethod method = new GetMethod("http://" + configuration.getIpAddress() + ":" + configuration.getPort() + "/SystemInfo.XML");
		try {
			HttpClient client = new HttpClient();
			client.getState().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(configuration.getLogin(), text(configuration.getPassword())));
			// Credentials go with the first request instead of waiting for a challenge.
			client.getParams().setAuthenticationPreemptive(true);
			client.getHttpConnectionManager().getParams().setConnectionTimeout(fm.getIntProperty("connection.timeout", 5000));
			client.getHttpConnectionManager().getParams().setSoTimeout(fm.getIntProperty("socket.timeout", 10000));
			int status = client.executeMethod(method);
			fm.setAuthenticationError(status == 401);
			if (status != 200) {
				error("SystemInfo.XML: HTTP " + status);
				// A 401 counts as an authentication problem, not a lost link, so it clears the
				// communication failure; for every non-200 status the previous camera list stays
				// in place.
				fm.setCommunicationFailure(status != 401);
				return;
			}
			Document doc = new SAXBuilder().build(method.getResponseBodyAsStream());
			fm.setCommunicationFailure(false);
			Map<String, Camera> read = parse(doc);
			// Only camera names are compared, so changed presets, hosts or ports alone do not
			// trigger checkCameraConfigStatus.
			boolean changed = !read.keySet().equals(cameras.keySet());
			cameras = read;
			if (changed)
				fm.checkCameraConfigStatus();
		} catch (Exception e) {
			// Any failure, including a port that is not a number, keeps the previous camera list
			// and flags a communication failure.
			error("SystemInfo.XML", e);
			fm.setCommunicationFailure(true);
		} finally {
			// Runs on every path, so the GET's connection is always released.
			method.releaseConnection();
		}
	}

	private Map<String, Camera> parse(Document doc) {
		// Keeps the order of the XML; a cameraid seen again under a later engine replaces the
		// earlier camera but keeps its first position.
		Map<String, Camera> read = new LinkedHashMap<String, Camera>();
		Element engines = doc.getRootElement().getChild("engines");
		if (engines == null)
			return read;
		for (Object e : engines.getChildren("engine")) {
			Element list = ((Element) e).getChild("cameras");
			if (list == null)
				continue;
			for (Object o : list.getChildren("camera")) {
				Element cam = (Element) o;
				String name = cam.getAttributeValue("cameraid");
				if (name == null)
					continue;
				List<String> presets = new ArrayList<String>();
				Element p = cam.getChild("presets");
				if (p != null)
					for (Object preset : p.getChildren())
						presets.add(((Element) preset).getValue());
				// The recorder's own address is used when the configuration says the cameras are
				// on the recorder server or when the camera gives no hostname.
				String host = configuration.isSameRecorderServer() || cam.getChildText("hostname") == null
						? configuration.getIpAddress() : cam.getChildText("hostname");
				String port = cam.getChildText("port");
				read.put(name, new Camera(name, host, port == null ? 0 : Integer.parseInt(port.trim()), presets));
			}
		}
		return read;
	}

	/** A password field: its bytes up to the first zero. */
	private static String text(byte[] bytes) {
		if (bytes == null)
			return "";
		// For example, the bytes a, b, 0, c give "ab", and a null field gives "".
		int n = 0;
		while (n < bytes.length && bytes[n] != 0)
			n++;
		return new String(bytes, 0, n, StandardCharsets.UTF_8);
	}
}
