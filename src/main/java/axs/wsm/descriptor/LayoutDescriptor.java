package axs.wsm.descriptor;

/**
 * Descriptor of a print or display layout (type 81).
 */
public class LayoutDescriptor extends Descriptor
{
	private static final long serialVersionUID = -2050327941675410230L;

	public LayoutDescriptor()
	{
		// Every instance carries type 81; the constructor takes no argument.
		super((short) 81);
	}
}
