/*
 * Runs a face check during a swipe. check() stops early unless the control is enabled, earlier
 * checks passed and the swipe carries a camera-information payload (UID 91). It then resolves the
 * face server's address through its field manager, checks the camera, opens a socket with object
 * streams and answers the server's requests until a close message or a subclass sets finished.
 * Subclasses supply the name, enablement, process type, their own message handling and the result
 * to record when the check cannot run. Later steps read fields that earlier steps fill in
 * (serverIp, serverPort, serverType, cameraType, camera, cameraOk), so the order of steps in check
 * matters.
 */
package axs.util;

import axs.db.Transaction;
import axs.db.rmi.RemoteLibs;
import axs.db.store.DbUtils;
import axs.db.types.AlarmUtils;
import axs.field.facerecognition.FaceProcessMessage;
import axs.field.facerecognition.FaceProcessTypeMessage;
import axs.field.facerecognition.StatusImageMessage;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.CameraSubscriber;
import axs.interfaces.remote.IPCameraControllableRemote;
import axs.object.beans.FaceServerAxessBean;
import axs.object.beans.FaceServerBean;
import axs.object.beans.FaceServerRankOneBean;
import axs.object.beans.FieldManagerBean;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.object.status.IPCameraControllableStatus;
import axs.util.message.Swipe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class FaceControl extends ProxyDebugger implements CameraSubscriber{

	protected final Transaction trans;
	protected final Result res;
	protected final Swipe swipe;
	protected final CardController holder;
	
	/**
	 * Socket read timeout in milliseconds; a read that waits longer throws, and check catches it
	 * and calls checkNotPossible.
	 */
	private int TIMEOUT = 10000;
	protected boolean finished=false;
	private boolean connected=false;
	private boolean cameraSubribed=false;
	private boolean cameraOk=false;
	
	protected ObjectOutputStream dos;
	protected ObjectInputStream dis;
	
	protected Socket clientSocket=null;
	
	private int serverPort;
	private String serverIp;
	
	protected short serverType;
	
	protected int cameraType;

	protected IPCameraControllableRemote camera=null;

	private Debugger debugger;
	
	public FaceControl(Debugger debugger, Transaction trans,Result res,CardController holder, Swipe swipe ) {
		super(debugger);
		this.trans = trans;
		this.res = res;
		this.swipe = swipe;
		this.holder = holder;
		this.debugger=debugger;
	}

	/**
	 * Always returns the shared res, which only the subclass hooks change; when no payloads, no
	 * camera info or a zero server id are found, it returns without calling checkNotPossible.
	 */
	public final Result check() {
		if (!controllActive()) {
			logging("%%% - " + getControlName() + " control disabled"); 
			return res;
		}
		if (!res.isPass()) {
			logging("%%% - " + getControlName() + " control - check skipped; another check already failed: " + AlarmUtils.getAlarmString(res.getResult()) + "(" + res.getResult() + ")");
			return res;
		}
		ExtDbType[] payloads = swipe.getPayload();
		if (payloads == null) {
			logging("%%% - " + getControlName() + " control no payloads");
			return res;
		}
		CameraInformationDbType cameraInfo=null;
		for (ExtDbType extDbType : payloads) {		
			// 91 is the camera information payload
			if(extDbType.getUID() == 91){	
				cameraInfo = (CameraInformationDbType) extDbType;
				break;
			}
		}
		if (cameraInfo==null) {
			logging("%%% - " + getControlName() + " control no camera information in swipe");
			return res;
		}
		// A zero id ends the check with res unchanged.
		int faceServeId =  DbUtils.FMFaceServerId(holder.getNetDeviceId());
		logging("%%% - " + getControlName() + " control face server id:" + faceServeId);
		if(faceServeId == 0)
		{
			return res;
		}
		
		boolean serveOk = checkServer(faceServeId);

		if(!serveOk){
			checkNotPossible();
			return res;
		}
		
		checkCameraStatus(cameraInfo);
		if(!cameraOk){
			logging("%%% - " + getControlName() + " control camera not reacheable");
			checkNotPossible();
			return res;
		}
		try {
			connect();
			if (connected && cameraOk) {
				// Each readObject blocks for up to TIMEOUT; the loop stops once finished is set,
				// and a timeout or closed stream throws into the catch below.
				while (!finished) {
					receivedMessage((FaceProcessMessage) dis.readObject());
				}
				// For IP cameras (type 0) this unsubscribes; unSubcribe returns at once if camera
				// is null.
				if(cameraType == 0 || camera!=null)
					unSubcribe(camera);
			}else{
				logging("%%% - " + getControlName() + " control failed to connect to server");
				checkNotPossible();
				if(cameraType == 0 || camera!=null)
					unSubcribe(camera);
			}
		} catch (Exception e) {
			error(e);
			logging("%%% - " + getControlName() + " control camera not reacheable");
			checkNotPossible();
			if(cameraType == 0 || camera!=null)
				unSubcribe(camera);
		} finally {
			// Closing the socket also closes the object streams opened on it.
			if (clientSocket != null) {
				try {
					clientSocket.close();
				} catch (IOException e) {
					error(e);
				}
			}
		}
		
		return res;
	}
	
	protected abstract boolean controllActive();

	/**
	 * The output stream is created before the input stream because the ObjectInputStream
	 * constructor blocks until it reads the peer's stream header; sending our own header first
	 * keeps both sides from waiting on each other.
	 */
	private void connect() throws UnknownHostException, IOException {
		logging("%%% - " + getControlName() + " control connecting severIP "+ serverIp +" serverPort " + serverPort + " timeout " + TIMEOUT);
		clientSocket = new Socket(serverIp, serverPort);
		clientSocket.setSoTimeout(TIMEOUT);
		dos = new ObjectOutputStream(clientSocket.getOutputStream());
		dis = new ObjectInputStream(clientSocket.getInputStream());
		logging("%%% - " + getControlName() + " control Connected");
		connected = true;
		if(cameraType == 0 || camera!=null)
			subcribe(camera);
	}

	/**
	 * Registers this object as the camera's image subscriber; cameraSubribed records whether that
	 * succeeded.
	 */
	private void subcribe(IPCameraControllableRemote camera) {
		logging("%%% - " + getControlName() + " control subcribe to " + camera);
		if (camera==null)
			return;
		try {
			camera.subscribeToGetImage(this);
			cameraSubribed = true;
		} catch (RemoteException e) {
			error(e);
			cameraSubribed = false;
		}
		
	}
	
	private void unSubcribe(IPCameraControllableRemote camera) {
		logging("%%% - " + getControlName() + " control unsubcribe to " + camera);
		if (camera==null)
			return;
		try {
			camera.unSubscribeToGetImage(this);
			cameraSubribed = false;
		} catch (RemoteException e) {
			error(e);
			cameraSubribed = false;
		}
		
	}
	
	/**
	 * Always reports to the debugger given to the constructor, and also through the inherited
	 * report when deep debug is on.
	 */
	protected void logging(String s) {
		debugger.report(s);
		if (isDeepDebug()) {
			report(s);
		}
	}
	
	/**
	 * Resolves in two hops: the server remote gives the FaceServerBean and its port, and the
	 * bean's parent id gives the FieldManagerBean whose IP is used. serverType is set only for the
	 * two known types; otherwise it keeps its earlier value. Any exception, such as a failed cast,
	 * returns false.
	 */
	private boolean checkServer(int serverId) {
		try {
			logging("%%% - " + getControlName() + " control checkServer");
			Remote serverRemote = RemoteLibs.getRemote(serverId);
			if(serverRemote == null)
			{
				error("Sever bean not found serveId=" + serverId);
				return false;
			}
			FaceServerBean serverBean = (FaceServerBean) ((BaseRemote) serverRemote).getAxsBean();
			if(serverBean == null){
				error("Sever bean not found serveId=" + serverId);
				return false;
			}else{
				Remote fmRemote = RemoteLibs.getRemote(serverBean.getParentId());
				if(fmRemote == null){
					error("Failed to retrive server FM  fmId="+ serverBean.getParentId());
					return false;
				}else{
					FieldManagerBean fmBean = (FieldManagerBean) ((BaseRemote) fmRemote).getAxsBean();
					if(fmBean == null){
						error("Failed to retrive server FM  fmId="+ serverBean.getParentId());
						return false;
					}
					serverPort = serverBean.getPort();
					serverIp = fmBean.getIpAddress();
					logging("%%% - " + getControlName() + " control serverPort:" + serverPort + " serverAddress:" + serverIp);
					// 276: mask server, 259: attention server
					if(serverBean.getType() == FaceServerRankOneBean.TYPE){
						serverType = FaceServerRankOneBean.TYPE;
					}else if(serverBean.getType() == FaceServerAxessBean.TYPE){
						serverType = FaceServerAxessBean.TYPE;
					}
					return true;
				}
			}
		} catch (Exception e) {
			error(e);
			return false;
		}
	}

	/**
	 * For an unsupported type, cameraType keeps its earlier value and only cameraOk is cleared.
	 */
	private void checkCameraStatus(CameraInformationDbType cameraInfo) {
		
		// camera type 1: USB, 0: IP
		if(cameraInfo.getCameraType() == 1){
			cameraType = 1;
			checkUsbCameraStatus();
		}else if(cameraInfo.getCameraType() == 0){
			cameraType = 0;
			checkIPCameraStatus(cameraInfo.getCameraId());
		}else{
			cameraOk=false;
			logging("%%% - " + getControlName() + " control camera type not supported");
			return;
		}
	}

	/**
	 * A USB camera leaves camera null, so getImage later takes its frame from
	 * SlowVideoUtils.getJpeg.
	 */
	private void checkUsbCameraStatus() { 
		logging("%%% - " + getControlName() + " controll checkUsbCameraStatus");
		if(SlowVideoUtils.isSlowVideoPresent())
			cameraOk=true;
		else
			cameraOk=false;
	}

	/**
	 * camera is set only when the status is usable; a missing remote leaves cameraOk unchanged.
	 */
	private void checkIPCameraStatus(int cameraId) {
		try {
			logging("%%% - " + getControlName() + " controll checkIPCameraStatus");
			Remote remoteCamera = RemoteLibs.getRemote(cameraId);
			if(remoteCamera == null){
				logging("%%% - " + getControlName() + " controll Camera bean not found with id=" + cameraId);
			}else{
				IPAxisCameraControllableBean cameraBean = (IPAxisCameraControllableBean) ((BaseRemote) remoteCamera).getAxsBean();
				IPCameraControllableStatus cameraStatus = (IPCameraControllableStatus) cameraBean.getStatus();
				logging("%%% - " + getControlName() + " control Camera status " + cameraStatus);
				if(cameraStatus.isDisabled()  || cameraStatus.isCommunicationFailure() || cameraStatus.isUnknown()){
					cameraOk=false;
				}else{
					cameraOk=true;
					camera= (IPCameraControllableRemote) remoteCamera;
				}	
			}
		} catch (Exception e) {
			error(e);
			cameraOk=false;
		}
	}
	
	/**
	 * A process-type request is answered with getProcessType. A status request is answered with an
	 * image or a not-available status, but only while cameraOk holds, and gets no reply otherwise.
	 * A close message is echoed and ends the loop. Other messages go to the subclass if it claims
	 * them and are otherwise ignored. reset() after each write clears the stream's table of
	 * objects already sent, so later objects go out in full rather than as references to earlier
	 * ones.
	 */
	private void receivedMessage(FaceProcessMessage faceMessage) throws IOException, ClassNotFoundException {
		if(faceMessage != null)
		{
			if(faceMessage.isProcessTypeMessage())
			{
				logging("%%% - " + getControlName() + " Process type message");
				dos.writeObject(new FaceProcessTypeMessage(getProcessType()));
				dos.reset();
			}else if(faceMessage.isGetStatusMessage())
			{
				if(cameraOk)
				{
					byte[] jpegBuffer = getImage();
					if(jpegBuffer != null){
						dos.writeObject(new StatusImageMessage(jpegBuffer));
						dos.reset();
					}else{
						dos.writeObject(StatusImageMessage.statusCameraNotAvailabe());
						dos.reset();
					}
				}
			} else if (faceMessage.isCloseMessage()) {
				dos.writeObject(FaceProcessMessage.closeMessage());
				dos.reset();
				finished = true;
			} else {
				if (isControllSpecificMessage(faceMessage)) {
					executeControllSpecificMessage(faceMessage);
				}
			}
		}
	}
 
	/**
	 * A null camera means the USB path. A RemoteException clears cameraOk, so later status
	 * requests get no reply.
	 */
	public byte[] getImage() {
		if(camera != null){
			byte[] jpegBuffer=null;
			try {
				jpegBuffer = camera.getSnapshot();
				return jpegBuffer;
			} catch (RemoteException e) {
				error(e);
				cameraOk=false;
			}
		}else{
			return SlowVideoUtils.getJpeg();
		}
		return null;
	}
	
	protected abstract String getControlName();
	
	@Override
	public void cameraNotWorking() throws RemoteException {
	}
 
	abstract int getProcessType();

	protected abstract boolean isControllSpecificMessage(FaceProcessMessage faceMessage);

	protected abstract void executeControllSpecificMessage(FaceProcessMessage faceMessage) throws IOException, ClassNotFoundException;

	protected abstract void checkNotPossible();
	
}
