/*
 * Runs every network call on one single-threaded daemon worker created by startup: the first
 * configuration read, token renewals and queued commands all run there one at a time, in
 * submission order, while wakeUp drains the messages the status threads post. The token, the
 * recorder list and the timing fields are volatile, because the worker, the status threads and the
 * wakeUp caller all read them. startup must come first: before it, and again after shutdown,
 * submit drops every task. A configuration read that finds a different recorder list stops all
 * status threads, replaces the list and starts one thread per recorder with the current token.
 */
package axs.field.FMWebServices.vcrcontrollable;

import axs.interfaces.CameraControllableCommandEnum;
import axs.interfaces.CameraControllableStatusEnum;
import axs.interfaces.Debugger;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.interfaces.VcrControllableFMInterface;
import axs.interfaces.VcrControllableFMProtocolInterface;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.BindingProvider;

import net.jalvaza._2.xprotectcsrecordercommand.ArrayOfGuid;
import net.jalvaza._2.xprotectcsrecordercommand.JPEGData;
import net.jalvaza._2.xprotectcsrecordercommand.RecorderCommandService;
import net.jalvaza._2.xprotectcsrecordercommand.RecorderCommandServiceSoap;
import net.jalvaza._2.xprotectcsrecorderstatus2.CameraDeviceStatus;
import net.jalvaza._2.xprotectcsservercommand.CameraInfo;
import net.jalvaza._2.xprotectcsservercommand.ConfigurationInfo;
import net.jalvaza._2.xprotectcsservercommand.IServerCommandService;
import net.jalvaza._2.xprotectcsservercommand.LoginInfo;
import net.jalvaza._2.xprotectcsservercommand.RecorderInfo;
import net.jalvaza._2.xprotectcsservercommand.ServerCommandService;

/**
 * Protocol of the corporate Milestone recorders: it logs in to the server command service of the
 * management server (at the configuration port, else the port), reads the recorder servers and
 * their cameras, follows the status of the cameras of each recorder with a
 * MilestoneCorporateEventsStatusThread and sends the recording, preset and snapshot commands to
 * the recorder command service of the camera's recorder. Every call carries the login token; an
 * invalid or expired token is renewed by logging in again.
 */
public class MilestoneCorporateFMProtocol extends ProxyDebugger implements VcrControllableFMProtocolInterface {

	private static final String WSDL = "wsdl/milestone/";

	/**
	 * Receives camera states, the communication and authentication flags, and the replies to
	 * preset list requests.
	 */
	private final VcrControllableFMInterface fm;
	/** Identifies this client to the server across its logins. */
	private final String instanceId = UUID.randomUUID().toString();
	/** Status messages of the threads: 2 a camera status, 3 a token to renew, 1 an error. */
	private final IQueue statusQueue = QueueFactory.getQueue();
	/**
	 * Guarded by its own monitor. It is emptied and refilled whenever the recorder list changes,
	 * and every running thread is given a renewed token.
	 */
	private final List<MilestoneCorporateEventsStatusThread> threads = new ArrayList<MilestoneCorporateEventsStatusThread>();
	/**
	 * Command ports keyed by recorder URI, created lazily under this object's monitor and kept
	 * across configuration reads.
	 */
	private final Map<String, RecorderCommandServiceSoap> recorderPorts = new HashMap<String, RecorderCommandServiceSoap>();
	private VcrControllableFMConfigurationInterface configuration;
	private IServerCommandService server;
	private volatile String token;
	private volatile List<CorporateRecorderServer> recorders = Collections.emptyList();
	private volatile long lastRefresh;
	/**
	 * Long.MAX_VALUE means no renewal is due; login sets the real time.
	 */
	private volatile long renewAt = Long.MAX_VALUE;
	private ScheduledExecutorService worker;

	public MilestoneCorporateFMProtocol(Debugger debugger, VcrControllableFMInterface fm) {
		super(debugger);
		this.fm = fm;
	}

	@Override
	public synchronized void startup(VcrControllableFMConfigurationInterface configuration) {
		this.configuration = configuration;
		// One thread, so a refresh, a renewal and the commands never overlap. As a daemon thread
		// it does not keep the JVM alive.
		worker = Executors.newSingleThreadScheduledExecutor(r -> {
			Thread t = new Thread(r, "Milestone corporate " + configuration.getIpAddress());
			t.setDaemon(true);
			return t;
		});
		// Set before the first refresh so that the first wakeUp does not queue a second refresh at
		// once.
		lastRefresh = System.currentTimeMillis();
		submit(this::refresh);
		// wakeUp also runs on the worker, one second after start and then one second after each
		// run ends.
		worker.scheduleWithFixedDelay(this::wakeUp, 1, 1, TimeUnit.SECONDS);
	}

