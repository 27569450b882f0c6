package axs.wsm.descriptor;

/**
 * Descriptor shared by field managers and field controllers.
 */
public class FmcDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = 7781210054402813396L;

	public FmcDescriptor(short type)
	{
		// The caller chooses the type; this class does not check it.
		super(type);
	}
}
