package axs.wsm.descriptor;

/**
 * Descriptor of an external company (type 12).
 */
public class ExternalCompanyDescriptor extends Descriptor
{
	private static final long serialVersionUID = 6184503215539041809L;

	public ExternalCompanyDescriptor()
	{
		super((short) 12);
	}
}
