/*
 * Static accessors for the video grabber and terminal video settings: each getter reads one key
 * from BaseSettings.system() with a fixed or caller-given fallback, and setRotateMode writes one
 * key back. Because system() is resolved on every call, the keys come from the single file named
 * by the Java property "axs.properties" when it is set and from the system settings otherwise.
 * Changes to the file are read again at most once a second.
 */
package axs.util.properties;

/**
 * Settings of the slow video grabber and of the video shown by the terminals. Every getter returns its default when the key is absent.
 */
public class VideoSettings {

	/**
	 * Delegates on each call instead of caching the store, so a switch between the two stores
	 * takes effect at once.
	 */
	private static IProperties system() {
		return BaseSettings.system();
	}

	public static String getGrabberPath() {
		return system().get("Grabber.path", "");
	}

	public static int getMaxCapture() {
		return system().get("Max.capture", 100);
	}

	public static int getMaxLosslessRotateErrors() {
		return system().get("Max.lossless.rotate.errors", 100);
	}

	public static int getRebootMsOnError() {
		return system().get("Reboot.ms.on.error", 1000);
	}

	public static int getRotateMode() {
		return system().get("Rotate.mode", 0);
	}

	public static String getSlowVideoDeviceName() {
		return system().get("Slow.video.device.name", "");
	}

	public static int getSlowVideoQuality(int defaultValue) {
		// The caller supplies the fallback, so callers may get different qualities when no key is
		// stored.
		return system().get("Slow.video.quality", defaultValue);
	}

	public static int getSlowVideoWebMaxConnections() {
		return system().get("Slow.video.web.max.connections", 100);
	}

	public static int getSlowVideoWebScale() {
		return system().get("Slow.video.web.scale", 1000);
	}

	public static int getSlowVideoWebSleep() {
		return system().get("Slow.video.web.sleep", 100);
	}

	public static int getThreadedGrabberSleep() {
		return system().get("Threaded.grabber.sleep", 100);
	}

	public static int getWaitOnError() {
		return system().get("Wait.on.error", 1000);
	}

	public static boolean isCheckJpeg() {
		return system().get("Check.jpeg", false);
	}

	public static boolean isFailOnLosslessRotateError() {
		return system().get("Fail.on.lossless.rotate.error", false);
	}

	public static boolean isLock() {
		// The key has no prefix, so it shares one name space with every other key in the same
		// store; "Open", "Test" and "Wait" are the same.
		return system().get("Lock", false);
	}

	public static boolean isLosslessHorizontalFlip() {
		return system().get("Lossless.horizontal.flip", false);
	}

	public static boolean isLosslessRotate() {
		return system().get("Lossless.rotate", false);
	}

	public static boolean isOpen() {
		return system().get("Open", false);
	}

	public static boolean isRebootOnError() {
		return system().get("Reboot.on.error", false);
	}

	public static boolean isRotateForced() {
		return system().get("Rotate.forced", false);
	}

	public static boolean isSaveJpegOnError() {
		return system().get("Save.jpeg.on.error", false);
	}

	public static boolean isSlowVideoEnabled() {
		return system().get("Slow.video.enabled", false);
	}

	public static boolean isSlowVideoWebMobotix() {
		return system().get("Slow.video.web.mobotix", false);
	}

	public static boolean isSlowVideoWebWebcam() {
		return system().get("Slow.video.web.webcam", false);
	}

	public static boolean isTest() {
		return system().get("Test", false);
	}

	public static boolean isWait() {
		return system().get("Wait", false);
	}

	public static void setRotateMode(int value) {
		// Both stores system() can return save each change to their file at once, so the mode
		// persists across restarts.
		system().put("Rotate.mode", value);
	}

	public static int getSlowVideoWidth() {
		// With neither size key stored, the no-argument getters give 640 by 480; the overloads let
		// a caller pick its own fallback.
		return getSlowVideoWidth(640);
	}

	public static int getSlowVideoWidth(int defaultValue) {
		return system().get("Slow.video.width", defaultValue);
	}

	public static int getSlowVideoHeight() {
		return getSlowVideoHeight(480);
	}

	public static int getSlowVideoHeight(int defaultValue) {
		return system().get("Slow.video.height", defaultValue);
	}
}
