package axs.proto.camera;

import axs.proto.FMC;
import axs.util.TextUtils;
import axs.util.thread.Joinable;
import axs.util.thread.Service;
import axs.util.webserver.FinishableUrlManager;
import axs.video.SlowVideoService;

/**
 * Slow video server of a field manager: serves the frames of the local camera to remote clients.
 */
public class Camera implements Service, Joinable {

	private final FMC fmc;
	/** Web server the camera is published on, null when there is none. */
	private final FinishableUrlManager connector;
	private SlowVideoService video = null;

	public Camera(FMC fmc, FinishableUrlManager connector) {
		this.fmc = fmc;
		this.connector = connector;
	}

	public void startup() {
		startup(null);
	}

	public synchronized void startup(Object parameters) {
		// Only one video service exists at a time; the parameters reach only a newly created
		// service.
		if (video == null) {
			video = new SlowVideoService();
			video.startup(parameters);
		}
	}

	public void wakeUp() {
		// Restarts the video service after a shutdown; does nothing while it runs.
		startup();
	}

	public synchronized void shutdown() {
		if (video != null) {
			video.shutdown();
			// Until startup creates a new service, the image accessors return null or 0.
			video = null;
		}
	}

	public boolean isAlive() {
		final SlowVideoService v = video();
		return v != null && v.isAlive();
	}

	/** The camera has no thread of its own: it ends as soon as shutdown returns. */
	public void join(int millis) {
		final SlowVideoService v = video();
		if (v != null) {
			// millis is not passed on to the video service's join.
			v.join();
		}
	}

	/**
	 * Synchronized so that other threads see the field as set by startup and shutdown, without a
	 * volatile.
	 */
	private synchronized SlowVideoService video() {
		return video;
	}

	public byte[] getJpegImage(int width) {
		// Read once, so a concurrent shutdown cannot make it null between the check and the call.
		final SlowVideoService v = video();
		return v == null ? null : v.getJpegImage(width);
	}

	public int[] getPixels(int width) {
		final SlowVideoService v = video();
		return v == null ? null : v.getPixels(width);
	}

	public int getWidth(int width) {
		final SlowVideoService v = video();
		return v == null ? 0 : v.getWidth(width);
	}

	public int getHeight(int width) {
		final SlowVideoService v = video();
		return v == null ? 0 : v.getHeight(width);
	}

	public String toString() {
		return TextUtils.getName(this) + "[" + fmc.getTag() + "," + video() + (connector == null ? ",NO-HTTP" : ",HTTP=" + connector) + "]";
	}
}
