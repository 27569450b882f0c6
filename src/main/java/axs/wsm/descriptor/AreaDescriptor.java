package axs.wsm.descriptor;

/**
 * Descriptor of an area (type 23).
 */
public class AreaDescriptor extends Descriptor
{
	private static final long serialVersionUID = 7713096220458216571L;

	public AreaDescriptor()
	{
		// The type is set here only; Descriptor keeps it final.
		super((short) 23);
	}
}