	@Override
	public void shutdown() {
		// The status threads stop before the worker; the logout runs only when a login produced a
		// token. Its failure is only logged, and the token is cleared either way.
		stopThreads();
		synchronized (this) {
			if (worker != null)
				worker.shutdownNow();
			worker = null;
		}
		try {
			if (server != null && token != null)
				server.logout(instanceId, token);
		} catch (RuntimeException e) {
			debug("Logout: " + e);
		}
		token = null;
	}

	/**
	 * Called every second by the protocol itself too: handles the status the threads posted; reads
	 * the configuration again once the refresh period ("refresh.time", ms) has passed, and logs in
	 * again when half the token's life is over.
	 */
	@Override
	public void wakeUp() {
		// Drains the queue on the calling thread; handle may itself submit a renewal.
		while (!statusQueue.isEmpty())
			handle((Message) statusQueue.get());
		// A due refresh wins over a due renewal in the same tick, so the renewal waits for a later
		// second. Setting renewAt to Long.MAX_VALUE before submitting stops the renewal from being
		// queued again every second until login sets a new time.
		if (System.currentTimeMillis() - lastRefresh >= fm.getIntProperty("refresh.time", 60000)) {
			lastRefresh = System.currentTimeMillis();
			submit(this::refresh);
		} else if (System.currentTimeMillis() >= renewAt) {
			renewAt = Long.MAX_VALUE;
			submit(this::renewToken);
		}
	}

	private void handle(Message message) {
		switch (message.getCode()) {
		case 2:
			CameraDeviceStatus status = (CameraDeviceStatus) message.getMessage();
			// A status for a device id that is not in the current recorder list is ignored.
			CorporateCamera camera = cameraByGuid(status.getDeviceId());
			if (camera == null)
				return;
			fm.setCommunicationFailure(false);
			// Each flag of the status is mapped to one of a pair of states. A received status also
			// clears the communication failure.
			fm.changeCameraStatus(camera.getName(), status.isResponding() ? CameraControllableStatusEnum.Responing : CameraControllableStatusEnum.NotResponding);
			fm.changeCameraStatus(camera.getName(), status.isRecording() ? CameraControllableStatusEnum.StartRecording : CameraControllableStatusEnum.EndRecording);
			fm.changeCameraStatus(camera.getName(), status.isMotion() ? CameraControllableStatusEnum.MotionDetected : CameraControllableStatusEnum.MotionEnded);
			break;
		case 3:
			submit(this::renewToken);
			break;
		// Any code other than 2 or 3 counts as an error and raises the communication failure.
		default:
			error("Status: " + message.getMessage());
			fm.setCommunicationFailure(true);
		}
	}

	@Override
	public String getPhysicalConfiguration() {
		StringBuilder b = new StringBuilder();
		for (CorporateRecorderServer recorder : recorders)
			b.append(recorder);
		return b.toString();
	}

	@Override
	public String getCameras() {
		StringBuilder b = new StringBuilder();
		for (CorporateRecorderServer recorder : recorders)
			for (CorporateCamera camera : recorder.getCameras())
				b.append(b.length() == 0 ? "" : "\n").append(camera.getName());
		return b.toString();
	}

	@Override
	public List<String> getPresets(String camera) {
		CorporateCamera c = camera(camera);
		if (c == null)
			return new ArrayList<String>();
		// Runs on the caller's thread with the current token. A service failure propagates to the
		// caller; execute catches it for queued requests.
		return new ArrayList<String>(recorder(c).presetGetList(token, c.getGuid()).getString());
	}

	/** A JPEG of the camera at offset ms before now, or null when the recorder gives none. */
	@Override
	public byte[] getSnapshot(String camera, long offset) {
		CorporateCamera c = camera(camera);
		if (c == null)
			return null;
		try {
			GregorianCalendar time = new GregorianCalendar();
			// The offset is in ms before now: 5000 asks for the frame of five seconds ago.
			time.setTimeInMillis(System.currentTimeMillis() - offset);
			JPEGData image = recorder(c).jpegGetAt(token, c.getGuid(), DatatypeFactory.newInstance().newXMLGregorianCalendar(time));
			return image == null ? null : image.getData();
		} catch (Exception e) {
			error("Snapshot of " + camera, e);
			return null;
		}
	}

