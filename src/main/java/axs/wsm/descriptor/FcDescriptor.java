package axs.wsm.descriptor;

import axs.object.beans.FieldControllerBean;

/**
 * Descriptor of a field controller (type 4).
 */
public class FcDescriptor extends FmcDescriptor
{
	private static final long serialVersionUID = -2294307117718054213L;

	public FcDescriptor()
	{
		// The type is taken from the bean class, unlike FmcDescriptor, where the caller passes it.
		super(FieldControllerBean.TYPE);
	}
}
