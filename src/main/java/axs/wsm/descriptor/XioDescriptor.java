package axs.wsm.descriptor;

/**
 * Descriptor of an Xio device; each Xio model keeps its own type code.
 */
public class XioDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = -6099416413526611718L;

	/**
	 * No code is fixed here: the caller must pass the type of the specific Xio model.
	 */
	public XioDescriptor(short type)
	{
		super(type);
	}
}
