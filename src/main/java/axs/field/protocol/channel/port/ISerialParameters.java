package axs.field.protocol.channel.port;

/**
 * Settings of one channel, read from its serial properties: port, framing, flow control and the
 * receive, open and idle timeouts (ms).
 */
public interface ISerialParameters {

	/** Default IRQ of the first serial port. */
	public static final int IRQ_PORT = 4;

	public String getPortName();

	public int getPortSpeed();

	public void setPortSpeed(int speed);

	public int getDataBit();

	public int getStopBit();

	public int getParity();

	public int getFlowControl();

	/**
	 * Receive timeout in ms. With the port speed, it is the only single setting that has a setter.
	 */
	public int getTimeout();

	public void setTimeout(int timeout);

	public int getOpenTimeout();

	public int getIdleTimeout();

	/**
	 * Copies every setting of the given parameters.
	 */
	public void set(ISerialParameters parameters);

	/**
	 * True when the properties changed since the parameters were read.
	 */
	public boolean mustReload();

	/**
	 * Reads every setting again, replacing values given through the setters or set().
	 */
	public void reload();
}