	@Override
	public void enque(Message message) {
		// Returns at once; the command runs later on the worker.
		submit(() -> execute(message));
	}

	private synchronized void submit(Runnable task) {
		if (worker != null)
			worker.execute(task);
	}

	private void execute(Message message) {
		int code = message.getCode();
		try {
			// Command codes are enum ordinals. The payload of a recording command is the camera
			// name.
			if (code == CameraControllableCommandEnum.START_RECORDING.ordinal() || code == CameraControllableCommandEnum.STOP_RECORDING.ordinal()) {
				CorporateCamera c = camera((String) message.getMessage());
				if (c == null) {
					error("Recording: unknown camera " + message.getMessage());
					return;
				}
				ArrayOfGuid ids = new ArrayOfGuid();
				ids.getGuid().add(c.getGuid());
				if (code == CameraControllableCommandEnum.START_RECORDING.ordinal())
					recorder(c).startManualRecording(token, ids);
				else
					recorder(c).stopManualRecording(token, ids);
			} else if (code == CameraControllableCommandEnum.GOTO.ordinal()) {
				// For GOTO the payload is a list: index 0 holds the preset, index 1 the camera
				// name.
				List<?> data = (List<?>) message.getMessage();
				CorporateCamera c = camera((String) data.get(1));
				if (c == null)
					error("GOTO " + data.get(0) + ": unknown camera " + data.get(1));
				else
					recorder(c).presetMoveTo(token, c.getGuid(), (String) data.get(0));
			} else if (code == CameraControllableCommandEnum.LIST_PRESETS.ordinal()) {
				fm.enque(new Message(CameraControllableCommandEnum.COMMAD_RESULT_LIST_PRESETS.ordinal(), getPresets((String) message.getMessage())));
			} else {
				error("Command " + code + " for " + message.getMessage() + " is not supported");
			}
		} catch (RuntimeException e) {
			error("Command " + code + " for " + message.getMessage(), e);
			// Only a preset list request gets a reply on failure, an error message carrying the
			// camera name; failures of other commands are only logged.
			if (code == CameraControllableCommandEnum.LIST_PRESETS.ordinal())
				fm.enque(new Message(CameraControllableCommandEnum.COMMAD_ERROR.ordinal(), message.getMessage()));
		}
	}

	/** Logs in when there is no token yet and reads the recorders and their cameras. */
	private void refresh() {
		try {
			// Login happens only on the first run or after a failure cleared the token.
			if (token == null)
				login();
			ConfigurationInfo info = server.getConfiguration(token);
			List<CorporateRecorderServer> read = new ArrayList<CorporateRecorderServer>();
			// A missing list of recorders or cameras reads as empty.
			if (info.getRecorders() != null)
				for (RecorderInfo r : info.getRecorders().getRecorderInfo()) {
					// The trailing slash lets recorder() append the service path directly.
					String uri = r.getWebServerUri().endsWith("/") ? r.getWebServerUri() : r.getWebServerUri() + "/";
					CorporateRecorderServer recorder = new CorporateRecorderServer(uri);
					if (r.getCameras() != null)
						for (CameraInfo c : r.getCameras().getCameraInfo())
							recorder.addCamera(new CorporateCamera(c.getName(), c.getDeviceId(), uri));
					read.add(recorder);
				}
			fm.setCommunicationFailure(false);
			// The running threads are kept unless the string form of the new list differs from the
			// current one.
			if (!read.toString().equals(recorders.toString())) {
				stopThreads();
				recorders = read;
				startThreads();
				fm.checkCameraConfigStatus();
			}
		} catch (RuntimeException e) {
			error("Configuration of " + configuration.getIpAddress(), e);
			if (isUnauthorized(e))
				fm.setAuthenticationError(true);
			else
				fm.setCommunicationFailure(true);
			// Clearing the token makes the next refresh log in again.
			token = null;
		}
	}

	private void renewToken() {
		try {
			login();
			synchronized (threads) {
				for (MilestoneCorporateEventsStatusThread thread : threads)
					thread.setToken(token);
			}
		} catch (RuntimeException e) {
			error("Login to " + configuration.getIpAddress(), e);
			// The authentication flag is set only when the message contains 401; any other failure
			// clears it.
			fm.setAuthenticationError(isUnauthorized(e));
			token = null;
		}
	}

