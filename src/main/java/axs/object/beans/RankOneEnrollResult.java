package axs.object.beans;

/**
 * Result of rank one enroll.
 */
public class RankOneEnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -420497624571900547L;

	private int height;
	private int quality;
	private int width;
	private int x;
	private int y;

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getQuality() {
		return quality;
	}

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
