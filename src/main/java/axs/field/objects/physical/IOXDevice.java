package axs.field.objects.physical;

import axs.util.ArmUtils;
import axs.util.SysUtils;
import axs.util.logger.Logger;

/**
 * Wrapper around the IOXDevice native library (embedded I/O driver). The library is loaded only
 * on ARM hardware of this product that is not a Raspberry Pi; elsewhere every open fails and no
 * native code is called.
 */
class IOXDevice
{
	private static final boolean inited;

	static
	{
		// A failure to load is only logged, so class initialisation never fails. inited stays
		// false and every call returns its error value.
		boolean tmpInited = false;

		try
		{
			if(SysUtils.isArm() && SysUtils.isAxsHardware() && !ArmUtils.isRaspBerry())
			{
				System.loadLibrary("IOXDevice");
				tmpInited = true;
			}
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}

		inited = tmpInited;
	}

	/**
	 * All error values are -1, so a caller cannot tell them apart by value.
	 */
	public static final int OPEN_ERROR = -1;

	public static final int CLOSE_ERROR = -1;

	public static final int NO_DATA = -1;

	public static final int CALL_ERROR = -1;

	public static boolean isInited()
	{
		return inited;
	}

	public static int EnableDbgMessages(int mode)
	{
		return isInited() ? enableDbgMessages(mode) : CALL_ERROR;
	}

	public static int openDevice(String deviceName)
	{
		// isInited is checked only here and for debug messages. The other calls rely on a
		// descriptor being valid only after a successful open.
		return isInited() ? open(deviceName) : OPEN_ERROR;
	}

	public static boolean isValidFd(int fd)
	{
		// Only positive descriptors are valid, so 0 counts as invalid as well as OPEN_ERROR.
		return fd > 0;
	}

	public static int closeDevice(int fd)
	{
		return isValidFd(fd) ? close(fd) : CLOSE_ERROR;
	}

	public static int isDataAvail(int fd)
	{
		return isValidFd(fd) ? dataAvail(fd) : NO_DATA;
	}

	/**
	 * Pending events, as "&lt;time,inputs,outputs&gt;" records.
	 */
	public static String readDevice(int fd)
	{
		return isValidFd(fd) ? read(fd) : null;
	}

	/**
	 * Current state, in the same record form as readDevice.
	 */
	public static String getStatus(int fd)
	{
		return isValidFd(fd) ? status(fd) : null;
	}

	public static int setOutputParameters(int fd, int index, int value, int time)
	{
		return isValidFd(fd) ? setOutput(fd, index, value, time) : CALL_ERROR;
	}

	public static int setInputSampling(int fd, int filter)
	{
		return isValidFd(fd) ? setSampling(fd, filter) : CALL_ERROR;
	}

	public static int setInputRepetitions(int fd, int index, int pulses)
	{
		return isValidFd(fd) ? setRepetitions(fd, index, pulses) : CALL_ERROR;
	}

	private static native int enableDbgMessages(int mode);

	private static native int open(String deviceName);

	private static native int close(int fd);

	private static native int dataAvail(int fd);

	private static native String read(int fd);

	private static native String status(int fd);

	private static native int setOutput(int fd, int index, int value, int time);

	private static native int setSampling(int fd, int filter);

	private static native int setRepetitions(int fd, int index, int pulses);
}
