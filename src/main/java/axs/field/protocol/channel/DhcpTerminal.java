package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.thread.Wakeable;

/**
 * A terminal reached over TCP whose address may first have to be resolved (DHCP); tells the
 * socket channels where and how to connect.
 */
public interface DhcpTerminal extends Debugger, Wakeable {

	public int getTcpChannel();

	public int getTcpPort();

	public String getLocalIpAddress();

	/**
	 * Local port to bind (or listen on, in server mode); 0 for any.
	 */
	public int getLocalPort();

	public boolean isAddressResolved();

	public boolean mustWaitForAddressResolution();

	public String getResolvedIpAddress();

	public boolean isWaitOnInit();

	public boolean isWaitOnOpenSuccess();

	public boolean isAutoCloseOnIOError();

	/**
	 * Waits up to timeout ms for data or a wake up.
	 */
	public void waitForData(int timeout);

	public Debugger getTcpDebugger();

	public boolean isStopped();

	/**
	 * Minimum ms to wait after a reset before opening again.
	 */
	public int getResetWaitState();

	/**
	 * Spelled getMaxComunicationTimeout. Implementations must use this exact name.
	 */
	public int getMaxComunicationTimeout();

	/**
	 * Whether the socket is registered with the Selector.
	 */
	public boolean isRegister();

}
