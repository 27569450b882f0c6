/*
 * Pairs a print flag with a layout id in a mutable bean that can be copied with clone and logged
 * with toString. The fields start at false and 0, and the setters store any value as given.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * How a station handles the pass of a visitor: whether it is printed, and with which layout.
 */
public class ManagePassConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = 5581329708720164047L;

	private boolean printEnabled;
	private int layoutId;

	public boolean isPrintEnabled() {
		return printEnabled;
	}

	public void setPrintEnabled(boolean printEnabled) {
		this.printEnabled = printEnabled;
	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	public ManagePassConfiguration clone() {
		try {
			// The shallow copy is complete because both fields are primitives, so the clone shares
			// nothing with the original.
			return (ManagePassConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ManagePassConfiguration [printEnabled=" + printEnabled + ",layoutId=" + layoutId + "]";
	}
}