	/** Logs in (again) with the login and password of the recorder and keeps the token. */
	private void login() {
		// The server port is built and given its credentials once, then reused by every later
		// login.
		if (server == null) {
			int port = configuration.getConfigurationPort() > 0 ? configuration.getConfigurationPort() : configuration.getPort();
			server = new ServerCommandService(ClassUtils.getResource(WSDL + "ServerCommandService.svc.xml")).getBasicHttpBindingIServerCommandService();
			endpoint((BindingProvider) server, (configuration.useSslCertificate() ? "https://" : "http://") + configuration.getIpAddress() + ":" + port
					+ "/servercommandservice/servercommandservice.svc");
			((BindingProvider) server).getRequestContext().put(BindingProvider.USERNAME_PROPERTY, configuration.getLogin());
			((BindingProvider) server).getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, text(configuration.getPassword()));
		}
		// Passes the previous token, null on the first login.
		LoginInfo info = server.login(instanceId, token);
		token = info.getToken();
		fm.setAuthenticationError(false);
		Long life = info.getTimeToLive() == null ? null : info.getTimeToLive().getMicroSeconds();
		// The time to live is in microseconds, and dividing by 2000 turns it into half of it in
		// ms. A life of 14,400,000,000 µs (4 h) gives a renewal 7,200,000 ms (2 h) later. With no
		// time to live, no renewal is scheduled.
		renewAt = life == null ? Long.MAX_VALUE : System.currentTimeMillis() + life.longValue() / 2000;
		debug("Logged in to " + configuration.getIpAddress());
	}

	private void startThreads() {
		// All three defaults are in ms.
		int timeout = fm.getIntProperty("status.timeout", 30000);
		int retry = fm.getIntProperty("status.retry.time", 5000);
		int polling = fm.getIntProperty("status.long.polling.time", 10000);
		synchronized (threads) {
			for (CorporateRecorderServer recorder : recorders) {
				MilestoneCorporateEventsStatusThread thread = new MilestoneCorporateEventsStatusThread(this, recorder, statusQueue, timeout, retry, polling);
				// Each thread gets the current token before it starts.
				thread.setToken(token);
				thread.start();
				threads.add(thread);
			}
		}
	}

	private void stopThreads() {
		synchronized (threads) {
			for (MilestoneCorporateEventsStatusThread thread : threads)
				thread.stop();
			threads.clear();
		}
	}

	/** The command service of the recorder of the camera. */
	private synchronized RecorderCommandServiceSoap recorder(CorporateCamera camera) {
		RecorderCommandServiceSoap port = recorderPorts.get(camera.getRecorderServerUri());
		if (port == null) {
			port = new RecorderCommandService(ClassUtils.getResource(WSDL + "RecorderCommandService.asmx.xml")).getRecorderCommandServiceSoap();
			endpoint((BindingProvider) port, camera.getRecorderServerUri() + "recordercommandservice/recordercommandservice.asmx");
			recorderPorts.put(camera.getRecorderServerUri(), port);
		}
		return port;
	}

	private void endpoint(BindingProvider port, String address) {
		// The socket timeout, 10000 ms by default, becomes the receive timeout; the connection
		// timeout defaults to 5000 ms.
		int timeout = fm.getIntProperty("socket.timeout", 10000);
		port.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
		port.getRequestContext().put("javax.xml.ws.client.connectionTimeout", fm.getIntProperty("connection.timeout", 5000));
		port.getRequestContext().put("javax.xml.ws.client.receiveTimeout", timeout);
	}

	/**
	 * Searches the recorders in list order, so if two recorders have a camera with the same name,
	 * the first one wins.
	 */
	private CorporateCamera camera(String name) {
		for (CorporateRecorderServer recorder : recorders) {
			CorporateCamera camera = recorder.getCameraByName(name);
			if (camera != null)
				return camera;
		}
		return null;
	}

	private CorporateCamera cameraByGuid(String guid) {
		for (CorporateRecorderServer recorder : recorders) {
			CorporateCamera camera = recorder.getCameraByGuid(guid);
			if (camera != null)
				return camera;
		}
		return null;
	}

	private static boolean isUnauthorized(RuntimeException e) {
		// Detects a 401 only from the message text; a null message becomes "null" and never
		// matches.
		return String.valueOf(e.getMessage()).contains("401");
	}

	/** A password field: its bytes up to the first zero. */
	private static String text(byte[] bytes) {
		if (bytes == null)
			return "";
		// Counts the bytes up to the first zero or the end, and those bytes are decoded as UTF-8.
		int n = 0;
		while (n < bytes.length && bytes[n] != 0)
			n++;
		return new String(bytes, 0, n, StandardCharsets.UTF_8);
	}
}
