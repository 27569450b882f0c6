package axs.wsm.descriptor;

/**
 * Descriptor of an authorization (type 39).
 */
public class AuthDescriptor extends Descriptor
{
	private static final long serialVersionUID = 3090471946337104120L;

	/**
	 * This is false until set.
	 */
	private boolean rmEnabled;

	public AuthDescriptor()
	{
		super((short) 39);
	}

	/** true when the authorization is granted through the resource management */
	public boolean isRmEnabled()
	{
		return rmEnabled;
	}

	public void setRmEnabled(boolean rmEnabled)
	{
		this.rmEnabled = rmEnabled;
	}
}
