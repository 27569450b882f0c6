package axs.gui.synoptic.svg;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;

import org.w3c.dom.svg.SVGRectElement;
import org.w3c.dom.svg.SVGTextElement;

/**
 * Size of a text label of a synoptic, measured with the font it is drawn in: the box around the
 * text (with one border thickness of margin on each side) and where the text sits in it.
 */
public final class TextLabelLayout {

	/**
	 * Measurements use antialiasing and fractional metrics with no transform, so sizes are at
	 * scale 1.
	 */
	private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

	private final Font font;
	private final int width;
	private final int height;
	private final int margin;
	private final float ascent;

	private TextLabelLayout(Font font, int width, int height, int margin, float ascent) {
		this.font = font;
		this.width = width;
		this.height = height;
		this.margin = margin;
		this.ascent = ascent;
	}

	/** the layout of text drawn in the font; an empty text gives a box of the border only */
	public static TextLabelLayout fromData(String text, String fontFamily, int fontSize, boolean bold, boolean italic,
			int borderThickness) {
		// Bold and italic combine; with neither, the style is Font.PLAIN (0).
		int style = (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
		Font font = new Font(fontFamily, style, fontSize);
		String t = text == null ? "" : text;
		Rectangle2D bounds = font.getStringBounds(t, FRC);
		// An empty text is measured on a space so that the ascent, and so the baseline, is still a
		// real value.
		LineMetrics lm = font.getLineMetrics(t.isEmpty() ? " " : t, FRC);
		// A negative border thickness counts as zero.
		int margin = Math.max(borderThickness, 0);
		// Widths are rounded up so the text never overflows the box. For example, a text 37.2 wide
		// with border 2 gives 38 + 4 = 42.
		int w = t.isEmpty() ? 2 * margin : (int) Math.ceil(bounds.getWidth()) + 2 * margin;
		// For example, ascent 11.1 plus descent 2.9 gives 14, and with border 2 the height is 18.
		// An empty text gets only the 2 × margin.
		int h = t.isEmpty() ? 2 * margin : (int) Math.ceil(lm.getAscent() + lm.getDescent()) + 2 * margin;
		// The ascent is kept unrounded so the baseline sits exactly one ascent below the top
		// margin.
		return new TextLabelLayout(font, w, h, margin, lm.getAscent());
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** sizes the rectangle drawn around the text */
	public void setBoxGeometry(SVGRectElement box) {
		// The box starts at the origin of the label and spans the whole measured size.
		box.setAttributeNS(null, "x", "0");
		box.setAttributeNS(null, "y", "0");
		box.setAttributeNS(null, "width", String.valueOf(width));
		box.setAttributeNS(null, "height", String.valueOf(height));
	}

	/** places the text on its baseline inside the box and gives it the font */
	public void setTextGeometry(SVGTextElement text) {
		text.setAttributeNS(null, "x", String.valueOf(margin));
		// The SVG y of a text is its baseline. For example, margin 2 and ascent 11.1 give y =
		// 13.1.
		text.setAttributeNS(null, "y", String.valueOf(margin + ascent));
		text.setAttributeNS(null, "font-family", font.getFamily());
		text.setAttributeNS(null, "font-size", String.valueOf(font.getSize()));
		text.setAttributeNS(null, "font-weight", font.isBold() ? "bold" : "normal");
		text.setAttributeNS(null, "font-style", font.isItalic() ? "italic" : "normal");
	}
}
