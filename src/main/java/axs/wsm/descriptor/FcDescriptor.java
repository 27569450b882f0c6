package axs.wsm.descriptor;

/**
 * Descriptor of a field controller (type 4).
 */
public class FcDescriptor extends FmcDescriptor
{
	private static final long serialVersionUID = -2294307117718054213L;

	public FcDescriptor()
	{
		super((short) 4);
	}
}
