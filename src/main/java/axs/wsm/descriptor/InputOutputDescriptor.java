package axs.wsm.descriptor;

/**
 * Descriptor of an input (type 6) or an output (type 7) of a device, with its port number on the
 * device.
 */
public class InputOutputDescriptor extends ControllableDescriptor
{
	private static final long serialVersionUID = 3527012987613474512L;

	private byte port;

	/**
	 * The caller passes the type code, because inputs and outputs share this class.
	 */
	public InputOutputDescriptor(short type)
	{
		super(type);
	}

	public byte getPort()
	{
		return port;
	}

	/**
	 * The port is a signed byte, and it reads 0 until set.
	 */
	public void setPort(byte port)
	{
		this.port = port;
	}

	@Override
	public String toString()
	{
		return super.toString() + "[port=" + port + "]";
	}
}
