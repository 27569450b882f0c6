/*
 * Performs the opening handshake on a new connection and builds the process the peer asks for. It
 * sends an empty type message, reads back the peer's type message, and picks a process class by
 * its process type. It then hands the open streams to that process.
 */
package axs.field.facerecognition;

import axs.interfaces.remote.FaceServerSubscriber;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class FaceProcessSelector extends FaceLogger {
	private FaceServerSubscriber process; 
	
	public FaceProcessSelector (Socket socket, FaceProcessParamters paramters) {
		this.info("FaceProcessSelector");
		int processType;
		try {
			// The output stream is created first because the ObjectOutputStream constructor writes
			// the stream header. The ObjectInputStream constructor blocks until it reads the
			// peer's header, so the reverse order on both sides would deadlock.
			ObjectOutputStream dos = new ObjectOutputStream (socket.getOutputStream());
			ObjectInputStream dis = new ObjectInputStream (socket.getInputStream());
			FaceProcessTypeMessage message = new FaceProcessTypeMessage();
			dos.writeObject(message);
			// Clears the stream's handle table, so later objects are written in full instead of as
			// back-references.
			dos.reset();
			FaceProcessTypeMessage message2 = (FaceProcessTypeMessage) dis.readObject();
			processType = message2.getProcessType();
			this.info("processType " + processType);
			// FACE_MASK_CHECK_AXESS and any unknown code fall through to the error branch, leaving
			// no process.
			if (processType == FaceProcess.FACE_RECOGNITION_AXESS) {
				this.info ("selected face recognition axess");
				process = new FaceRecognitionAxessProcess (socket, dos, dis, paramters);
			}
			else {
				if (processType == FaceProcess.FACE_RECOGNITION_RANKONE) {
					this.info("selected face recognition rankone");
					process = new FaceRecognitionRankOneProcess(socket, dos, dis, paramters);
				}
				else {
					if (processType == FaceProcess.FACE_MASK_CHECK_RANKONE) {
						this.info("selected face mask check rankone");
						process = new FaceMaskRankOneProcess(socket, dos, dis, paramters);
					}
					else {
						if (processType == FaceProcess.FACE_VERIFY_RANKONE) {
							this.info("selected face verify rankone");
							process = new FaceVerifyRankOneProcess(socket, dos, dis, paramters);
						}
						else {
							if (processType == FaceProcess.FACE_VERIFY_AXESS) {
								this.info("selected face verify axess");
								process = new FaceVerifyAxessProcess(socket, dos, dis, paramters);
							}
							else {
								this.error("Received processType " + processType);
								this.process = null;
							}
						}
					}
				}
			}
		}
		catch (Exception exception) {
			// On any handshake failure, selected returns null.
			this.error(exception);
			this.process=null;
		}
	}
	
	/**
	 * Null when the handshake failed or the type was not recognized.
	 */
	public FaceServerSubscriber selected () {
		return this.process;
	}

	@Override
	public String getDebugTag() {
		return "ProcessSelector";
	}
	
}
