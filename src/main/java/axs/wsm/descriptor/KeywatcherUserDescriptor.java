package axs.wsm.descriptor;

/**
 * Descriptor of a key cabinet user (type 104).
 */
public class KeywatcherUserDescriptor extends Descriptor
{
	private static final long serialVersionUID = 4115097253961834802L;

	public KeywatcherUserDescriptor()
	{
		// The type code is fixed here, so callers pass no argument.
		super((short) 104);
	}
}
