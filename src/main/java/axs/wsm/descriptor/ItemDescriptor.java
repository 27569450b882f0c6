package axs.wsm.descriptor;

import axs.object.beans.ItemBean;

/**
 * Descriptor of an item handed to users (type 62).
 */
public class ItemDescriptor extends Descriptor
{
	private static final long serialVersionUID = -4469122860163701219L;

	public ItemDescriptor()
	{
		// The type comes from ItemBean.TYPE, so this descriptor and the bean share one code.
		super(ItemBean.TYPE);
	}
}
