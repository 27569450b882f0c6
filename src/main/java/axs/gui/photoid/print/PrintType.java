/*
 * Chooses a print mode from a stored integer and a layout purpose; only pass-printing layouts get
 * a specific mode.
 */
package axs.gui.photoid.print;

import axs.xatlas.types.LayoutPurposeType;

public enum PrintType {
	GENERIC(-1),
	OLD_PASS_PRINTING(0),
	NEW_PASS_PRINTING(1);

	private final int value;
	private PrintType(Integer value) {
		this.value = value;
	}

	/**
	 * A null or non-PASS_PRINTING purpose, or a value other than 0 or 1, yields GENERIC; for
	 * example, (1, PASS_PRINTING) gives NEW_PASS_PRINTING.
	 */
	public static PrintType byInteger(int value ,LayoutPurposeType.LayoutPurpose purpose){
		if (purpose!= LayoutPurposeType.LayoutPurpose.PASS_PRINTING ){
			return GENERIC;
		}

		switch (value) {
			case 0:
				return PrintType.OLD_PASS_PRINTING;
			case 1:
				return PrintType.NEW_PASS_PRINTING;
			default:
				return PrintType.GENERIC;
		}
	}

	public int get(){
		return value;
	}
}
