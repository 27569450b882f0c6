/*
 * Holds two display settings for a card code, its length and its position, as int properties that
 * default to 0; the setters store any value unchanged, with no range check.
 */
package axs.object.beans;

/**
 * Settings of reader.
 */
public class ReaderSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -1132022217593047681L;

	private int displayCardCodeLength;
	private int displayCardCodePosition;

	public int getDisplayCardCodeLength() {
		return displayCardCodeLength;
	}

	public void setDisplayCardCodeLength(int displayCardCodeLength) {
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public int getDisplayCardCodePosition() {
		return displayCardCodePosition;
	}

	public void setDisplayCardCodePosition(int displayCardCodePosition) {
		this.displayCardCodePosition = displayCardCodePosition;
	}
}
