/*
 * Starts a recognition listener and, when faceMultiRecognition.viewerActive is true, a viewer
 * listener, each on its own thread, then waits for both to end. Both listeners share one
 * CircularQueue of ten slots, which is created only when the viewer is active; otherwise the
 * recognition handlers receive null. Each accepted connection gets its own handler thread:
 * RecognitionMulti on the recognition port (default 9001) and ImageSender on the image port
 * (default 9002).
 */
package axs.field.facerecognitionservice;

import axs.field.bridge.export.BaseServiceThread;
import axs.util.collection.CircularQueue;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class FaceMultiRecognitionService extends BaseServiceThread {
	int port;
	int imagePort;
	/**
	 * Loop flags for the two accept loops; each is set true before its listener thread starts and
	 * is cleared only when accept throws.
	 */
	boolean listeningRec;
	boolean listeningView;
	private int queueSize;
	private boolean view;

	public FaceMultiRecognitionService() {

		Properties properties = FaceRecognitionServiceProperties.getInstance();
		port = properties.get("faceMultiRecognition.recongitionPort", 9001);
		imagePort = properties.get("faceMultiRecognition.imagePort", 9002);
		Logger.faceRecognitionReport("FaceRecognitionService java.library.path " + System.getProperty("java.library.path"));


		queueSize = 10;
		view = properties.get("faceMultiRecognition.viewerActive", false);
	}

	@Override
	public void run() {

		try {

			// LOOK FOR FACES AND SERVE THEM IN A CIRCULAR QUEUE //////////
			Logger.faceRecognitionReport("Viewer active "+view);
			CircularQueue queue = null;
			if(view)
				queue = new CircularQueue((queueSize));

			Logger.faceRecognitionReport("Image queue "+queue);
			
			Thread THREAD_Recognition =ThreadUtils.newThread(new ReconitionServer(queue));
			// The flag is set before start so the listener's loop condition is already true on its
			// first check.
			listeningRec=true;
			THREAD_Recognition.start();

			Thread THREAD_Viewer =null;
			if(view) {
				THREAD_Viewer =ThreadUtils.newThread(new ViewerServer(queue));
				listeningView=true;
				THREAD_Viewer.start();
			}
			// Joining keeps run alive until the listeners stop, which happens only after an accept
			// failure or a port that cannot be bound.
			THREAD_Recognition.join();
			if(THREAD_Viewer!=null) 
				THREAD_Viewer.join();
			queue=null;
			THREAD_Viewer=null; 
			THREAD_Recognition=null;

		} catch (Exception e) {
			Logger.error(e);
			Logger.faceRecognitionError(e.getMessage());
		}


	}


	private class ReconitionServer implements Runnable {
		private final CircularQueue imageQueue;

		public ReconitionServer(CircularQueue imageQueue) {
			this.imageQueue = imageQueue;
		}

		@Override
		public void run() {
			ServerSocket server= null;
			try {
				// If the port cannot be bound, the listener returns at once without changing
				// listeningRec, and the join in run then returns.
				server = new ServerSocket(port);
			} catch (IOException e) {
				Logger.error(e);
				Logger.faceRecognitionError(e.getMessage());
				return;
			}
			while(listeningRec) {
				Socket cl;
				try {
					cl = server.accept();
					ThreadUtils.newThread(new RecognitionMulti(cl, imageQueue)).start();
				} catch (IOException e) {
					Logger.error(e);
					Logger.faceRecognitionError(e.getMessage());
					// An accept failure ends this loop; handler threads that were already started
					// run on independently.
					listeningRec= false;
				}
			}
		}
	}
	
	private class ViewerServer implements Runnable {
		private final CircularQueue imageQueue;

		public ViewerServer(CircularQueue imageQueue) {
			this.imageQueue = imageQueue;
		}

		@Override
		public void run() {
			ServerSocket videoServer= null;
			try {
				Logger.faceRecognitionReport("ViewerServer start on "+imagePort);
				videoServer = new ServerSocket(imagePort);
			} catch (IOException e) {
				Logger.error(e);
				Logger.faceRecognitionError(e.getMessage());
				return;
			}
			while(listeningView) {
				Socket cl;
				try {
					cl = videoServer.accept();
					ThreadUtils.newThread(new ImageSender(cl, imageQueue)).start();
				} catch (IOException e) {
					Logger.error(e);
					Logger.faceRecognitionError(e.getMessage());
					listeningView= false;
				}
			}
		}
	}

	
}
