package axs.wsm.descriptor;

/**
 * Descriptor of an Xio terminal (type 216).
 */
public class XioTerminalDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = 1698035542706521409L;

	public XioTerminalDescriptor()
	{
		// This is fixed at 216 and is a separate class from XioDescriptor, whose type varies.
		super((short) 216);
	}
}
