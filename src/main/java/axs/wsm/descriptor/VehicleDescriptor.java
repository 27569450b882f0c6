package axs.wsm.descriptor;

/**
 * Descriptor of a vehicle (type 30).
 */
public class VehicleDescriptor extends Descriptor
{
	private static final long serialVersionUID = -6603845508230619912L;

	public VehicleDescriptor()
	{
		// Every instance carries type 30; the constructor takes no argument.
		super((short) 30);
	}
}
