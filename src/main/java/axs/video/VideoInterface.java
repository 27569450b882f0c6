package axs.video;

/**
 * A source of video frames, read as JPEG images scaled by the given factor.
 */
public interface VideoInterface {

	String getDebugTag();

	void debug(String message);

	void error(Throwable e);

	void report(String message);

	void error(String message);

	boolean isDebug();

	boolean isDeepDebug();

	/** Opens the device; true when frames can be read. */
	boolean open();

	/** Current frame as JPEG data, null when none is available. */
	byte[] getJpegImage(int scale);

	/**
	 * Frame width and height in pixels at the given scale.
	 */
	int getWidth(int scale);

	int getHeight(int scale);

	void close();

	/** True while the device delivers frames. */
	boolean isAlive();
}
