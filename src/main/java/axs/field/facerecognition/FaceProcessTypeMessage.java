/*
 * Handshake message whose process type tells FaceProcessSelector which face process to build.
 */
package axs.field.facerecognition;

public class FaceProcessTypeMessage extends FaceProcessMessage {
	
	private static final long serialVersionUID = -1215913221502762038L;
	/**
	 * Left at 0 by the no-argument constructor. 0 equals FaceProcess.FACE_RECOGNITION_RANKONE.
	 */
	private int processType;
	
	public FaceProcessTypeMessage () {
		super(PROCESS_TYPE);
	}
	
	public FaceProcessTypeMessage (int processType) {
		super(PROCESS_TYPE);
		setProcessType (processType);
	}

	public int getProcessType() {
		return processType;
	}

	public void setProcessType(int processType) {
		this.processType = processType;
	}	
}
