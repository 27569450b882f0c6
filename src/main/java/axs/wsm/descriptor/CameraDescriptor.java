package axs.wsm.descriptor;

/**
 * Descriptor of a camera; types 74 and 76 share this class, which keeps its own code.
 */
public class CameraDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = 2569330317441090134L;

	/**
	 * The caller chooses the type; this class does not check it.
	 */
	public CameraDescriptor(short type)
	{
		super(type);
	}
}
