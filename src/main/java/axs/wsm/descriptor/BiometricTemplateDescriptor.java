package axs.wsm.descriptor;

/**
 * Descriptor of a biometric template (type 95).
 */
public class BiometricTemplateDescriptor extends Descriptor
{
	private static final long serialVersionUID = 6839425162071308850L;

	public BiometricTemplateDescriptor()
	{
		super((short) 95);
	}
}
