package axs.xatlas.types;

import java.io.Serializable;

/**
 * Page format of a layout, as a value a property can hold; the constants are in LayoutFormat.
 */
public class LayoutFormatType implements Serializable {

	private static final long serialVersionUID = -2875293200062377941L;

	/** page format of a layout */
	public enum LayoutFormat {
		BADGE,
		A4,
		A5,
		LETTER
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
