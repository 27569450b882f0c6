/*
 * Polls a Herta biometric web service for face alarms from one named camera and turns them into
 * swipes for the access-control layer. start reads the settings and the face server record, then
 * launches a thread. That thread's run loop connects through a SOAP client, calls getSwipe every
 * checkTime milliseconds and hands each result to sendSwipe. After a failure it waits TIME_RETRY
 * milliseconds before reconnecting. getSwipe fills two queues from the service and emits
 * identifications as user card codes; when no identification is queued, it emits detections that
 * have waited long enough as image-only swipes. A second thread, started by startup, watches the
 * server record and restarts the reader when the address or port changes.
 */
package axs.field.bridge.facereader;

import axs.db.CardFormat;
import axs.db.FaceServerHerta;
import axs.db.User;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.Store;
import axs.field.bridge.faceserver.FaceServerHertaProperties;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.FaceServerHertaBean;
import axs.util.ExtDbType;
import axs.util.JpegFile;
import axs.util.classloader.ClassUtils;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.datacontract.schemas._2004._07.biocomwebservice.BioSurveillanceAlarm;
import org.tempuri.BasicBioSurveillanceService;
import org.tempuri.IBasicBioSurveillanceService;

public class FaceReaderHerta extends FaceReader implements Runnable {
	private IBasicBioSurveillanceService provider;

	/**
	 * Names the current polling thread; run keeps looping only while this field still equals the
	 * running thread, so clearing or replacing it in stop or start makes an older loop exit.
	 */
	private volatile Thread thread = null;
	private Thread serverCheckingThread = null;

	private Store userStore = (Store) Database.get().user();

	/**
	 * Highest alarm ids seen so far. connect sets them to the service's latest ids, so alarms
	 * raised before a connection are skipped, and each poll asks only for ids after them.
	 */
	private int lastDetectionEvent = -1;
	private int lastIdentificationEvent = -1;

	private int TIMEOUT;
	private int TIME_RETRY;
	private int chekingServerTime;

	private boolean entry;
	private String cameraName;
	private boolean emitDetectionTransaction;
	private int maxEvents;
	private long checkTime;
	private long waitIdentificatioTime;
	private FaceServerHertaBean serverBean;
	private boolean finished = false;
	private boolean started = false;
	private boolean connect = false;
	private serverCheckRunnable serverCheckRunnable;

	/**
	 * Queues of alarms for this camera awaiting emission; each entry records when it was queued
	 * locally.
	 */
	LinkedList<HertaEvent> DetectionEvents = new LinkedList<HertaEvent>();
	LinkedList<HertaEvent> IdentificationEvents = new LinkedList<HertaEvent>();

	@Override
	public String getDebugTag() {
		return "FaceReaderHerta";
	}

	@Override
	protected FaceReaderConfiguration getNewConfiguration() {
		return new FaceReaderHertaConfiguration(this);
	}

	public FaceReaderHerta() {
		super();
		configuration = getNewConfiguration();
		serverCheckRunnable = new serverCheckRunnable();
		// The checking thread is only created here; startup starts it and shutdown ends it.
		serverCheckingThread = new Thread(serverCheckRunnable);
	}

