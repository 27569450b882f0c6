package axs.wsm.descriptor;

import axs.object.beans.FieldProfileBean;

/**
 * Descriptor of a field profile (type 63).
 */
public class FieldProfileDescriptor extends Descriptor
{
	private static final long serialVersionUID = 2905147310928674417L;

	public FieldProfileDescriptor()
	{
		// The type is taken from the bean class, so the two cannot drift apart.
		super(FieldProfileBean.TYPE);
	}
}
