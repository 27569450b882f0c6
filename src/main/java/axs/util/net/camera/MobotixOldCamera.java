package axs.util.net.camera;

import java.awt.image.BufferedImage;

/**
 * An older Mobotix camera: the current picture is read at /record/current.jpg and scaled to the
 * size asked for ("WIDTHxHEIGHT", e.g. "320x240"; empty keeps the camera's size).
 */
public class MobotixOldCamera extends GenericCamera {

	private final int width;
	private final int height;

	public MobotixOldCamera(String address, String port, String user, String password, String size) {
		super(address, port, user, password);
		int w = 0, h = 0;
		if (size != null) {
			// The match is case-insensitive, so "320X240" works; no 'x', or an 'x' at the very
			// start, leaves 0x0.
			int x = size.toLowerCase().indexOf('x');
			if (x > 0) {
				try {
					// "320x" or "axb" gives a NumberFormatException, which is reported as an
					// invalid size.
					w = Integer.parseInt(size.substring(0, x).trim());
					h = Integer.parseInt(size.substring(x + 1).trim());
				} catch (NumberFormatException e) {
					throw new IllegalArgumentException("Invalid image size: " + size);
				}
			}
		}
		this.width = w;
		this.height = h;
	}

	@Override
	protected String getSnapshotUrl() {
		return getBaseUrl() + "/record/current.jpg";
	}

	@Override
	public BufferedImage getImage() {
		// Width and height are both 0 when no size was given.
		return resize(super.getImage(), width, height);
	}
}
