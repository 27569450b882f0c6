/*
 * Connects a camera to a face-recognition server and answers the server's requests over a socket.
 * A worker thread started by start() opens the socket with object streams and reads
 * FaceProcessMessage objects one at a time, replying to each from receivedMessage. On a status
 * poll it grabs a frame from an IP camera remote or from the USB video source, and an optional
 * local face detector decides whether the frame or a skip-frame notice is sent. The latest frame
 * and detection box are kept for getImageWithDetection, and the shared flags are read and written
 * both by the worker thread and by remote calls such as startFaceRecongition and shutdown.
 * Subclasses supply the server checks, the timeout, swipe conversion and several status setters.
 */
package axs.field.bridge.facereader;

import axs.db.rmi.RemoteLibs;
import axs.field.facerecognition.DetectionMessage;
import axs.field.facerecognition.FaceDetectionAxess;
import axs.field.facerecognition.FaceProcessMessage;
import axs.field.facerecognition.FaceProcessTypeMessage;
import axs.field.facerecognition.FaceSwipeMessage;
import axs.field.facerecognition.GalleryMessage;
import axs.field.facerecognition.RecongnitionPametersMessage;
import axs.field.facerecognition.StatusImageMessage;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FaceReaderWithCameraRemote;
import axs.interfaces.remote.IPCameraControllableRemote;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.object.beans.ImageWithDetection;
import axs.object.status.FaceReaderFaceDetectionStatus;
import axs.object.status.FaceReaderWithCameraSatus;
import axs.object.status.IPCameraControllableStatus;
import axs.util.SlowVideoUtils;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class FaceReaderWithCamera extends FaceReader
		implements Runnable,FaceReaderWithCameraCommand,FaceReaderWithCameraRemote{
	
	
	protected IPCameraControllableRemote camera;
	/**
	 * Default of 10 s, replaced by getTimeOut() on each connect. It is the socket read timeout and
	 * the pause between reconnect attempts, and shutdown waits twice this value.
	 */
	protected int TIMEOUT = 10*1000;
	protected boolean started = false;
	protected boolean finished = false;
	protected boolean connected = false;
	/**
	 * True when swipe conversion is 1 at run start, or after setSwipeDirection(1).
	 */
	protected boolean entry;
	
	/**
	 * Latest frame from getImage. getImageWithDetection hands it out.
	 */
	protected byte [] lastImage;
	protected DetectionMessage lastDetection;
	
	private Thread thread = null;  
	protected ObjectOutputStream dos;
	protected ObjectInputStream  dis;
	protected Socket clientSocket = null;
	private boolean closed = false;
	protected int serverPort;
	protected String serverIp;
	
	/**
	 * Set by getImage or by a detection message. Cleared when getImageWithDetection consumes them
	 * or when recognition is stopped, so each frame or detection is reported at most once.
	 */
	protected boolean newImage = false;
	protected boolean detection = false;
	
	/**
	 * cameraOk decides whether a status poll sends frames. cameraSubribed tracks the subscription
	 * so that subscribe and unsubscribe are not repeated.
	 */
	private boolean cameraOk = false;
	private boolean cameraSubribed = false;
	
	//face detection configuration
	private FaceDetectionAxess faceDetection;
	/**
	 * Detector settings, copied from the configuration in checkFaceDetectionFilter only when the
	 * filter is enabled.
	 */
	private float fdScore = 0.f;
	private short fdSkipFrames;
	private boolean fdImageResize;
	private int fdImageWidth = 0;
	private int fdImageHeight = 0;
	
	/**
	 * Result of the last checkFaces call. It is forced to true whenever no detector exists.
	 */
	private boolean sendImage = true;
	private boolean fdFilter;
	
	/**
	 * nframe and lastCheckFoundFace are used only when skip face detection frames is != 0;
	 */
	private int nframe;
	private boolean lastCheckFoundFace = false;
	
	/**
	 * Registers this reader with the camera's image feed. On a RemoteException cameraSubribed
	 * stays false, so cameraNotAvilableMessage or startFaceRecongition will try again later.
	 */
	protected void subcribe(IPCameraControllableRemote camera){
		debug("subcribe to "+camera);
		if(camera == null) return;
		try {
			camera.subscribeToGetImage(this);
			cameraSubribed = true;
		} catch (RemoteException e) {
			error(e);
			cameraSubribed = false;
		}
	}

	/**
	 * The flag is cleared even when the remote call fails.
	 */
	protected void unSubcribe(IPCameraControllableRemote camera){
		debug("unsubcribe to "+camera);
		if(camera == null) return;
		try {
			camera.unSubscribeToGetImage(this);
			cameraSubribed = false;
		} catch (RemoteException e) {
			error(e);
			cameraSubribed = false;
		}
	}
	
	/**
	 * Camera types other than IP or USB leave cameraOk and the status untouched.
	 */
	protected void checkCameraStatus(){
		deepDebug("checkCameraStatus");
		FaceReaderWithCameraConfiguration configuration = (FaceReaderWithCameraConfiguration)this.configuration;
		if(configuration.isIpCamera()){
			checkIPCameraStatus();
		}else if(configuration.isUsbCamera()){
			checkUsbCameraStatus();
		}
	}
	
	private void checkUsbCameraStatus() {
		deepDebug("checkUsbCameraStatus");
		// A USB camera counts as available exactly when SlowVideoUtils reports the video device.
		if(SlowVideoUtils.isSlowVideoPresent()){
			setCameraNotAvailable(false);
			cameraOk = true;
		}else{
			setCameraNotAvailable(true);
			cameraOk = false;
		}
	}

	private void checkIPCameraStatus() {
		try{
			deepDebug("checkIPCameraStatus");
			FaceReaderWithCameraConfiguration configuration = (FaceReaderWithCameraConfiguration)this.configuration;
			// If no remote is registered under the configured id, the camera is marked unavailable
			// but cameraOk keeps its previous value.
			Remote remote = RemoteLibs.getRemote(configuration.getCameraId());
			if(remote == null){
				debug("Camera bean not found with id="+configuration.getCameraId());
				setCameraNotAvailable(true);
				return;
			}
			IPAxisCameraControllableBean bean = (IPAxisCameraControllableBean)((BaseRemote)remote).getAxsBean();
			IPCameraControllableStatus status = (IPCameraControllableStatus)bean.getStatus();
			deepDebug("Camera status "+status);
			// Disabled, communication failure and unknown all count as unavailable.
			if(status.isDisabled() || status.isCommunicationFailure() || status.isUnknown()){
				setCameraNotAvailable(true);
				cameraOk = false;
				return;
			}else{
				setCameraNotAvailable(false);
				cameraOk = true;
				return;
			}
		}catch(Exception ex){
			error(ex);
		}
		// Reached only after an exception, for example a ClassCastException when the bean or
		// status is of another type.
		setCameraNotAvailable(true);
		cameraOk = false;
	}
	
	
	public void setCameraNotAvailable(boolean cameraNotAvailable) {
		// Only a real change is reported and pushed to the notifier, so calls with the current
		// value do nothing.
		if(cameraNotAvailable == ((FaceReaderWithCameraSatus)getStatus()).isCameraNotAvailable())return;
		report(cameraNotAvailable?"CAMERA_NOT_AVAILABLE.":"CAMERA_NOT_AVAILABLE RETURN.");
		getStatusNotifier().genericSetter(FaceReaderWithCameraSatus.CAMERA_NOT_AVAILABLE,cameraNotAvailable,(short)611);
	}
	
	
	protected boolean isCameraNotAvaiblable(){
		return ((FaceReaderWithCameraSatus)getStatus()).isCameraNotAvailable();
	}
	
	/**
	 * Returns null for a USB camera, which makes getImage fall back to SlowVideoUtils.
	 */
	protected IPCameraControllableRemote getCamera(){
		FaceReaderWithCameraConfiguration configuration = (FaceReaderWithCameraConfiguration)this.configuration;
		IPCameraControllableRemote proxy = null;
		if(configuration.isIpCamera()){
			proxy =  (IPCameraControllableRemote)RemoteLibs.getRemote(configuration.getCameraId());
		}
		return proxy; 
	}
	
	@Override
	public void start() {
		if(!isStarted()){
			debug("Start");
			checkServer();
			// The filter flag and the detector are set before the thread starts, so the first poll
			// already sees them.
			FaceReaderWithCameraConfiguration configuration = (FaceReaderWithCameraConfiguration)this.configuration;
			fdFilter = configuration.isFdFilter();
			checkFaceDetectionFilter(configuration);
			thread = ThreadUtils.newThread(this);
			thread.start();
		}else{
			error(" *** MULTIPLE START ERROR ***");
		}
	}

	@Override
	public void stop() {
		// Only logs. The reader actually stops through close or shutdown.
		debug("Stoppend.");
	}

	
	/**
	 * checkServer refreshes the failure flags first. Connecting is skipped while the server has a
	 * communication failure, or, when the filter is on, while the detection library failed to
	 * load.
	 */
	private void connect() {
		checkServer();
		boolean connect = !isServerCommunicationFailure();
		if(fdFilter)connect = connect && !isFaliedLoadDetecrionLib();
		if(connect){
			debug("Connecting");
			try {
				// Closes any earlier socket and streams, because the run loop reconnects after
				// errors.
				closeConnection();
				TIMEOUT = getTimeOut();
				debug("Connecting severIP "+serverIp+" serverPort "+serverPort+" timeout "+TIMEOUT);
				clientSocket = new Socket(serverIp,serverPort);
				clientSocket.setSoTimeout(TIMEOUT);
				// The output stream is built before the input stream because the ObjectInputStream
				// constructor blocks until it reads the peer's stream header.
				dos = new ObjectOutputStream(clientSocket.getOutputStream());
				dis = new ObjectInputStream(clientSocket.getInputStream());
				debug("Connected");
				connected = true;
				setServerCommunicationFailure(false);
				// The camera is looked up and subscribed only after a successful connect. On
				// failure the camera is dropped and cameraOk is cleared.
				camera = getCamera();
				if(camera != null) subcribe(camera);
			} catch (Exception e) {
				error(e);
				setServerCommunicationFailure(true);
				camera = null;
				connected = false;
				cameraOk = false;
			}
		}
	}
	
	
	@Override
	public void run() {		
		entry = configuration.getSwipeConversion() == 1;
		connect();
		// While disconnected, the loop waits TIMEOUT and then retries. While connected, it blocks
		// on readObject for at most TIMEOUT. Any exception, such as a read timeout, end of stream,
		// or an object that is not a FaceProcessMessage, drops the connection after a pause.
		while (!finished) {
				if(!connected){
					ThreadUtils.suspend(TIMEOUT);
					connect();
				}else{
					Object object = null;
					try {
						object = dis.readObject();
						FaceProcessMessage message = (FaceProcessMessage)object;
						receivedMessage(message);
					} catch (Exception e) {
						error(e);
						ThreadUtils.suspend(TIMEOUT);
						connected = false;
					}
				}
		}
		// The socket is closed here on the worker thread once finished is set, not in close().
		closeConnection();
	}
	
	/**
	 * Stops the loop and releases the camera subscription and the detector. The detector is
	 * finalized only if it was actually loaded.
	 */
	public void close(){
		debug("Closing");
		finished = true;
		setClosed(true);
		if(camera!=null && cameraSubribed){
			unSubcribe(camera);
		}
		if( fdFilter && !isFaliedLoadDetecrionLib() && faceDetection != null){
			debug("Finalize face detection lìbrary");
			faceDetection.finalinze();
			faceDetection = null;
		}
		debug("Closed");
	}
	
	
	private void closeConnection() {
		try {
			debug("Close connection");
			// connected is cleared first so the run loop reconnects on its next pass.
			connected= false;
			if(dos!=null){
				dos.close();
				dos = null;
			}
			if(dis!=null){
				dis.close();
				dis = null;
			}
			if(clientSocket != null){
				clientSocket.close();
				clientSocket = null;
			}
		} catch (Exception e) {
			error(e);
		}
	}
	
	public boolean isStarted() {
		return started;
	}
	
	public void setStarted(boolean started) {
			this.started = started;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}
	
	private void receivedMessage(FaceProcessMessage message) throws IOException {
		if(finished)return;
		// When unlinked, a disabled-status object is written and then the normal reply still
		// follows, so the server receives two objects for that request.
		if(!isLinked()){
			debug("send Unlik message");
			dos.writeObject(StatusImageMessage.statusDisabledMessage());
			dos.flush();
			// Resetting after each write clears the stream's table of already-sent objects, so a
			// reused object or array is sent again in full and the table does not grow.
			dos.reset();
		}
		if(message == null)return;
		if(message.isGetStatusMessage()){
			deepDebug("Received message "+message);
			// While recognition is stopped, any pending detection or frame is discarded and only a
			// heartbeat is returned.
			if(isFaceRecogntionStopped()){
				if(detection){
					debug("Delete last decetion");
					detection = false;
					lastDetection = null;
				}
				if(newImage){
					newImage = false;
				}
				heartBeatMessage();
			}else{
				if(cameraOk){
					imageToServer();
				}else{
					cameraNotAvilableMessage();
				}
			}
		}else if(message.isCloseMessage()){
			deepDebug("Received message "+message);
			dos.writeObject(FaceProcessMessage.OKMessage());
			dos.flush();
			dos.reset();
			// After close() the loop sees finished and exits, closing the socket.
			finished = true;
			close();
		}else if(message.isSwipe()){
			// Events are emitted before the swipe is converted. An OK is sent even when getSwipe
			// returns null.
			debug("Received message "+message);
			emitEvents((FaceSwipeMessage)message);
			FaceSwipeMessage swipeMessage = (FaceSwipeMessage)message;
			Swipe swipe = getSwipe(swipeMessage);
			if(swipe  != null){
				sendSwipe(swipe);
			}
			dos.writeObject(FaceProcessMessage.OKMessage());
			dos.flush();
			dos.reset();
		}else if(message.isGetRecognitionParemetersMessage()){
			deepDebug("Received message "+message);
			RecongnitionPametersMessage recongnitionPametersMessage = getParametersMessage();
			dos.writeObject(recongnitionPametersMessage);
			dos.flush();
			dos.reset();
		}else if(message.isDetectionMessage()){
			debug("Received message "+message);
			lastDetection = (DetectionMessage)message;
			detection = true;
			newImage = true;
		}else if(message.isServerDisableMessage()){
			debug("Received message "+message);
			dos.writeObject(FaceProcessMessage.serverDisableMessage());
			dos.flush();
			dos.reset();
			// The reply echoes the disable message, then the connection is dropped and the loop
			// reconnects after TIMEOUT.
			connected = false;
		}else if(message.isProcessTypeMessage()){
			debug("Process type message");
			dos.writeObject(new FaceProcessTypeMessage(getProcessType()));
			dos.flush();
			dos.reset();
		}else if(message.isGalleryMessage()){
			deepDebug("Gasllery message "+message);
			galleryMessage((GalleryMessage)message);
		}
	}
	
	
	
	private void heartBeatMessage() throws IOException {
		deepDebug("heartBeatMessage");
		StatusImageMessage message = StatusImageMessage.heartBeatMessage();
		dos.writeObject(message);
		dos.flush();
		dos.reset();
	}

	private void imageToServer() throws IOException {
		// getImage also runs the face filter, which sets sendImage.
		byte []  byteImage = getImage();
		StatusImageMessage message;
		if(byteImage != null){
			deepDebug("send image:"+ sendImage);
			if(sendImage){
				message = new StatusImageMessage(byteImage);
				dos.writeObject(message);
				dos.flush();
				dos.reset();
			}else{
				dos.writeObject(StatusImageMessage.statusSkipFrameMessage());
				dos.flush();
				dos.reset();
			}
		}else{
			// A null frame, from a failed snapshot or no USB frame, is reported as camera not
			// available and the camera is re-checked.
			message = StatusImageMessage.statusCameraNotAvailabe();
			dos.writeObject(message);
			dos.flush();
			dos.reset();
			checkCameraStatus();
		}
	}

	/**
	 * After replying, it re-evaluates the camera and brings the subscription in line with the
	 * result. If the check sets cameraOk, the next poll sends frames again.
	 */
	private void cameraNotAvilableMessage() throws IOException {
		StatusImageMessage message = StatusImageMessage.statusCameraNotAvailabe();
		dos.writeObject(message);
		dos.flush();
		dos.reset();
		checkCameraStatus();
		camera = getCamera();
		if(isCameraNotAvaiblable()){
			if(camera != null && cameraSubribed)unSubcribe(camera);
		}else{
			if(camera != null && !cameraSubribed) subcribe(camera);
		}
	}

	/**
	 * Start and end switch the initializing status, which makes statusOK false in between. Every
	 * step is acknowledged with OK; other gallery kinds get no reply.
	 */
	private void galleryMessage(GalleryMessage message) throws IOException {
		if(message.isSartGalleryBuild()){
			initializing(true);
			dos.writeObject(FaceProcessMessage.OKMessage());
			dos.flush();
			dos.reset();
			debug("Start build gallery with "+message.getTotal()+" element");
		}else if(message.isBuildingGalleryMessage()){
			dos.writeObject(FaceProcessMessage.OKMessage());
			dos.flush();
			dos.reset();
			deepDebug("Buidig gallery "+message.getPercentage()*100+"%");
		}else if(message.isEndGalleryBuildMessage()){
			initializing(false);
			dos.writeObject(FaceProcessMessage.OKMessage());
			dos.flush();
			dos.reset();
			debug("End buld gallery");
		}
	}
	
	@Override
	public ImageWithDetection getImageWithDetection() throws RemoteException {
		ImageWithDetection imageWithDetection = null;
		// With a healthy status and recognition active, it returns null when no new frame exists.
		// It returns the frame with the box if a detection is pending, or the frame alone
		// otherwise. In all other cases only a status code from getReaderStatus is returned.
		if(statusWithCameraOK() && !isFaceRecogntionStopped()){
			if(newImage){
				deepDebug("getImageWithDetection  detection "+detection+" lastDetection "+lastDetection);
				if(detection && lastDetection != null)
					imageWithDetection  = new ImageWithDetection(lastImage, true,lastDetection.getX(),lastDetection.getY(),lastDetection.getWidth(),lastDetection.getHeight(),lastDetection.getQuality(),lastDetection.lowQuality());
				else
					imageWithDetection  = new ImageWithDetection(lastImage);
			}
			newImage = false;
			detection = false;
		}else{
			imageWithDetection = new ImageWithDetection(getReaderStatus());
		}
		return imageWithDetection;
	}
	
	

	private boolean statusWithCameraOK() {
		return !isCameraNotAvaiblable() && statusOK();
	}
	
	private boolean statusOK() {
		return !isServerCommunicationFailure() && !isServerNotAvailable() && !isItializing();
	}

	public byte [] getImage(){
		if(camera != null){
			try {
				// A RemoteException leaves lastImage as it was and returns null with cameraOk
				// cleared.
				lastImage	= camera.getSnapshot();
				newImage	= true;
			} catch (RemoteException e) {
					error(e);
					cameraOk = false;
					return null;
			}
		}else{
			lastImage = SlowVideoUtils.getJpeg();
			newImage	= true;
		}
		if(lastImage != null){
			deepDebug("last image "+lastImage.length);
			// With a detector, it decides sendImage; without one, every frame is sent.
			if(faceDetection != null)checkFaces();
			else sendImage = true;
		}
		return lastImage;
	}

	/**
	 * Only clearing the disabled state is passed to the superclass. A request to disable is merely
	 * logged.
	 */
	public void setDisabledStatus(boolean disabledStatus) {
		if(disabledStatus){
			debug("setDisabledStatus");
		}else{
			super.setDisabledStatus(disabledStatus);
		}
	}
	
	public void shutdown() {
		// When nothing is running, the thread is only sleeping or reconnecting, so it is closed
		// directly. Otherwise it waits up to 2*TIMEOUT (20 s at the default) so a blocked
		// readObject can time out, then interrupts the thread.
		boolean noRunning = isCameraNotAvaiblable() || isServerCommunicationFailure();
		if(fdFilter)noRunning = noRunning || isFaliedLoadDetecrionLib();
		debug("Reached shutdown  isLink "+isLinked()+" no running "+noRunning);
		if(noRunning){
			close();
		}else{
			try{
				finished = true;
				thread.join(2*TIMEOUT);
				if(thread.isAlive()){
					thread.interrupt();
					thread = null;
				}
			}catch(Exception ex){
				error(ex);
			}
			close();
		}
	}
	
	abstract	protected RecongnitionPametersMessage getParametersMessage();
	abstract	protected void emitEvents(FaceSwipeMessage swipeMessage);
	abstract	protected Swipe getSwipe(FaceSwipeMessage swipeMessage);
	abstract	protected void checkServer();
	abstract	protected int getTimeOut();
	
	/**
	 * The first matching flag wins. For example, camera not available plus initializing gives 11.
	 * It returns 0 when no flag is set.
	 */
	private byte getReaderStatus() {
		FaceReaderFaceDetectionStatus status = (FaceReaderFaceDetectionStatus)getStatus();
		if(status.isCameraNotAvailable()){
			return 11;
		}else if(status.isInitializing()){
			return 16;
		}else if(status.isServerCommunicationFailure()){
			return 9;
		}else if(status.isServerNotAvailable()){
			return 10;
		}else if(status.isFailedLoadDetectionLib()){
			return 15;
		}else if(status.isFaceRecogntionStopped()){
			return 17;
		}
		return 0;
	}
	
	/**
	 * Drops the subscription and clears cameraOk, so the next poll answers not-available and
	 * re-checks the camera.
	 */
	public void cameraNotWorking() throws RemoteException {
		if(camera != null && cameraSubribed)unSubcribe(camera);
		cameraOk = false;
	}
	
	//==============FACE DETECTION ===============
	
	private boolean checkLibs() {
		debug("Checklibs");
		// loadlib attempts the load, and the static flag reports whether it succeeded.
		FaceDetectionAxess.loadlib();
		return FaceDetectionAxess.library_loaded;
	}
	
	/**
	 * Runs only once from start(), so later configuration changes do not reach checkFaces.
	 */
	private void checkFaceDetectionFilter(FaceReaderWithCameraConfiguration configuration) {
		if(fdFilter){
			if(checkLibs()){
				faceDetection = new FaceDetectionAxess();			
				debug("Initialize face detection lib:"+faceDetection.initalize());
				fdScore = configuration.getFdScore();
				fdSkipFrames = configuration.getFdSkipFrames();
				fdImageResize = configuration.isFdImageResize();
				fdImageWidth = configuration.getFdImageWidth();
				fdImageHeight = configuration.getFdImageHeight();
				debug("score:"+fdScore+" skipe frames:"+fdSkipFrames);
				debug("Image resize:"+fdImageResize);
				if(fdImageResize) debug("Reize image "+fdImageWidth+"x"+fdImageHeight);
				loadDetectionLib(true);
			}else{
				loadDetectionLib(false);
				faceDetection = null;
				error("Failed to initialzie face detection lib");
			}
		}
	}
	
	abstract boolean isFaliedLoadDetecrionLib();
	abstract protected void loadDetectionLib(boolean loadDetectionLib);
	abstract protected void initializing(boolean init);
	protected boolean isItializing(){
		return ((FaceReaderFaceDetectionStatus)getStatus()).isInitializing();
	}
	
	//==============FACE RECONITION ===============
	abstract int getProcessType();
	
	
	/**
	 * After a real detection, the next fdSkipFrames frames reuse its result. For example, with
	 * fdSkipFrames = 2: frame 1 finds a face and is sent, and nframe becomes 2. Frames 2 and 3 are
	 * sent without detection, and frame 4 runs detection again. With 0, detection runs on every
	 * frame. A non-empty result string means a face was found.
	 */
	private void checkFaces(){
		if(nframe > 0){
			deepDebug("nframe :"+nframe+" lastCheckFoundFace:"+lastCheckFoundFace);
			nframe--;
			if(lastCheckFoundFace)sendImage = true;
			else sendImage = false;
		}else{
			deepDebug("Start check faces");
			String detectionString = null;
			if(fdImageResize)detectionString = faceDetection.detectFaces(lastImage, fdImageWidth, fdImageHeight, fdScore);
			else detectionString = faceDetection.detectFaces(lastImage, fdScore);
			deepDebug("End chech faces");
			if(detectionString != null && !detectionString.isEmpty()){
				deepDebug("Found faces");
				deepDebug(detectionString);
				sendImage = true;
				lastCheckFoundFace = true ;
			}else{
				lastCheckFoundFace = false ;
				sendImage = false;
			}
			nframe = fdSkipFrames;
		}
	}

	/**
	 * Ignored when already stopped or when the status is not OK. The subscription and detection
	 * are dropped only while cameraOk is true.
	 */
	public void stopFaceRecongition()throws RemoteException{
		debug("Stop face recogntion, it is acyive "+isFaceRecogntionActivated());
		if(isFaceRecogntionStopped())return;
		if(!statusOK()) return;
		if(cameraOk){
			camera = getCamera();
			if(camera != null && cameraSubribed)unSubcribe(camera);
			cameraOk = false;
			detection = false;
			lastDetection = null;
		}
		setFaceRecogntionAcrivated(false);
	}
	
	/**
	 * Ignored when already active or when the status is not OK. Otherwise it re-checks the camera
	 * and subscribes to an IP camera if it is not yet subscribed.
	 */
	public void startFaceRecongition()throws RemoteException{
		debug("Start face recogntion, it is stooped "+isFaceRecogntionStopped());
		if(isFaceRecogntionActivated()) return;
		if(!statusOK()) return;
		
		checkCameraStatus();
		
		camera = getCamera();
		if(camera!=null && !cameraSubribed){
				subcribe(camera);
		}
		
		setFaceRecogntionAcrivated(true);
	}
	
	public void setFaceRecogntionAcrivated(boolean faceRecogntionAcrivated) {
		// Same pattern as setCameraNotAvailable: only a change is reported.
		if(faceRecogntionAcrivated == ((FaceReaderWithCameraSatus)getStatus()).isFaceRecogntionActivated())return;
		report(faceRecogntionAcrivated?"FACE_RECOGNITION_ACRIVATED.":"FACE_RECOGNITION_ACTIVATED RETURN.");
		getStatusNotifier().genericSetter(FaceReaderWithCameraSatus.FACE_RECOGNTION_ACTIVATED,faceRecogntionAcrivated,(short)657);
	}
	
	public boolean isFaceRecogntionStopped() {
		return !((FaceReaderWithCameraSatus)getStatus()).isFaceRecogntionActivated();
	}
	
	public boolean isFaceRecogntionActivated() {
		return ((FaceReaderWithCameraSatus)getStatus()).isFaceRecogntionActivated();
	}
	
	
	public void setSwipeDirection(byte direction) {
		// Any value other than 1 clears entry.
		entry = (direction==1);
	}
}
