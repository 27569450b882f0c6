/*
 * Pairs a format and a purpose, both types from axs.xatlas.types, on top of XatlasObject; either
 * one is null until it is set.
 */
package axs.xatlas;

import axs.xatlas.types.LayoutFormatType;
import axs.xatlas.types.LayoutPurposeType;

/**
 * A print or display layout.
 */
public class Layout extends XatlasObject {

	private static final long serialVersionUID = 2317423299256733067L;

	private LayoutFormatType format;
	private LayoutPurposeType purpose;

	public LayoutFormatType getFormat() {
		return format;
	}

	public void setFormat(LayoutFormatType format) {
		this.format = format;
	}

	public LayoutPurposeType getPurpose() {
		return purpose;
	}

	public void setPurpose(LayoutPurposeType purpose) {
		this.purpose = purpose;
	}
}
