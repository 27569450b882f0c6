/*
 * Carries a reason record by forwarding each accessor to a ReasonBean kept as the inherited core:
 * its code, short text, action, transaction mask and the user type ids it applies to. The
 * constructor installs that core after the versioned superclass is built. marshal, unmarshal,
 * getBeanSize and getTotalFreeSpace all defer to the core, so the wrapper holds no state of its
 * own.
 */
package axs.wsm.beans;

import axs.object.beans.ReasonBean;
import axs.util.ByteStore;
import axs.util.TransactionMask;

public class ExtReasonBean extends ExtBaseVersionedBean {

	/**
	 * Serialization identity; changing it breaks deserialization of previously stored instances.
	 */
	final static long serialVersionUID = 121354845458075310L;

	public ExtReasonBean() {
		super();
		// Set after super() so that the casts in every method below find a ReasonBean.
		this.core = new ReasonBean();
	}

	public int getActionId() {
		return ((ReasonBean)core).getActionId();
	}

	@Override
	public int getBeanSize() {
		return ((ReasonBean)core).getBeanSize();
	}

	public int getCode() {
		return ((ReasonBean)core).getCode();
	}

	/**
	 * Returns the core's array as it is; this wrapper adds no copy.
	 */
	public int[] getConfigurableUserTypeIds() {
		return ((ReasonBean)core).getConfigurableUserTypeIds();
	}

	/**
	 * Overrides the versioned superclass so that the internal text comes from the reason core.
	 */
	@Override
	public String getInternalString() {
		return ((ReasonBean)core).getInternalString();
	}

	public TransactionMask getMask() {
		return ((ReasonBean)core).getMask();
	}

	public String getShortText() {
		return ((ReasonBean)core).getShortText();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((ReasonBean)core).getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return ((ReasonBean)core).getType();
	}

	public boolean isExcludeExternalAuthorizations() {
		return ((ReasonBean)core).isExcludeExternalAuthorizations();
	}

	public boolean isForceable() {
		return ((ReasonBean)core).isForceable();
	}

	@Override
	public void marshal(final ByteStore bs) {
		((ReasonBean)core).marshal(bs);
	}

	public void setActionId(int actionId) {
		((ReasonBean)core).setActionId(actionId);
	}

	public void setCode(int code) {
		((ReasonBean)core).setCode(code);
	}

	public void setConfigurableUserTypeIds(int[] configurableUserTypeIds) {
		((ReasonBean)core).setConfigurableUserTypeIds(configurableUserTypeIds);
	}

	public void setExcludeExternalAuthorizations(boolean excludeExternalAuthorizations) {
		((ReasonBean)core).setExcludeExternalAuthorizations(excludeExternalAuthorizations);
	}

	public void setForceable(boolean forceable) {
		((ReasonBean)core).setForceable(forceable);
	}

	public void setMask(TransactionMask mask) {
		((ReasonBean)core).setMask(mask);
	}

	public void setShortText(String shortText) {
		((ReasonBean)core).setShortText(shortText);
	}

	@Override
	public void unmarshal(final ByteStore bs) {
		((ReasonBean)core).unmarshal(bs);
	}
}
