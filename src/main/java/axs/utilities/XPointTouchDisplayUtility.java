package axs.utilities;

import axs.util.properties.BaseSettings;

/**
 * Reads the mounting of the Xpoint touch display.
 */
public final class XPointTouchDisplayUtility {

	/** The rotation of a display mounted upright. */
	private static final int DEFAULT_ROTATION = 270;

	private XPointTouchDisplayUtility() {
	}

	/**
	 * The rotation of the display in degrees (0, 90, 180 or 270), as set in the Xpoint settings.
	 */
	public static int readDisplayRotation() {
		int r = BaseSettings.xpoint().get("display.rotation", DEFAULT_ROTATION);
		r = ((r % 360) + 360) % 360;
		return (r / 90) * 90;
	}

	/**
	 * The rotation the slow video frames need to be shown upright on the display: the opposite
	 * of the display rotation.
	 */
	public static int buildSlowVideoRotate() {
		return (360 - readDisplayRotation()) % 360;
	}
}
