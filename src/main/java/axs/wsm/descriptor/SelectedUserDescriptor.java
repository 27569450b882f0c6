package axs.wsm.descriptor;

/**
 * Descriptor of a selected user list (type 158).
 */
public class SelectedUserDescriptor extends Descriptor
{
	private static final long serialVersionUID = 7925131602848170520L;

	public SelectedUserDescriptor()
	{
		// Every instance carries type 158; the constructor takes no argument.
		super((short) 158);
	}
}
