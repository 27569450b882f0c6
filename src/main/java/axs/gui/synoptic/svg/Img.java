package axs.gui.synoptic.svg;

/**
 * An image placed on a synoptic: where it is loaded from and its size in pixels.
 */
public final class Img {

	private final String uri;
	private final int width;
	private final int height;

	/**
	 * The values are stored without checks. An Img never changes after construction, so it can be
	 * shared.
	 */
	public Img(String uri, int width, int height) {
		this.uri = uri;
		this.width = width;
		this.height = height;
	}

	public String getUri() {
		return uri;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** the same image drawn at another size */
	public Img withSize(int newWidth, int newHeight) {
		// This returns a new Img and leaves this one as it is.
		return new Img(uri, newWidth, newHeight);
	}

	@Override
	public String toString() {
		return uri + " " + width + "x" + height;
	}
}
