/*
 * Integer message codes shared by the face recognition side: heartbeat is 1, swipe is 2.
 */
package axs.field.facerecognition;

public interface FaceRecongnitionCode {

	public static final int CODE_HEART_BEAT=1;
	public static final int CODE_SWIPE=2;
}
