/*
 * Service thread whose run method writes an Authorization Server start report and then a stop
 * report to the face recognition log, logging any exception raised between them; port is read from
 * the server properties, defaulting to 9001.
 */
package axs.field.facerecognitionserver;

import axs.field.bridge.export.BaseServiceThread;
import axs.util.logger.Logger;

public class FaceMultiRecognitionAuthorizationServer extends BaseServiceThread {
	int port = FaceRecognitionServerProperties.getInstance().get("faceMultiRecognition.recongitionPort", 9001);
	int imagePort;
	private int queueSize;


	public final static int CODE_HEART_BEAT = 1;

	public FaceMultiRecognitionAuthorizationServer() {
		Logger.faceRecognitionReport("FaceRecognitionServer java.library.path " + System.getProperty("java.library.path"));

	}

	@Override
	public void run() {

		try {
			Logger.faceRecognitionReport("Authorization Server start");

		} catch (Exception e) {
			Logger.error(e);
			Logger.faceRecognitionError(e.getMessage());
		}

		Logger.faceRecognitionReport("Authorization Server stopped");
	}

}
