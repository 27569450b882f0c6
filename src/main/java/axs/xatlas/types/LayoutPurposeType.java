package axs.xatlas.types;

import java.io.Serializable;

/**
 * What a layout is used for, as a value a property can hold; the constants are in LayoutPurpose.
 */
public class LayoutPurposeType implements Serializable {

	private static final long serialVersionUID = -3720958657989204912L;

	/** what a layout is used for */
	public enum LayoutPurpose {
		/**
		 * The order fixes ordinal(). Add new constants at the end so existing ordinals keep their
		 * values.
		 */
		CARD_PRINTING,
		PASS_PRINTING,
		SIGNATURE,
		DISPLAY
	}

	private LayoutPurpose layoutPurpose;

	public LayoutPurposeType() {
	}

	public LayoutPurposeType(LayoutPurpose layoutPurpose) {
		this.layoutPurpose = layoutPurpose;
	}

	public LayoutPurpose getLayoutPurpose() {
		return layoutPurpose;
	}

	public void setLayoutPurpose(LayoutPurpose layoutPurpose) {
		this.layoutPurpose = layoutPurpose;
	}

	@Override
	public boolean equals(Object obj) {
		// == is enough for enum constants. Two instances that both hold null are equal, and
		// hashCode maps null to 0 to match.
		return obj instanceof LayoutPurposeType && ((LayoutPurposeType) obj).layoutPurpose == layoutPurpose;
	}

	@Override
	public int hashCode() {
		return layoutPurpose == null ? 0 : layoutPurpose.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(layoutPurpose);
	}
}
