package axs.wsm.descriptor;

/**
 * Descriptor of a stored configuration (type 80), named by its configuration name.
 */
public class ConfigurationDescriptor extends Descriptor
{
	private static final long serialVersionUID = 1183904272630511849L;

	public ConfigurationDescriptor()
	{
		super((short) 80);
	}
}
