/*
 * Polls a recorder server's status SOAP service on a worker thread and puts a message on a shared
 * queue for each camera device status. The worker waits until setToken supplies a login token;
 * Connect then builds the endpoint, opens a status session and subscribes every camera's guid,
 * after which getStatus is called repeatedly with the configured wait. SOAP faults mentioning an
 * invalid or expired token become code 3 messages, and other faults and errors code 1; unless
 * finished, each failure is followed by a TIME_RETRY sleep and a reconnect. stop has an effect
 * only after start.
 */
package axs.field.FMWebServices.vcrcontrollable;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.classloader.ClassUtils;
import axs.util.collection.IQueue;
import axs.util.message.Message;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPFaultException;

import net.jalvaza._2.xprotectcsrecorderstatus2.ArrayOfGuid;
import net.jalvaza._2.xprotectcsrecorderstatus2.CameraDeviceStatus;
import net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2;
import net.jalvaza._2.xprotectcsrecorderstatus2.RecorderStatusService2Soap;
import net.jalvaza._2.xprotectcsrecorderstatus2.Status;

public class MilestoneCorporateEventsStatusThread extends ProxyDebugger implements Runnable {
	/**
	 * Used for both the connection and receive timeouts of the SOAP client, and logged as
	 * milliseconds.
	 */
	private final int TIMEOUT;
  private final int TIME_RETRY;	
	/**
	 * Passed to getStatus as its wait argument on every poll.
	 */
	private final int LONG_POOLING_TIME;
	/**
	 * The login token; while null the worker only waits. stop clears it, so a new session needs
	 * another setToken.
	 */
	private String token = null;
	/**
	 * Session token from startStatusSession, sent with subscribeDeviceStatus and every getStatus.
	 */
	private String statusToken;
	private Thread thread;
	/**
	 * Tells whether the worker was launched; stop does nothing while it is false.
	 */
	private boolean start = false;
	private boolean connected = false;
	private boolean finished = false;
	private CorporateRecorderServer recorderServer;
	private final IQueue StatusEventqueue;
	RecorderStatusService2Soap statusServerSoap;
	
	/**
	 * @param debugger
	 * @param recorderServer
	 * @param statusEventqueue
	 * @param timeout
	 * @param timeretry
	 * @param longpooling
	 */
	public MilestoneCorporateEventsStatusThread(final Debugger debugger, final CorporateRecorderServer recorderServer, final IQueue statusEventqueue, 
			final int timeout, final int timeretry, final int longpooling) {
		setDebugger(debugger);
		TIMEOUT = timeout;
    TIME_RETRY = timeretry;	
		LONG_POOLING_TIME = longpooling;
		this.recorderServer = recorderServer;
		StatusEventqueue = statusEventqueue;
		// The Thread is created once and a Java thread cannot be started twice, so start checks
		// for the NEW state and does nothing after a stop.
		thread = new Thread(this);
	}

	void start() {
		debug("Start");
		if(!start && thread.getState() == Thread.State.NEW) {
		  thread.start();
		  start = true;
		}
	}
  
	void stop() {
		debug("Stop");
		if(start) {
			if(!isFinished()) {
				// Setting finished before the join lets run leave its wait loop or poll loop. The
				// join is skipped when stop runs on the worker itself, as from the
				// InterruptedException handler, because a thread waiting for itself would never
				// return.
				this.finished = true;
				try {
					if (Thread.currentThread() != this.thread) this.thread.join();
				} catch(InterruptedException e) {
					error(e);
				}
			}
			this.thread.interrupt();
			this.start = false;
			this.token = null;
			debug("Stopped");
		}
	}
	
	@Override
	public void run() {	
		debug("pooling time: " + LONG_POOLING_TIME + "ms");
		debug("timeout time: " + TIMEOUT + "ms");
		
		while(!isFinished()) {
			try {
				// Waits until setToken supplies a login token or stop sets finished.
				while (token == null && !isFinished()) {
					Thread.sleep(10);
				}
				if(isFinished()) {
					return;
				}
				debug("token " + token);
				
				// Connect throws on any failure, which the handlers below report. connected then
				// stays false.
				Connect();
				
				if (isConnected()) {
					debug("Connected");
					do {
						if (isDeepDebug()) debug("Get status");
						final Status status = statusServerSoap.getStatus(token, statusToken, LONG_POOLING_TIME);
						// Each returned camera status becomes a code 2 message carrying the status
						// object.
						for (CameraDeviceStatus cs : status.getCameraDeviceStatusArray().getCameraDeviceStatus()) {
							Message statusmsg = new Message(2, this, cs);
							StatusEventqueue.put(statusmsg);
						}
						if(isFinished()) {
							return;
						}
					} while (!Thread.interrupted());
					throw new InterruptedException();
				}
			} catch(InterruptedException e) {
				debug("InterruptedException: stop");
				stop();
			} catch (SOAPFaultException e) {
				error(e.getMessage());
				Message errmsg;
				// The fault text alone decides between code 3 and code 1.
				if (e.getMessage().contains("Token invalid") || e.getMessage().contains("Token expired")) {
					errmsg = new Message(3, this, e.getMessage());
				} else {
					errmsg = new Message(1, this, e.getMessage());
				}
				StatusEventqueue.put(errmsg);
			} catch(Throwable t) {
				error(t.getMessage());
				Message errmsg = new Message(1, this, t.getMessage());
				StatusEventqueue.put(errmsg);
			}
			if(!isFinished()) {
				try {
					// An interrupted sleep is only logged; the loop then reconnects at once unless
					// finished.
					Thread.sleep(TIME_RETRY);
				} catch(Throwable t) {
					error(t);
				}
			}
			
		}
	}

	/**
	 * Opens a status session on the recorder server and subscribes to
	 * the status of all its cameras.
	 * @throws Throwable
	 */
	private void Connect() throws Throwable {
		/* Connect to the Status service */
		connected = false;
		URL statusServerAdd = new URL(recorderServer.getUri() + "recorderstatusservice/recorderstatusservice2.asmx");
		debug("Connect status service " + statusServerAdd);

		QName name = new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2",
				"RecorderStatusService2");
		// The WSDL is read from a bundled resource, and the endpoint address is then set on the
		// request context, so requests go to this recorder server.
		URL url = ClassUtils.getResource("wsdl/milestone/RecorderStatusService2.asmx.xml");
		RecorderStatusService2 statusServer = new RecorderStatusService2(url, name);
		statusServerSoap = statusServer.getRecorderStatusService2Soap();
		((BindingProvider) statusServerSoap).getRequestContext().put(
				BindingProvider.ENDPOINT_ADDRESS_PROPERTY, statusServerAdd.toString());
		((BindingProvider) statusServerSoap).getRequestContext().put(
				"javax.xml.ws.client.connectionTimeout", TIMEOUT);
		((BindingProvider) statusServerSoap).getRequestContext().put(
				"javax.xml.ws.client.receiveTimeout", TIMEOUT);
		
		debug("get status token");
		// The session must be opened before subscribing, and connected becomes true only after
		// both calls succeed.
		statusToken = statusServerSoap.startStatusSession(token);
		debug("Status token " + statusToken);
		ArrayOfGuid cameraGuids = new ArrayOfGuid();
		for (CorporateCamera c : recorderServer.getCameras()) {
			cameraGuids.getGuid().add(c.getGuid());
		}
		statusServerSoap.subscribeDeviceStatus(token, statusToken, cameraGuids);
		connected = true;
	}

	public String getToken() {
		return token;
	}

	/**
	 * This is what releases run from its wait for a token.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public CorporateRecorderServer getRecorderServer() {
		return recorderServer;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

}
