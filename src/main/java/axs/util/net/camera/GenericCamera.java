package axs.util.net.camera;

import axs.util.video.ImageGetter;

/**
 * A network camera reached at an address and port, whose still images are taken over HTTP.
 */
public abstract class GenericCamera extends ImageGetter {

	private final String address;
	private final int port;

	protected GenericCamera(String address, String port, String user, String password) {
		super(user, password);
		this.address = address;
		this.port = toPort(port);
	}

	private static int toPort(String port) {
		try {
			// A null or blank port gives 80; spaces around the number are ignored.
			return port == null || port.trim().isEmpty() ? 80 : Integer.parseInt(port.trim());
		} catch (NumberFormatException e) {
			// A port that is not a number fails at construction, not at the first image.
			throw new IllegalArgumentException("Invalid camera port: " + port);
		}
	}

	/**
	 * The base address of the camera's web server, e.g. http://host:port.
	 */
	protected String getBaseUrl() {
		return "http://" + address + (port != 80 ? ":" + port : "");
	}
}
