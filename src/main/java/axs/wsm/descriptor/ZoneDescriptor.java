/*
 * Controllable descriptor whose type code is taken from the zone bean constant.
 */
package axs.wsm.descriptor;

import axs.object.beans.ZoneBean;

/**
 * Descriptor of a zone (type 2).
 */
public class ZoneDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -2371150245860314452L;

	public ZoneDescriptor()
	{
		super(ZoneBean.TYPE);
	}
}
