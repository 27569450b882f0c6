package axs.xatlas.types;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.io.Serializable;

/**
 * Page format of a layout, as a value a property can hold; the constants are in LayoutFormat.
 */
public class LayoutFormatType implements Serializable {

	private static final long serialVersionUID = -2875293200062377941L;

	/** page format of a layout */
	public enum LayoutFormat {
		/** ISO 7810 ID-1 card (85.60 x 53.98 mm) */
		BADGE(53.98, 85.60, 150),
		/**
		 * Sizes are in millimetres, width first. The paper formats are drawn at 72 dpi, and LETTER
		 * is 8.5 x 11 inches.
		 */
		A4(210, 297, 72),
		A5(148, 210, 72),
		LETTER(215.9, 279.4, 72);

		private static final double MM_PER_INCH = 25.4;

		private final double widthMm;
		private final double heightMm;
		private final int dpi;

		LayoutFormat(double widthMm, double heightMm, int dpi) {
			this.widthMm = widthMm;
			this.heightMm = heightMm;
			this.dpi = dpi;
		}

		/** dots per inch the layout of this format is drawn at */
		public int getDpi() {
			return dpi;
		}

		/** size in pixels at the format's own dpi, for a java.awt.print.PageFormat orientation */
		public Dimension getSize(int orientation) {
			return getSize(dpi, orientation);
		}

		/**
		 * Size in pixels at the given dpi. Portrait gives the short side as width; landscape and
		 * reverse landscape swap the sides.
		 */
		public Dimension getSize(double atDpi, int orientation) {
			// Values are rounded to the nearest pixel. For example, A4 at 72 dpi gives 210/25.4*72
			// = 595.28, so 595, and 297 gives 841.89, so 842. BADGE at 150 dpi gives 319 x 506.
			int w = (int) Math.round(widthMm / MM_PER_INCH * atDpi);
			int h = (int) Math.round(heightMm / MM_PER_INCH * atDpi);
			// Any orientation other than PORTRAIT swaps the sides, so an unrecognised value
			// behaves like landscape.
			return orientation == PageFormat.PORTRAIT ? new Dimension(w, h) : new Dimension(h, w);
		}
	}

	private LayoutFormat layoutFormat;

	public LayoutFormatType() {
	}

	public LayoutFormatType(LayoutFormat layoutFormat) {
		this.layoutFormat = layoutFormat;
	}

	public LayoutFormat getLayoutFormat() {
		return layoutFormat;
	}

	public void setLayoutFormat(LayoutFormat layoutFormat) {
		this.layoutFormat = layoutFormat;
	}

	@Override
	public boolean equals(Object obj) {
		// == is enough for enum constants. Two instances that both hold null are equal.
		return obj instanceof LayoutFormatType && ((LayoutFormatType) obj).layoutFormat == layoutFormat;
	}

	@Override
	public int hashCode() {
		return layoutFormat == null ? 0 : layoutFormat.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(layoutFormat);
	}
}
