package axs.object.beans;

/**
 * Result of command enroll.
 */
public class CommandEnrollResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 27338042508777468L;

	private int height;
	private int rectifyFace;
	private int result;
	private int template;
	private int width;
	private int x;
	private int y;

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getRectifyFace() {
		return rectifyFace;
	}

	public void setRectifyFace(int rectifyFace) {
		this.rectifyFace = rectifyFace;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getTemplate() {
		return template;
	}

	public void setTemplate(int template) {
		this.template = template;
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
