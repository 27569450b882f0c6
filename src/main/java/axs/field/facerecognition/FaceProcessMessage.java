/*
 * Serializable command and reply exchanged between a face process and its peer over object
 * streams. Each message is identified by an integer code. Static factories build the plain
 * code-only messages, and subclasses fix their own code through the constructor.
 */
package axs.field.facerecognition;

import java.io.Serializable;

public class FaceProcessMessage implements Serializable {
	
	/**
	 * Peers deserialize these objects, so changing this value makes messages from the other side
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4333700265638150105L;
	/**
	 * Both sides must use the same values. Codes 4 and 6 are not defined here.
	 */
	protected static final int PROCESS_TYPE = 0;
	protected static final int SWIPE = 1;
	protected static final int CLOSE = 2;
	protected static final int GET_STATUS = 3;
	protected static final int OK = 5;
	protected static final int GET_RECOGNITION_PARAMETERS = 7;
	protected static final int RANKONE_RECOGNITION_PARAMETERS = 8;
	protected static final int STATUS_SERVER_NOT_AVAILABLE = 9;
	protected static final int STATUS_SERVER_NOT_AVAILABLE_RETURN = 10;
	protected static final int DETECTION_MESSAGE = 11;
	protected static final int AXESS_RECOGNITION_PARAMETERS = 12;
	protected static final int AXESS_DETECTION_MESSAGE = 13;
	protected static final int SERVER_DISABLE = 14;
	protected static final int MASK_MESSAGE = 15;
	protected static final int VERIFY_FACE_MESSAGE = 16;
	protected static final int VERIFY_FACE_PARAMETERS_MESSAGE = 17;
	protected static final int START_GALLERY_BUILD = 18;
	protected static final int GALLERY_BUILDING = 19;
	protected static final int END_GALLERY_BUILD = 20;
	
	/**
	 * Fixed at construction. Every is* query compares only this value, so a subclass is recognized
	 * by the code it passes to super.
	 */
	protected final int code; 
	
	public FaceProcessMessage(int code) {
		this.code = code;
	}
	
	public boolean isSwipe () {
		return this.code==SWIPE;
	}
	
	public boolean isCloseMessage () {
		return this.code == CLOSE;
	}
	
	public boolean isGetStatusMessage () {
		return this.code == GET_STATUS;
	}
	
	public boolean isOKMessage () {
		return this.code == OK;
	}
	
	public boolean isRankOneRecognitionParemetersMessage () {
		return this.code == RANKONE_RECOGNITION_PARAMETERS;
	}
	
	public boolean isGetRecognitionParemetersMessage () {
		return this.code == GET_RECOGNITION_PARAMETERS;
	}
	
	public boolean isDetectionMessage() {
		return this.code == DETECTION_MESSAGE;
	}
	
	public boolean isServerDisableMessage () {
		return this.code == SERVER_DISABLE;
	}
	
	public boolean isProcessTypeMessage () {
		return this.code == PROCESS_TYPE;
	}
	
	public boolean isMaskMessage () {
		return this.code == MASK_MESSAGE;
	}
	
	public boolean isVerifyFaceMessage () {
		return this.code == VERIFY_FACE_MESSAGE;
	}
	
	public boolean isVerifyParametersMessage() {
		return this.code == VERIFY_FACE_PARAMETERS_MESSAGE;
	}
	
	/**
	 * True for any of the three gallery codes: start, building or end.
	 */
	public boolean isGalleryMessage() {
		return (this.code == START_GALLERY_BUILD) || (this.code == GALLERY_BUILDING) || (this.code == END_GALLERY_BUILD);
	}
	
	/**
	 * Codes without a case, such as the server-not-available and gallery codes, print only the
	 * prefix.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FaceProcessMessage ");
		switch (code) {
		case SWIPE : builder.append("swipe"); break;
		case CLOSE : builder.append("close"); break;
		case GET_STATUS : builder.append("get status"); break;
		case OK : builder.append("OK"); break;
		case RANKONE_RECOGNITION_PARAMETERS : builder.append("rankone recognition parameters"); break;
		case AXESS_RECOGNITION_PARAMETERS : builder.append("axess recognition parameters"); break;
		case GET_RECOGNITION_PARAMETERS : builder.append("recognition parameters"); break;
		case DETECTION_MESSAGE : builder.append("detection message"); break;
		case AXESS_DETECTION_MESSAGE : builder.append("axess detection message"); break;
		case SERVER_DISABLE : builder.append("server disable"); break;
		case PROCESS_TYPE : builder.append("process type message");
		case MASK_MESSAGE : builder.append("mask message"); break;
		case VERIFY_FACE_MESSAGE : builder.append("verify face message"); break;
		case VERIFY_FACE_PARAMETERS_MESSAGE : builder.append("verfy face parameters message"); break;
		}
		return builder.toString();
	}
	
	/**
	 * Each factory returns a new instance. FaceMaskProcess sends this one both from close and from
	 * its own close request.
	 */
	public static FaceProcessMessage closeMessage () {
		return new FaceProcessMessage (CLOSE);
	}
	
	public static FaceProcessMessage OKMessage () {
		return new FaceProcessMessage (OK);
	}
	
	public static FaceProcessMessage serverNotAvailableMessage () {
		return new FaceProcessMessage (STATUS_SERVER_NOT_AVAILABLE);
	}
	
	public static FaceProcessMessage serverNotAvailableReturnMessage () {
		return new FaceProcessMessage (STATUS_SERVER_NOT_AVAILABLE_RETURN);
	}
	
	public static FaceProcessMessage getRecognitionParametersMessage () {
		return new FaceProcessMessage (GET_RECOGNITION_PARAMETERS);
	}
	
	public static FaceProcessMessage getStatusMessage () {
		return new FaceProcessMessage(GET_STATUS);
	}
	
	public static FaceProcessMessage serverDisableMessage () {
		return new FaceProcessMessage(SERVER_DISABLE);
	}
	
	public static FaceProcessMessage processTypeMessage () {
		return new FaceProcessMessage(PROCESS_TYPE);
	}
	
	

}
