/*
 * Runs one mask check as a request/response exchange with a peer over a socket. The loop asks the
 * peer for a status, and the peer answers with a camera image. A subclass scores the image in
 * checkMask, which also appends to maskProbs and facesQuality. Counting frames and detections
 * decides when a single FaceMaskMessage is sent. Every exchange writes one object and then blocks
 * until one reply object is read. The order of close and shutdown must hold: the close request
 * goes out while the streams are still open, and only then are the model, the streams and the
 * socket released.
 */
package axs.field.facerecognition;

import axs.field.bridge.faceserver.FaceServerConfiguration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public abstract class FaceMaskProcess extends FaceProcess {
	/**
	 * Ends the run loop. The constructor also sets it when setup fails, so run skips straight to
	 * close.
	 */
	protected boolean finished = false;
	protected ObjectOutputStream dos;
	protected ObjectInputStream dis;
	protected Socket socket;
	protected int maxNumFrames;
	protected int minNumDetections;
	protected float minProb;
	protected int faceMinimumSize;
	private boolean serverStopped = false;
	/**
	 * Makes close idempotent, because run may call it from the loop and again from its finally
	 * block.
	 */
	private boolean closed = false;
	
	/**
	 * The subclass's checkMask fills these lists. The process sends them whole in its final
	 * message.
	 */
	protected List<Float> maskProbs = new ArrayList<Float>(); 
	protected List<Float> facesQuality = new ArrayList<Float>();
	
	protected FaceMaskProcess(Socket socket, ObjectOutputStream dos, ObjectInputStream dis, FaceProcessParamters paramters) {
		try {
			this.dos = dos;
			this.dis = dis;
			this.socket = socket;
			// This runs inside the superclass constructor, before the subclass's own field
			// initializers. Any value getParameters stores in a subclass field that has an
			// initializer would be overwritten.
			getParameters (paramters.getConfig());
			initRecognitionModel ();
		}
		catch (Exception exception) {
			this.error(exception);
			finished = true;
		}
	}
	
	@Override
	public void serverStop() {
		// Do nothing
	}
	
	@Override
	public String getDebugTag() {
		return "FaceMaskProcess";
	}
	
	@Override
	public void run () {
		this.info("Start");
		// nframe counts only normal statuses that carried image bytes. ndetection counts the
		// frames for which checkMask returned true.
		int nframe = 0;
		int ndetection = 0;
		try {
			while (!isFinished()) {
				if (! checkRecognitionModel()) {
					initRecognitionModel();
				}
				if (serverStopped) {
					sendServerDisableMessage();
					shutdown();
				}
				StatusImageMessage statusMessage = checkStatus();
				if (statusMessage.isNormal())  {
					byte[] data = statusMessage.getImageBytes();
					if (data != null) {
						if (checkMask(data)) {
							ndetection++;
						}
						nframe++;
					}
				}
				else if (statusMessage.isDisabled()) {
					close ();
				}
				else if (statusMessage.isCloseMessage()) {
					close ();
				}
				else if (statusMessage.isCameraNotAvailable()) {
					close();
				}
				
				this.info("nframe:" + nframe + " ndetection:" + ndetection);
				
				// For example, with maxNumFrames 10 and minNumDetections 3: a third detection on
				// frame 5 sends an early result with both flags false. Ten frames with 2
				// detections send noMinDetections true. Ten frames with none set both flags true.
				// If minNumDetections is 0, the first pass already meets the early-result test.
				if (nframe >= this.maxNumFrames) {
					if (ndetection == 0) {
						sendMaskMessage(new FaceMaskMessage(maskProbs, facesQuality, getFaceRecognitionType(), minProb, true, true));
					}
					else {
						if (ndetection >= this.minNumDetections) {
							sendMaskMessage(new FaceMaskMessage(maskProbs, facesQuality,getFaceRecognitionType(), minProb, false, false));	
						}
						else {
							sendMaskMessage(new FaceMaskMessage(maskProbs, facesQuality,getFaceRecognitionType(), minProb, false, true));
						}
					}
					finished = true;
				}
				else {
					if (ndetection>= this.minNumDetections) {
						sendMaskMessage(new FaceMaskMessage(maskProbs, facesQuality,getFaceRecognitionType(), minProb, false, false));
						finished = true;
					}
				}				
			}
		}
		catch (Exception e) {
			this.error(e);
		}
		finally {
			close ();
		}
	}
	
	public boolean isFinished() {
		return finished;
	}
	
	/**
	 * Sends a close request and logs the peer's single reply. It then shuts down even if that
	 * exchange failed.
	 */
	private void close() {
		if (closed) {
			return;
		}
		closed = true;
		finished = true;
		this.info("close");
		try {
			dos.writeObject(FaceProcessMessage.closeMessage());
			FaceProcessMessage message = (FaceProcessMessage) dis.readObject();
			this.info("message " + message);
			
		}
		catch(Exception exception) {
			this.error(exception);
		}
		shutdown();
	}
	
	/**
	 * Releases the recognition model first, then the streams, then the socket. An exception is
	 * logged and stops the remaining closes in that try block.
	 */
	protected void shutdown() {
		this.info("shutdown");
		finalizeRecognitionModel();
		try {
			if (dos!=null) {
				dos.close();
			}
			if (dis!=null) {
				dis.close();
			}
			socket.close();
		} catch (Exception e) {
			this.error(e);
		}
	}
	
	/**
	 * The cast throws ClassCastException if the peer replies with any other message type. That
	 * exception ends run through the catch block.
	 */
	private StatusImageMessage checkStatus() throws IOException, ClassNotFoundException {
		this.debug("Check status");
		dos.writeObject(FaceProcessMessage.getStatusMessage());
		StatusImageMessage statusMessage = (StatusImageMessage) dis.readObject();
		this.debug("message " + statusMessage);
		return statusMessage;				
	}

	
	private void sendServerDisableMessage() throws IOException, ClassNotFoundException {
		this.debug("Server disbale");
		dos.writeObject(FaceProcessMessage.serverDisableMessage());
		FaceProcessMessage message = (FaceProcessMessage) dis.readObject();
		this.debug("message " + message);			
	}
	
	private void sendCloseMessage() throws IOException, ClassNotFoundException {
		this.debug("Close");
		dos.writeObject(FaceProcessMessage.closeMessage());
		FaceProcessMessage message = (FaceProcessMessage) dis.readObject();
		this.debug("message " + message);			
	}
	
	/**
	 * The peer's acknowledgement is read only to keep the exchanges in step. Its content is only
	 * logged.
	 */
	private void sendMaskMessage(FaceMaskMessage maskMessage) throws IOException, ClassNotFoundException {
		dos.writeObject(maskMessage);
		FaceProcessMessage message = (FaceProcessMessage) dis.readObject();
		this.debug("message " + message);
	}
	
	/**
	 * Hooks that subclasses must provide. getParameters is called first, from the constructor, and
	 * initRecognitionModel right after it.
	 */
	protected abstract void getParameters(FaceServerConfiguration config);
	protected abstract void initRecognitionModel() throws ClassNotFoundException, IOException;
	protected abstract boolean checkRecognitionModel();
	protected abstract void finalizeRecognitionModel();
	protected abstract boolean checkMask (byte[] data) throws IOException;
	protected abstract byte getFaceRecognitionType ();

}
