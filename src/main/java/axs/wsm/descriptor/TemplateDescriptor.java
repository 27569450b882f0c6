package axs.wsm.descriptor;

/**
 * Descriptor of a biometric or card template (type 61).
 */
public class TemplateDescriptor extends Descriptor
{
	private static final long serialVersionUID = 8227905319730453166L;

	public TemplateDescriptor()
	{
		// Every instance carries type 61; the constructor takes no argument.
		super((short) 61);
	}
}
