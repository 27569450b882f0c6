package axs.wsm.descriptor;

/**
 * Descriptor of a reservation (type 189).
 */
public class ReservationDescriptor extends Descriptor
{
	private static final long serialVersionUID = 5316684919046037203L;

	public ReservationDescriptor()
	{
		// Every instance carries type 189; the constructor takes no argument.
		super((short) 189);
	}
}