	private void connect() {
		int hertaType = serverBean.getHertaType();
		String hertaName = new String();
		// The server type picks the service path: 0, 1 and 2 map to the three names below, and any
		// other value leaves nothing after /BioService/.
		if (hertaType == 0) {
			hertaName = "BioSurveillance";
		} else if (hertaType == 1) {
			hertaName = "BioAccess";
		} else if (hertaType == 2) {
			hertaName = "BioSurveillanceNext";
		}
		String address = "http://" + serverBean.getIpAddress() + ":"
				+ serverBean.getPort() + "/BioService/" + hertaName;
		debug("Connecting to " + address);

		try {
			// The client is built from a bundled WSDL resource and then pointed at the configured
			// server by overriding the endpoint address.
			URL url = ClassUtils.getResource("wsdl/herta/BioService.wsdl");
			debug("local service " + url);
			BasicBioSurveillanceService service = new BasicBioSurveillanceService(
					url, new QName("http://tempuri.org/",
							"BasicBioSurveillanceService"));
			provider = service.getBasicHttpBindingIBasicBioSurveillanceService();
			debug("provider " + provider);
			((BindingProvider) provider).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
			((BindingProvider) provider).getRequestContext().put("javax.xml.ws.client.connectionTimeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("javax.xml.ws.client.receiveTimeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", TIMEOUT);
			((BindingProvider) provider).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", TIMEOUT);

			// A server that does not list the configured camera counts as not connected, and run
			// retries after TIME_RETRY.
			if (!provider.getActiveCameras().getString().contains(cameraName)) {
				error("No camera " + cameraName);
				connect = false;
				return;
			}

			lastDetectionEvent = provider.getLastDetectionAlarmID();
			debug("lastDetectionEvent  " + lastDetectionEvent);
			lastIdentificationEvent = provider.getLastIdentificationAlarmID();
			debug("lastIdentificationEvent " + lastIdentificationEvent);
			connect = true;
		} catch (Exception e) {
			connect = false;
		}
	}

	private void checkDetectionEvents() {
		// Asks for every detection alarm id after the last one seen. The cursor then moves to the
		// largest returned id even when some alarms belong to other cameras or are not queued, so
		// those are never fetched again.
		List<Integer> arrayOfint = provider.getDetectionAlarmIDSince(lastDetectionEvent).getInt();
		if (!arrayOfint.isEmpty()) {
			lastDetectionEvent = Collections.max(arrayOfint);
			debug("New lastDetectionEvent " + lastDetectionEvent);
			debug("DetectionEvents.size() " + DetectionEvents.size() + " " + maxEvents);
			for (Integer id : arrayOfint) {
				BioSurveillanceAlarm event = provider.getAlarm(id, false);
				debug(id + " event camera name " + event.getCameraId().getValue());

				// An alarm is queued only for this camera, only when detections are to be emitted,
				// and only while the queue holds at most maxEvents; with the default 100, an alarm
				// is still added when 100 are waiting.
				if ((event.getCameraId().getValue().equals(cameraName)) && (DetectionEvents.size() <= maxEvents) && (emitDetectionTransaction)) {
					debug(" Add  Detection event " + id + " " + event.getTimeStamp() + " " + event.getCameraId().getValue());
					DetectionEvents.add(new HertaEvent(false, event, new Date()));
				}
			}
		}
	}

	/**
	 * Polls identification alarms the same way as checkDetectionEvents, but queues them regardless
	 * of emitDetectionTransaction.
	 */
	private void checkIdetificationEvents() {
		List<Integer> arrayOfint = provider
				.getIdentificationAlarmIDSince(lastIdentificationEvent).getInt();
		if (!arrayOfint.isEmpty()) {
			lastIdentificationEvent = Collections.max(arrayOfint);
			debug("New lastIdentificationEvent " + lastIdentificationEvent);
			debug("IdentificationEvents.size() " + IdentificationEvents.size() + " " + maxEvents);
			for (Integer id : arrayOfint) {
				BioSurveillanceAlarm event = provider.getAlarm(id, false);
				debug(id + "event camera name  " + event.getCameraId().getValue());
				if (event.getCameraId().getValue().equals(cameraName) && IdentificationEvents.size() <= maxEvents) {
					debug("Add  Identification event " + id + " " + event.getTimeStamp() + " "+ event.getCameraId().getValue());
					IdentificationEvents.add(new HertaEvent(false, event, new Date()));
				}
			}
		}
	}

	/**
	 * Returns at most one swipe per call, or null when nothing is ready; run calls it once every
	 * checkTime milliseconds and passes the result, null included, to sendSwipe.
	 */
	public Swipe getSwipe() {
		try {
			try {
				checkDetectionEvents();
				checkIdetificationEvents();
			} catch (Exception e) {
				// A failed poll ends the polling loop so run() reports it and reconnects.
				connect = false;
				error(e);
				return null;
			}
			if (IdentificationEvents.isEmpty()) {
				// A detection is only emitted once it has waited long enough for a matching identification
				Date currentDate = new Date();
				Iterator<HertaEvent> iterator = DetectionEvents.iterator();
				while (iterator.hasNext()) {
					HertaEvent event = iterator.next();
					// Example: with waitIdentificatioTime 2000, a detection queued at 5000 ms is
					// emitted by the first poll at or after 7000 ms, provided no identification is
					// queued then.
					if ((currentDate.getTime() - event.getReceiveDate()
							.getTime()) >= waitIdentificatioTime) {
						iterator.remove();
						debug("Emit detection event "
								+ event.getEvent().getId()
								+ " "
								+ event.getEvent().getTimeStamp()
								+ " "
								+ event.getEvent().getCameraId()
										.getValue());

						JpegFile jpg = new JpegFile();
						byte[] bytes = event.getEvent()
								.getSubjectFaceImage().getValue();
						debug("Image size in bytes " + bytes.length);
						jpg.setFile(bytes);
						debug("jpg " + jpg);

						// A detection swipe carries no card code and format 0, only the face
						// image.
						Swipe swipe = new Swipe("", entry, false,
								(byte) 0, new ExtDbType[] { jpg });
						return swipe;
					}
				}
			} else {
				Iterator<HertaEvent> identitificationIterator = IdentificationEvents.iterator();

				if (!identitificationIterator.hasNext()) {
					return null;
				}

				// The identification is removed before it is processed, so if parsing or the
				// lookup below fails, it is logged and dropped rather than retried.
				HertaEvent event = identitificationIterator.next();
				identitificationIterator.remove();

				// Detections with the same alarm id as this identification are discarded, so the
				// same face is not also emitted as a detection.
				Iterator<HertaEvent> iteratorDetection = DetectionEvents.iterator();
				while (iteratorDetection.hasNext()) {
					HertaEvent eventDetection = iteratorDetection.next();
					debug("idetification id "
							+ event.getEvent().getId()
							+ " detection id "
							+ eventDetection.getEvent().getId());
					if ((event.getEvent().getId().intValue() == eventDetection
							.getEvent().getId().intValue())) {
						debug("Delete dection event "
								+ eventDetection.getEvent().getId()
								+ " with same id " + " as an identificstion event");
						iteratorDetection.remove();
					}
				}

				try {
					debug("Emit Idetification event "
							+ event.getEvent().getId()
							+ " "
							+ event.getEvent().getTimeStamp()
							+ " "
							+ event.getEvent().getCameraId().getValue());
					// The alarm's subject code must be a numeric user id; a non-numeric code
					// throws, is logged below and yields null.
					int axsIdUser = Integer.parseInt(event.getEvent()
							.getSubjectCode().getValue());
					User user = (User) userStore.get(axsIdUser);

					if (user != null) {
						JpegFile jpg = new JpegFile();
						byte[] bytes = event.getEvent()
								.getSubjectFaceImage().getValue();
						debug("Image size in bytes " + bytes.length);
						jpg.setFile(bytes);
						debug("jpg " + jpg);

						// The card code is built in the configured format, so its length follows
						// that format's cipher count.
						byte format = configuration.getFormatId();

						String code = getCardCode(user, format);

						Swipe swipe = new Swipe(code, entry, false, format,
								new ExtDbType[] { jpg });
						return swipe;
					}
					debug("No user");
					return null;

				} catch (Exception e) {
					error(e);
				}
			}
		} catch (Exception e) {
			error(e);
			return null;
		}
		return null;
	}

	/**
	 * Builds the card code from the user's id, padded to the format's cipher count, or to 16 when
	 * the format is not found; a remote failure returns the initial empty string. Example: ciphers
	 * 8 and id 42 give six zeros of fill and the code 00000042.
	 */
	private String getCardCode(User user, byte format) {
		String cardcode = "";

		try {
			CardFormat cf = (CardFormat) Database.get().cardformat()
					.get(format);
			byte ciphers = 16;
			if (cf != null) {
				ciphers = cf.getCardCodeCiphers();
			}
			// Left-pad the user id with zeros up to the card code length
			String userId = Integer.toString(user.getId());
			// No padding is added when the ID already has at least as many digits as ciphers.
			String fill = "";
			if (ciphers > userId.length()) {
				fill = String.format("%0" + (ciphers - userId.length())
						+ "d", 0);
			}
			cardcode = fill + userId;
		} catch (RemoteException e) {
			error(e);
		}
		return cardcode;
	}

	/**
	 * The server record named by the configuration supplies the address and port that checkServer
	 * later compares against; with no such record the reader is marked unconfigured and no thread
	 * starts.
	 */
	public void start() {
		if (!isStarted()) {
			try {
				debug("Start");
				started = true;
				// A leftover thread is interrupted and cleared before a new one is created.
				if (thread != null) {
					stop();
				}
				finished = false;
				readProperties();
				Store store = (Store) Database.get().faceserverherta();
				FaceServerHerta server = (FaceServerHerta) store
						.get(configuration.getServerId());
				if (server != null) {
					serverBean = (FaceServerHertaBean) server.getAxsBean();
					setServerIpAddress(serverBean.getIpAddress());
					setServerPort(serverBean.getPort());
					thread = ThreadUtils.newThread(this);
					thread.start();
				} else {
					setUnconfigured(true);
					return;
				}
			} catch (RemoteException e) {
				try {
					setUnconfigured(true);
				} catch (RemoteException e1) {
					error(e);
				}
				error(e);
			}
		} else {
			error(" *** MULTIPLE START ERROR ***");
		}
	}

	/**
	 * Copies camera and timing settings before the thread starts. The queue limit and poll
	 * intervals come from this reader's properties file, and the retry and timeout values from the
	 * face server properties, each with the default shown.
	 */
	private void readProperties() {
		debug("readProperties");
		cameraName = ((FaceReaderHertaConfiguration) configuration) .getCameraName();
		debug("cameraName=" + cameraName);
		emitDetectionTransaction = ((FaceReaderHertaConfiguration) configuration).isEmitDetectionTransaction();
		debug("emitDetectionTransaction=" + emitDetectionTransaction);
		waitIdentificatioTime = ((FaceReaderHertaConfiguration) configuration).getWaitIdentificatioTime();
		debug("waitIdentificatioTime=" + waitIdentificatioTime);
		maxEvents = FaceReaderHertaProperties.getInstance().get("maxEventsInQueue", 100);
		debug("maxEvents=" + maxEvents);
		checkTime = FaceReaderHertaProperties.getInstance().get("checkTime", 500);
		debug("checkTime=" + checkTime);
		chekingServerTime = FaceReaderHertaProperties.getInstance().get("chekingServerTime", 500);
		debug("chekingServerTime=" + chekingServerTime);
		TIME_RETRY = FaceServerHertaProperties.getInstance().get("retryTime", 30000);
		debug("TIME_RETRY=" + TIME_RETRY);
		TIMEOUT = FaceServerHertaProperties.getInstance().get("connectionTimeout", 500);
		debug("TIMEOUT=" + TIMEOUT);
		// Swipes are marked as entries when the swipe conversion setting is 1.
		entry = configuration.getSwipeConversion() == 1;
		debug("entry=" + entry);
	}

	/**
	 * Sets finished and clears thread so run's loop tests fail, and interrupts the current sleep;
	 * calling it when already finished only logs an error.
	 */
	public void stop() {
		if (!isFinished()) {
			this.finished = true;
			debug("Stopping...");
			try {
				thread.interrupt();
			} catch (Throwable th) {
				error(th);
			}
			thread = null;
			debug("Stoppend.");
			this.started = false;
		} else {
			error(" *** MULTIPLE SHUTDOWN ERROR ***");
		}
	}

	/**
	 * The outer loop reconnects until stopped and the inner loop polls while connected. getSwipe
	 * clears connect on a poll failure, which ends the inner loop, marks a communication failure
	 * and leads to the TIME_RETRY wait.
	 */
	@Override
	public void run() {
		while (!isFinished() && thread == Thread.currentThread()) {
			try {
				debug("running in thread");
				connect();
				if (isConnected()) {
					setCommunicationFailure(false);

					while (!isFinished() && isConnected() && thread == Thread.currentThread()) {
						Swipe Swipe = getSwipe();
						sendSwipe(Swipe);
						Thread.sleep(checkTime);
					}
					if (!isConnected()) {
						setCommunicationFailure(true);
					}
				} else {
					setCommunicationFailure(true);
				}
			} catch (InterruptedException e) {
				debug("The thread is intterrupted");
			}
			// Catching the interrupt above clears the thread's interrupted status, so this wait
			// runs in full unless interrupted again; the loop condition is checked only
			// afterwards.
			try {
				Thread.sleep(TIME_RETRY);
			} catch (InterruptedException e1) {
				debug("The thread is intterrupted");
			}
		}
	}

	private boolean isConnected() {
		return connect;
	}

	private boolean isFinished() {
		return finished;
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * After the inherited shutdown, ends the server-check loop by clearing its flag and
	 * interrupting its sleep.
	 */
	public void shutdown() {
		super.shutdown();
		serverCheckRunnable.stop();
		try {
			serverCheckingThread.interrupt();
		} catch (Throwable th) {
			error(th);
		}
	}

	public void startup(Object parameter) {
		super.startup(parameter);
		serverCheckingThread.start();
	}

	/**
	 * Compares the server record fetched remotely with the address and port captured in start, and
	 * restarts the reader when they differ. A missing record or a failed fetch marks a server
	 * communication failure. No comparison is made before start has stored an address.
	 */
	private void checkServer() {
		FaceServerHertaBean faceserver = null;
		try {
			BaseRemote baseRemote = (BaseRemote) RemoteLibs.getRemote(configuration
					.getServerId());
			faceserver = (FaceServerHertaBean) baseRemote.getAxsBean();
			if (faceserver == null) {
				setServerCommunicationFailure(true);
			} else {
				setServerCommunicationFailure(false);

				if (getServerIpAddress() == null) {
					return;
				}

				if (!faceserver.getIpAddress().equalsIgnoreCase(
						getServerIpAddress())
						|| faceserver.getPort() != getServerPort()) {
					debug("Server configuration change");
					debug("Old server " + this.getServerIpAddress() + ":"
							+ this.getServerPort());
					debug("New server " + faceserver.getIpAddress() + ":"
							+ faceserver.getPort());
					// The restart reloads the server record, so the new address and port take
					// effect.
					stop();
					start();
				}
			}
		} catch (Exception ex) {
			setServerCommunicationFailure(true);
			error(ex);
		}
	}

	/**
	 * Calls checkServer every chekingServerTime milliseconds until stop clears running; an
	 * interrupt only cuts the current sleep short.
	 */
	private class serverCheckRunnable implements Runnable {
		private boolean running = true;

		@Override
		public void run() {
			debug(" serverCheckRunnable start");

			while (running) {
				try {
					checkServer();
					Thread.sleep(chekingServerTime);
				} catch (InterruptedException e) {
					debug("The thread is intterrupted");
				}
			}
			debug(" serverCheckRunnable stop");
		}

		public void stop() {
			running = false;
		}
	}

	/**
	 * Wraps an alarm with the local time it was queued; getSwipe measures the detection wait from
	 * this time, not from the alarm's own timestamp.
	 */
	private class HertaEvent {
		private boolean toBedeleted;
		private BioSurveillanceAlarm event;
		private Date receiveDate;

		public HertaEvent(boolean b, BioSurveillanceAlarm e, Date receiveDate) {
			setEvent(e);
			setToBedeleted(b);
			setReceiveDate(receiveDate);
		}

		public boolean isToBedeleted() {
			return toBedeleted;
		}

		public void setToBedeleted(boolean toBedeleted) {
			this.toBedeleted = toBedeleted;
		}

		public BioSurveillanceAlarm getEvent() {
			return event;
		}

		public void setEvent(BioSurveillanceAlarm event) {
			this.event = event;
		}

		public Date getReceiveDate() {
			return receiveDate;
		}

		public void setReceiveDate(Date receiveDate) {
			this.receiveDate = receiveDate;
		}
	}
}
