/*
 * Base for the face processes. It defines the process type codes that FaceProcessSelector compares
 * against the peer's request. start runs the process on a new thread from ThreadUtils.
 */
package axs.field.facerecognition;

import axs.interfaces.remote.FaceServerSubscriber;
import axs.util.thread.ThreadUtils;

public abstract class FaceProcess extends FaceLogger implements Runnable, FaceServerSubscriber {
	/**
	 * These codes are matched against FaceProcessTypeMessage.getProcessType.
	 */
	public static final int FACE_RECOGNITION_RANKONE = 0;
	public static final int FACE_RECOGNITION_AXESS = 1;
	public static final int FACE_MASK_CHECK_RANKONE = 2;
	public static final int FACE_MASK_CHECK_AXESS = 3;
	public static final int FACE_VERIFY_RANKONE = 4;
	public static final int FACE_VERIFY_AXESS = 5;
	
	@Override
	public void run() {
			
	}
	
	@Override
	public void start() {
		ThreadUtils.newThread(this).start();
	}
	
	@Override
	public abstract void serverStop();

}
