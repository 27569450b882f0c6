/*
 * Holds a terminal's endpoint as plain settable fields: the setters fill address, port and channel
 * id, and the getters hand them to a channel unchanged. Whether resolution is finished depends
 * only on the address, so a channel stops waiting for it once a non-empty address is set.
 * waitForData and wakeUp share one monitor, so a thread blocked in the first is released by the
 * second. The stopped state follows the Finishable passed in, and registration with the socket
 * watcher follows the NIO/selector switches.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.Finishable;

/**
 * A DHCP terminal with settable address, port and channel id; subclasses add the resolution
 * logic. Its address counts as resolved as soon as one is set.
 */
public class DummyDhcpTerminal extends ProxyDebugger implements DhcpTerminal {

	private final Finishable finishable;
	private final Debugger tcpDebugger;
	private final Object lock = new Object();

	/**
	 * Null or empty both count as not resolved, so mustWaitForAddressResolution stays true until a
	 * non-empty address is set.
	 */
	private String resolvedIpAddress;
	private int port;
	private int channelId;

	public DummyDhcpTerminal(Debugger debugger, Finishable finishable, Debugger tcpDebugger) {
		super(debugger);
		this.finishable = finishable;
		this.tcpDebugger = tcpDebugger;
	}

	public void setResolvedIpAddress(String address) {
		this.resolvedIpAddress = address;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	@Override
	public int getTcpChannel() { return channelId; }
	@Override
	public int getTcpPort() { return port; }
	@Override
	public String getLocalIpAddress() { return null; }
	@Override
	public int getLocalPort() { return 0; }

	@Override
	public boolean isAddressResolved() {
		return resolvedIpAddress != null && resolvedIpAddress.length() > 0;
	}

	@Override
	public boolean mustWaitForAddressResolution() {
		return !isAddressResolved();
	}

	@Override
	public String getResolvedIpAddress() { return resolvedIpAddress; }
	@Override
	public boolean isWaitOnInit() { return false; }
	@Override
	public boolean isWaitOnOpenSuccess() { return false; }
	@Override
	public boolean isAutoCloseOnIOError() { return true; }

	@Override
	public void waitForData(int timeout) {
		synchronized (lock) {
			try {
				// Object.wait(0) would block with no time limit, so a timeout of 0 or below
				// becomes 1 ms; a wakeUp ends the wait early.
				lock.wait(Math.max(1, timeout));
			} catch (InterruptedException e) {
				// The interrupt flag is restored instead of throwing, so the caller returns
				// normally and can still see it.
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void wakeUp() {
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	@Override
	public Debugger getTcpDebugger() { return tcpDebugger; }

	@Override
	public boolean isStopped() {
		// With no Finishable the terminal never reports stopped.
		return finishable != null && finishable.isFinished();
	}

	@Override
	public int getResetWaitState() { return 0; }
	@Override
	public int getMaxComunicationTimeout() { return 0; }
	@Override
	public boolean isRegister() { return NioUtils.isNioOrSelectorEnabled(); }

	@Override
	public String toString() {
		return "DhcpTerminal[" + resolvedIpAddress + ":" + port + ",ch=" + channelId + "]";
	}

}
