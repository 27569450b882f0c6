package axs.wsm.descriptor;

import axs.wsm.beans.ExtCoreBean;

/**
 * Descriptor of an object that hangs under a parent object in the tree of the plant (a device
 * under its field controller, a scope under its parent scope). Parent id 0 marks a root.
 */
public class ChildDescriptor extends Descriptor {

	private static final long serialVersionUID = -1470963962811504734L;

	/**
	 * This is 0 until set, so a new descriptor reads as a root.
	 */
	private int parentId;

	public ChildDescriptor(short type) {
		super(type);
	}

	public ChildDescriptor(ExtCoreBean bean) {
		super(bean);
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	@Override
	public ChildDescriptor clone() {
		// This is a shallow copy through Descriptor.clone. The cast holds because Object.clone
		// keeps the runtime class.
		return (ChildDescriptor) super.clone();
	}

	@Override
	public String toString() {
		return super.toString() + "[parentId=" + parentId + "]";
	}
}
