package axs.wsm.descriptor;

/**
 * Descriptor of a device attached to a station (type 97).
 */
public class StationDeviceDescriptor extends Descriptor
{
	private static final long serialVersionUID = -3470981529045766532L;

	public StationDeviceDescriptor()
	{
		super((short) 97);
	}
}
