package axs.gui.image;

import java.awt.Color;

/**
 * A colour written as SVG expects it.
 */
public final class SvgColor {

	public static final SvgColor WHITE = new SvgColor(Color.WHITE);

	private final Color color;

	public SvgColor(Color color) {
		// A null colour becomes black, so color is never null.
		this.color = color != null ? color : Color.BLACK;
	}

	/** the colour in the CSS2 functional notation, e.g. "rgb(255,0,0)"; the alpha is not written */
	public String getRgbCss2() {
		// For example, new Color(255, 0, 0, 128) gives "rgb(255,0,0)".
		return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the alpha as well, so two colours that print the same may still differ.
		return obj instanceof SvgColor && ((SvgColor) obj).color.equals(color);
	}

	@Override
	public int hashCode() {
		return color.hashCode();
	}

	@Override
	public String toString() {
		return getRgbCss2();
	}
}
