/*
 * Gives byte access to hardware registers through the native Port library, which the static block
 * loads once. open gets a device descriptor, read and write pass it with the register set by
 * setPortNumber, and close releases it. Every instance method but toString is synchronized, so
 * these steps do not interleave on one object.
 */
package axs.hardware;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.logger.Logger;

import java.io.IOException;

/**
 * Register access through the Port native library, loaded only on the product's ARM hardware
 * that is not a Raspberry Pi; elsewhere every open fails.
 */
public class Port implements IPort {

	private static final boolean inited;

	static {
		// A local holds the outcome so the final field is assigned exactly once, whether loading
		// succeeds, is skipped or throws.
		boolean tmpInited = false;
		try {
			if (SysUtils.isArm() && SysUtils.isAxsHardware() && !ArmUtils.isRaspBerry()) {
				System.loadLibrary("Port");
				tmpInited = true;
			}
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
		inited = tmpInited;
	}

	private short portNumber;
	/**
	 * A negative value means closed; open reuses a descriptor that is already open instead of
	 * opening the device again.
	 */
	private int fd = -1;

	public static int EnableDbgMessages(int mode) {
		return inited ? enableDbgMessages(mode) : -1;
	}

	@Override
	public synchronized void setPortNumber(short portNumber) {
		this.portNumber = portNumber;
	}

	@Override
	public synchronized int open() throws IOException {
		if (!inited)
			throw new IOException("Port library not available");
		if (fd < 0)
			fd = nativeOpen();
		if (fd < 0)
			throw new IOException("Unable to open the port device: " + fd);
		return fd;
	}

	@Override
	public synchronized int read() throws IOException {
		if (fd < 0)
			throw new IOException("Port not open");
		return nativeRead(fd, portNumber);
	}

	@Override
	public synchronized int write(byte value) throws IOException {
		if (fd < 0)
			throw new IOException("Port not open");
		return nativeWrite(fd, portNumber, value);
	}

	@Override
	public synchronized int close() throws IOException {
		// Closing a closed port returns 0 without a native call; fd is cleared even when
		// nativeClose reports an error.
		final int result = fd < 0 ? 0 : nativeClose(fd);
		fd = -1;
		return result;
	}

	@Override
	public String toString() {
		// The port number is masked to unsigned hex, so (short)-1 prints as 0xffff.
		return "Port[" + (inited ? "native" : "unavailable") + ",0x" + Integer.toHexString(portNumber & 0xFFFF) + "]";
	}

	private static native int enableDbgMessages(int mode);

	private static native int nativeOpen();

	private static native int nativeRead(int fd, short port);

	private static native int nativeWrite(int fd, short port, byte value);

	private static native int nativeClose(int fd);
}
