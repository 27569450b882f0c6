/*
 * Shared state of the text elements of a layout. The four substring settings answer
 * IReferenceSubstringElement, and the transparent background flag is held beside them. All of them
 * are plain fields with getters and setters and no checks.
 */
package axs.gui.layout.common.node;

/**
 * Base of the text elements of a layout: whether the background is transparent and how the
 * value shown is trimmed and filled.
 */
public abstract class BaseTextElementLabel extends LayoutElement implements IReferenceSubstringElement {

	private static final long serialVersionUID = 5316042853098128436L;

	private boolean transparentBackground;
	private boolean substringTrimLeft;
	private boolean substringTrimRight;
	private boolean substringFillLeft;
	/**
	 * Fill length of the value, 0 meaning no filling; as a byte it cannot exceed 127.
	 */
	private byte substringFill;

	/**
	 * Stores nothing and loads nothing, so every field stays false or 0 until it is set.
	 */
	public BaseTextElementLabel() {
		super();
	}

	public boolean isTransparentBackground() {
		return transparentBackground;
	}

	public void setTransparentBackground(boolean transparentBackground) {
		this.transparentBackground = transparentBackground;
	}

	@Override
	public boolean isSubstringTrimLeft() {
		return substringTrimLeft;
	}

	public void setSubstringTrimLeft(boolean substringTrimLeft) {
		this.substringTrimLeft = substringTrimLeft;
	}

	@Override
	public boolean isSubstringTrimRight() {
		return substringTrimRight;
	}

	public void setSubstringTrimRight(boolean substringTrimRight) {
		this.substringTrimRight = substringTrimRight;
	}

	@Override
	public boolean isSubstringFillLeft() {
		return substringFillLeft;
	}

	public void setSubstringFillLeft(boolean substringFillLeft) {
		this.substringFillLeft = substringFillLeft;
	}

	@Override
	public byte getSubstringFill() {
		return substringFill;
	}

	public void setSubstringFill(byte substringFill) {
		this.substringFill = substringFill;
	}
}
