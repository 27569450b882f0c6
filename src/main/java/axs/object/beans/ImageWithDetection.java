package axs.object.beans;

/**
 * A frame of a face reader's camera (JPEG bytes) with the faces detected in it, or, when the
 * camera cannot give one, only the status of the reader.
 */
public class ImageWithDetection implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 332082905711301226L;

	private byte[] imageBytes;
	private boolean detetction;
	/** Per detected face: centre, size, quality and low quality flag. */
	private float[] x = new float[0];
	private float[] y = new float[0];
	private float[] width = new float[0];
	private float[] height = new float[0];
	private float[] quality = new float[0];
	private boolean[] lowQuality = new boolean[0];
	private byte status;
	private boolean statusOnly;

	/** A frame with the faces detected in it. */
	public ImageWithDetection(byte[] imageBytes, boolean detection, float[] x, float[] y, float[] width, float[] height,
			float[] quality, boolean[] lowQuality) {
		this.imageBytes = imageBytes;
		this.detetction = detection;
		// The arrays are stored as given, without copying, and their lengths are not checked
		// against each other. Index i across them describes one face.
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.quality = quality;
		this.lowQuality = lowQuality;
	}

	/** A frame without detection. */
	public ImageWithDetection(byte[] imageBytes) {
		// The face arrays stay empty and detetction stays false.
		this.imageBytes = imageBytes;
	}

	/** No frame: the status of the reader only. */
	public ImageWithDetection(byte status) {
		// imageBytes stays null and the face arrays stay empty. Only this constructor sets
		// statusOnly.
		this.status = status;
		this.statusOnly = true;
	}

	@Override
	public ImageWithDetection clone() {
		try {
			// The copy is shallow, so it shares imageBytes and the face arrays with this object.
			return (ImageWithDetection) super.clone();
		}
		catch (CloneNotSupportedException e) {
			// This cannot happen while the class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}

	/** @return the JPEG bytes of the frame, null for a status only */
	public byte[] getImageBytes() {
		return imageBytes;
	}

	/** @return true when faces were detected in the frame */
	public boolean isDetetction() {
		return detetction;
	}

	public float[] getX() {
		return x;
	}

	public float[] getY() {
		return y;
	}

	public float[] getWidth() {
		return width;
	}

	public float[] getHeight() {
		return height;
	}

	public float[] getQuality() {
		return quality;
	}

	public boolean[] getLowQuality() {
		return lowQuality;
	}

	/** @return the status of the reader when there is no frame */
	public byte getStatus() {
		return status;
	}

	/** @return true when this carries the status of the reader instead of a frame */
	public boolean isStatus() {
		return statusOnly;
	}
}
