package axs.field.bridge.security;

/**
 * Sends a new firmware to a security device.
 */
public interface DownloadManager {

	int getDownloadPercentage();

	boolean isDownloading();

	/**
	 * Separate from isDownloading: a manager that never started is neither downloading nor
	 * finished.
	 */
	boolean isDownloadFinished();

	void stopDownload();

	/**
	 * Starts sending the firmware.
	 * @return false when the download cannot start
	 */
	boolean download(byte[] data);

	/**
	 * @return the firmware release of the device
	 */
	String getRelease();
}
