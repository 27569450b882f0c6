package axs.object.beans;

/**
 * Outcome of enrolling a face image on a face server: a result code (0 face accepted, 1 face
 * rejected, other values no face), the box of the face in the image, the template and the
 * rectified face image.
 */
public class CommandEnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 27338042508777468L;

	public static final int ACCEPTED = 0;
	public static final int REJECTED = 1;
	public static final int NO_FACE = -1;

	private float x;
	private float y;
	private float width;
	private float height;
	private byte[] template;
	private byte[] rectifyFace;
	/**
	 * Defaults to NO_FACE, so the no-argument constructor means no face was found.
	 */
	private int result = NO_FACE;

	/** No face found. */
	public CommandEnrollResult() {
	}

	public CommandEnrollResult(float x, float y, float width, float height, byte[] template, byte[] rectifyFace, int result) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// The arrays are kept as passed, not copied; later changes by the caller show here.
		this.template = template;
		this.rectifyFace = rectifyFace;
		this.result = result;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public byte[] getTemplate() {
		return template;
	}

	public byte[] getRectifyFace() {
		return rectifyFace;
	}

	public int getResult() {
		return result;
	}

	@Override
	public String toString() {
		// Prints only the template length in bytes, 0 when null, never its content.
		return getClass().getSimpleName() + "[result=" + result + ",x=" + x + ",y=" + y + ",w=" + width + ",h=" + height
				+ ",template=" + (template == null ? 0 : template.length) + "b]";
	}
}
