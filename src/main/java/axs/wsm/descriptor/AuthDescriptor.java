package axs.wsm.descriptor;

/**
 * Descriptor of an authorization (type 39).
 */
public class AuthDescriptor extends Descriptor
{
	private static final long serialVersionUID = 3090471946337104120L;

	public AuthDescriptor()
	{
		super((short) 39);
	}
}
