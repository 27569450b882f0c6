package axs.wsm.descriptor;

import axs.wsm.beans.StationDeviceBean;

/**
 * Descriptor of a device attached to a station (type 97).
 */
public class StationDeviceDescriptor extends Descriptor
{
	private static final long serialVersionUID = -3470981529045766532L;

	public StationDeviceDescriptor()
	{
		// The type comes from StationDeviceBean.TYPE, so descriptor and bean share one code.
		super(StationDeviceBean.TYPE);
	}
}
