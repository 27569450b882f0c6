/*
 * Pairs a signature flag with a layout id in a mutable bean, copied with clone and logged with
 * toString. The fields start at false and 0, and setLayoutId stores any int without a range check.
 */
package axs.wsm.beans;

import java.io.Serializable;

/**
 * How a station collects the signature of a visitor: whether it is asked, and with which layout.
 */
public class ManageSignatureConfiguration implements Serializable, Cloneable {

	private static final long serialVersionUID = -8119273314205538860L;

	private boolean signatureEnabled;
	private int layoutId;

	public boolean isSignatureEnabled() {
		return signatureEnabled;
	}

	public void setSignatureEnabled(boolean signatureEnabled) {
		this.signatureEnabled = signatureEnabled;
	}

	public int getLayoutId() {
		return layoutId;
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	public ManageSignatureConfiguration clone() {
		try {
			// Every field is a primitive, so the field-by-field copy leaves nothing shared with
			// the original.
			return (ManageSignatureConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new UnknownError();
		}
	}

	@Override
	public String toString() {
		return "ManageSignatureConfiguration [signatureEnabled=" + signatureEnabled + ",layoutId=" + layoutId + "]";
	}
}
