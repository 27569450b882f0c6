/*
 * Face-recognition server that loads a native library and initializes a recognition engine when it
 * starts. It then runs a listening thread on a server socket and an idle status thread. Each
 * accepted connection goes to a selector that picks a subscriber process, which is started and
 * added to the subscriber set. enrollImage parses the engine's JSON output into templates and
 * keeps the first one if it is large enough; convertTemplate turns an engine template into bytes.
 * The finished and started flags coordinate the threads: stop sets finished, closes the socket to
 * unblock accept, then joins both threads.
 */
package axs.field.bridge.faceserver;

import axs.field.bridge.bio.BioDevice;
import axs.field.facerecognition.AxessTamplate;
import axs.field.facerecognition.FaceProcessParamters;
import axs.field.facerecognition.FaceProcessSelector;
import axs.field.facerecognition.FaceRecognitionAxess;
import axs.interfaces.remote.FaceServerSubscriber;
import axs.interfaces.visible.FaceServerAxessCommand;
import axs.interfaces.visible.FaceServerAxessDebugVisibleCommand;
import axs.interfaces.visible.FaceServerAxessVisibleCommand;
import axs.interfaces.visible.FaceServerMaskCommand;
import axs.object.beans.AxessEnrollResult;
import axs.object.beans.CommandFaceMaskResult;
import axs.object.status.FaceServerAxessStatus;
import axs.util.BioPar;
import axs.util.JsonUtils;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class FaceServerAxess extends FaceServer implements Runnable, BioDevice, FaceServerAxessVisibleCommand, FaceServerAxessDebugVisibleCommand, FaceServerAxessCommand, FaceServerMaskCommand {
	private ServerSocket server = null;
	
	private Thread statusThread;
	private Thread listeningThread;
	
	private boolean finished = false;
	private boolean started = false;
	
	/**
	 * Milliseconds, used both as the status thread's sleep and as the join timeout in closeThread.
	 */
	private int WAITTIME = 5000;
	
	private FaceRecognitionAxess axessRecognition;
	
	/**
	 * One shared parser that ignores unknown JSON properties, so extra fields in engine output do
	 * not fail parsing.
	 */
	private static final JsonUtils JSON = new JsonUtils().setFailOnUnknownProperties(false);	
	
	@Override
	protected FaceServerConfiguration getNewConfiguration() {
		return new FaceServerAxessConfiguration(this);
	}
	
	@Override
	public String getDebugTag() {
		return "FaceServerAxess";
	}

	@Override
	public void wakeUp() {
		debug("Reach weakUp");
	}
	
	@Override
	void start() {
		debug("Start " + isStarted());
		// A second start while already started only logs an error.
		if (!isStarted()) {
			debug("Start");
			// The library is checked before the engine is built; on failure no engine exists and
			// no threads are started.
			if (!checkLibs()) {
				setFailedLoadLib(true);
				error("Failed to load libraries");
			} else {
				setFailedLoadLib(false);
				
				// initialize engine
				axessRecognition = new FaceRecognitionAxess();
				if (!axessRecognition.initalize()) {
					error("Failed intialization for model " + axessRecognition.getModel());
					// The engine is dropped, so enrollImage and convertTemplate return empty
					// results.
					axessRecognition = null;
					setFailedLoadLib(true);
				} else {
					setFailedLoadLib(false);
					
					// Initialize thread;
					listeningThread = ThreadUtils.newThread(new ServerListening(), "ServerListening");
					listeningThread.start();
					statusThread = ThreadUtils.newThread(this);
					statusThread.start();
					// finished is cleared here, so a start after stop resets the flag that stop
					// left true.
					finished = false;
					started = true;
				}
			}
		} else {
			error(" *** MULTIPLE START ERROR ***");
		}
	}
	
	@Override
	void stop() {
		if(!isFinished()) {
			// Setting finished first lets both thread loops exit on their next check.
			finished = true;
			
			try {
				// Closing the socket makes a blocked accept throw SocketException, which the
				// listener treats as shutdown.
				closeServer();
				
				debug("Close listeing thread");
				closeThread(listeningThread, WAITTIME);
								
				debug("Close status thread");
				closeThread(statusThread, WAITTIME);
			} catch (Throwable e) {
				error(e);
			}		
			
			debug("Stoppend.");
			// started is cleared whether or not the closing steps threw.
			started = false;
		} else {
			error(" *** MULTIPLE SHUTDOWN ERROR ***");
		}
	}
	
	private void closeServer()  throws IOException{
		if (server != null) {
			debug("Cloing server socket");
			server.close();
		}
	}
	
	@Override
	public String getIpAddress() {
		return configuration.getIpAddress();
	}

	@Override
	public void run(){		
		// The status thread only polls finished every WAITTIME; an interruption from closeThread
		// is logged and the loop rechecks the flag.
		while (!isFinished()) {
			try {
				Thread.sleep(WAITTIME);
			} catch (InterruptedException e) {
				error(e);
			}
		}
	}
	
	public void setFailedLoadLib(boolean value) {
		if (value != isFailedLoadLib()) {
			report(value ? "FAILED LOAD LIB." : "FAILED LOAD LIB.");
			getStatusNotifier().genericSetter(FaceServerAxessStatus.FAILED_LOAD_LIB, value, (short) 613); 
		}
	}
	
	private boolean isFailedLoadLib() {
		FaceServerAxessStatus stat = (FaceServerAxessStatus) getStatus();
		return stat.isFailedLoadLib();
	}
	
	private boolean checkLibs() {		
		debug("Checklibs");
		// loadlib runs on every check, and the result is read from the static flag it leaves.
		FaceRecognitionAxess.loadlib();
		return FaceRecognitionAxess.library_loaded;
	}
	
	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public boolean isStarted() {
		return started;
	}

	public void setStarted(boolean started) {
		this.started = started;
	}
	
	private void closeThread(Thread threadClose, long timeToWait) throws InterruptedException {
		if (threadClose != null) {
			// Waits up to timeToWait ms; if the thread is still alive it is interrupted and then
			// joined with no limit. With WAITTIME 5000, each thread gets up to 5 s before
			// interruption.
			threadClose.join(timeToWait);

			if (threadClose.isAlive()) {
				threadClose.interrupt();
				threadClose.join();
			}
		}
	}
	
	@Override
	public AxessEnrollResult enrollImage(byte[] image) throws RemoteException {
		// Uses the enrollment size and confidence from configuration and always asks for a
		// template.
		return enrollImage(image, 
				((FaceServerAxessConfiguration)configuration).getFaceMinimumSizeEnroll(),
				((FaceServerAxessConfiguration) configuration).getMinConfidenceEnroll(), true);
	}
	
	@Override
	public AxessEnrollResult enrollImage(byte[] image, int minimumFaceSize, float minConfidence, boolean performTemplate) throws RemoteException {
		deepDebug("enrollImage faceSize:" + minimumFaceSize + " minConfidence:" + minConfidence + " recogntion:" + performTemplate);
		
		// An empty result comes back when no template is requested or no engine is loaded.
		if (!performTemplate) {
			return new AxessEnrollResult();
		}
		
		if (axessRecognition == null) {
			return new AxessEnrollResult();
		}
		
		String str = axessRecognition.detectFacesWithTemplate(image, minConfidence);
		
		deepDebug("enrollImage " + str);
		// An empty engine string means nothing was detected.
		if (str.isEmpty()) {
			return new AxessEnrollResult();
		}
		try {
			AxessTamplate[] templates = JSON.fromString(str, AxessTamplate[].class);
			
			// Each parsed template is logged only when deep debug is on.
			if (isDeepDebugEnabled()) {
				for (AxessTamplate axessTamplate : templates) {
					deepDebug(axessTamplate.toString());
				}
			}
			
			AxessTamplate[] newtemplates = filterTemplate(templates, minimumFaceSize);
			if (newtemplates.length == 0) {
				return new AxessEnrollResult();
			}
						
			// errCode is 1 when the kept template's confidence is below minConfidence, otherwise
			// 0. For example, minConfidence 0.8 and confidence 0.75 give 1, yet the template and
			// face bytes are still returned.
			int errCode = 1;
			if (newtemplates[0].getConfidence() >= minConfidence) {
				errCode = 0;
			}			
						
			byte[] tableBytes = newtemplates[0].getTemplateBytes();
			byte[] face = newtemplates[0].getFaceImageBytes();
			
			return new AxessEnrollResult(newtemplates[0].getX(),
					newtemplates[0].getY(),
					newtemplates[0].getWidth(),
					newtemplates[0].getHeight(),
					newtemplates[0].getConfidence(),
					tableBytes,
					face,
					errCode);
		} catch (IOException e) {
			// Unparsable engine output is logged and yields an empty result.
			error(e);
			return new AxessEnrollResult();
		}
	}

	private AxessTamplate[] filterTemplate(AxessTamplate[] templates, int minimumFaceSize) {
		// Only the first detected template is considered; an empty array gives no templates.
		AxessTamplate[] valids = Arrays.copyOfRange(templates, 0, Math.min(templates.length, 1));
		int validTemplateCount = 0;
		AxessTamplate[] newtemplates = new AxessTamplate[valids.length];
		for (AxessTamplate axessTamplate : valids) {
			// Both width and height must reach the minimum: with minimum 100, a 120x90 face is
			// dropped and enrollment returns an empty result.
			if (axessTamplate.getWidth() >= minimumFaceSize && axessTamplate.getHeight() >= minimumFaceSize) {
				newtemplates[validTemplateCount++] = axessTamplate;
			}
		}
		
		deepDebug("Filtered number of templates " + newtemplates.length);
		// Trims to the templates actually kept, here 0 or 1.
		return Arrays.copyOfRange(newtemplates, 0, validTemplateCount);
	}

	@Override
	public CommandFaceMaskResult faceMask(byte[] image) throws RemoteException {
		// Returns a fixed result without examining the image.
		return new CommandFaceMaskResult(1, (byte) 4);
	}

	
	private boolean isConvertTemplate() {
		FaceServerAxessStatus stat = (FaceServerAxessStatus) getStatus();
		return stat.isConversionTemplate();
	}
	
	public void setConvertTemplate(boolean value) {
		// Reports and notifies only on a change; startConvertTemplate and endConvertTemplate
		// toggle this flag.
		if (value != isConvertTemplate()) {
			report(value ? "START CONVERT TEMPLATE." : "END CONVERT TEMPLATE.");
			getStatusNotifier().genericSetter(FaceServerAxessStatus.CONVERSION_TEMPLATE, value, (short) 623);
		}
	}
	
	@Override
	public void startConvertTemplate() throws RemoteException {
		setConvertTemplate(true);
	}
	
	@Override
	public void endConvertTemplate() throws RemoteException{
		setConvertTemplate(false);
	}
	
	@Override
	public AxessEnrollResult convertTemplate(byte[] pt) throws RemoteException {
		
		if (axessRecognition == null) {
			return new AxessEnrollResult();
		}
		
		// The engine returns the template as a JSON float array in a string, which is parsed and
		// packed into bytes.
		String template = axessRecognition.getTemplate(pt);
		
		try {
			float[] args = JSON.fromString(template, float[].class);
			
			byte[] tableBytes = AxessTamplate.FloatArray2ByteArray(args);
			return new AxessEnrollResult(tableBytes);
		} catch (IOException e) {
			error(e);
			return new AxessEnrollResult();
		}
	}
	
	@Override
	public int convertTemplate() throws RemoteException {
		// The no-argument variant always throws.
		throw new UnsupportedOperationException("Method convert template is unsupported.");
	}

	@Override
	public byte getEngineVersion() throws RemoteException {
		return 4;
	}

	@Override
	public String getTemplateAlgorithm() throws RemoteException {
		return "AXESS_TEMPLATE_1.0.0";
	}

	@Override
	public byte[] getFormatdIds() {
		// A single-element array holding the configured format id.
		return new byte[] {((FaceServerAxessConfiguration) configuration).getFormatId()};
	}

	@Override
	public List<BioPar> getBioPars() {
		BioPar bioPar = new BioPar((byte) 1, (byte) 4);		
		return Arrays.asList(bioPar);
	}

	private BioDevice getBioDevice() {
		return this;
	}

	@Override
	public boolean isConvertingTemplate() throws RemoteException {
		return isConvertTemplate();
	}
	
	@Override
	public int getFaceEnrollMinSize() throws RemoteException {
		return ((FaceServerAxessConfiguration)configuration).getFaceMinimumSizeEnroll();
	}
	
	@Override
	public byte getcardformatid() throws RemoteException {
		return ((FaceServerAxessConfiguration)configuration).getFormatId();
	}

	private class ServerListening implements Runnable {

		@Override
		public void run() {			
			try {
				// The socket is bound to the configured port; if binding fails, the outer catch
				// flags a communication failure and the thread ends.
				server = new ServerSocket(configuration.getPort());
				setCommunicationFailure(false);

				while (!isFinished()) {
					try {
						debug("listening..");
						// Blocks until a client connects or the socket is closed.
						Socket clientSocket = server.accept();

						debug("Conneted from " + clientSocket.getInetAddress());						
						
						// 10 is the fallback passed to the properties lookup.
						int delaytime = FaceServerAxessProperties.getInstance().get("skipframe.delayTime", 10);
						FaceProcessParamters paramters = new FaceProcessParamters(configuration);
						paramters.setSkipframeDelay(delaytime);
						paramters.setBiodevice(getBioDevice());
						FaceProcessSelector selector = new FaceProcessSelector(clientSocket, paramters);
						// A null selection leaves the connection without a subscriber.
						FaceServerSubscriber bioServerSubscriber = selector.selected();
						if (bioServerSubscriber != null) {
							bioServerSubscriber.start();
							// The subscriber is added only after it has been started.
							subcribeProcess(bioServerSubscriber);
						}
					} catch (SocketException e) {
						debug(e.getMessage());
						// Do not print message because is a normal process.
						setFinished(true);
					} catch (Exception e) {
						// Any other failure on one connection is logged, and listening continues.
						error(e);
					}
				}
			} catch (Exception e) {
				error(e);
				setCommunicationFailure(true);
			}

		}
	}
}
