package axs.field.bridge.security;

/**
 * The download manager of the devices whose firmware is not sent from here: no download ever
 * starts.
 */
public class DummyDownloadManager implements DownloadManager {

	@Override
	public int getDownloadPercentage() {
		return 0;
	}

	@Override
	public boolean isDownloading() {
		return false;
	}

	@Override
	public boolean isDownloadFinished() {
		// Never finished, so anything waiting for completion never sees it.
		return false;
	}

	@Override
	public void stopDownload() {
	}

	@Override
	public boolean download(final byte[] data) {
		return false;
	}

	@Override
	public String getRelease() {
		// An empty string rather than null, so callers can use it without a null check.
		return "";
	}
}
