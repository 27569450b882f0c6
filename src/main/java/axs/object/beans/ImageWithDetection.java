package axs.object.beans;



import java.awt.image.BufferedImage;

/**
 * Image with detection.
 */
public class ImageWithDetection implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 332082905711301226L;

	private float height;
	private BufferedImage imageBytes;
	private boolean[] lowQuality = new boolean[8];
	private float quality;
	private int status;
	private float width;
	private float x;
	private float y;
	private boolean detetction;

	@Override
	public ImageWithDetection clone() {
		try {
			ImageWithDetection copy = (ImageWithDetection) super.clone();
			copy.lowQuality = lowQuality.clone();
			return copy;
		}
		catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public BufferedImage getImageBytes() {
		return imageBytes;
	}

	public void setImageBytes(BufferedImage imageBytes) {
		this.imageBytes = imageBytes;
	}

	public boolean[] getLowQuality() {
		return lowQuality;
	}

	public void setLowQuality(boolean[] lowQuality) {
		this.lowQuality = lowQuality;
	}

	public float getQuality() {
		return quality;
	}

	public void setQuality(float quality) {
		this.quality = quality;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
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

	public boolean isDetetction() {
		return detetction;
	}

	public void setDetetction(boolean detetction) {
		this.detetction = detetction;
	}

	/** @return true when the detection has a status to report */
	public boolean isStatus() {
		return status != 0;
	}
}
