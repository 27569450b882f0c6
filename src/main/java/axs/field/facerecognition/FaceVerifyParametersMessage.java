/*
 * Sends the user id that a verification request applies to, under VERIFY_FACE_PARAMETERS_MESSAGE;
 * the no-argument constructor leaves the id at 0.
 */
package axs.field.facerecognition;

public class FaceVerifyParametersMessage extends FaceProcessMessage {

	private static final long serialVersionUID = 1L;
	private int userId;


	public FaceVerifyParametersMessage(int userId) {
		super(VERIFY_FACE_PARAMETERS_MESSAGE);
		this.setUserId(userId);
		
	}
	
	public FaceVerifyParametersMessage() {
		super(VERIFY_FACE_PARAMETERS_MESSAGE);

	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	
}
