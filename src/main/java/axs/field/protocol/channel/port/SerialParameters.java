/*
 * Holds one channel's serial settings. reload fills them from that channel's SerialProperties and
 * uses a default for every missing key. mustReload reads the properties again and compares them
 * with the held values, so a caller can tell whether a reload is due. set copies a whole other
 * parameter set. reload, mustReload and set share this object's lock.
 */
package axs.field.protocol.channel.port;

import axs.util.SysUtils;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

/**
 * Serial parameters of a channel, read from SerialProperties of that channel id. The port name
 * comes from "Serial.port.windows" on Windows and "Serial.port.linux" elsewhere.
 */
public class SerialParameters implements ISerialParameters {

	// gnu.io / javax.comm values
	public static final int DATABITS_8 = 8;
	public static final int STOPBITS_1 = 1;
	public static final int PARITY_NONE = 0;
	public static final int FLOWCONTROL_NONE = 0;

	private final int channelId;

	private String portName;
	private int portSpeed;
	private int dataBit;
	private int stopBit;
	private int parity;
	private int flowControl;
	private int timeout;
	private int openTimeout;
	private int idleTimeout;

	public SerialParameters(int channelId) {
		this.channelId = channelId;
		// Reads the properties right away, so every field has a value before any getter is called.
		reload();
	}

	public Properties getProperties() {
		return SerialProperties.getInstance(channelId);
	}

	private String readPortName(Properties p) {
		// Only the key for the running system is read. When the key is missing, Windows gets COM1
		// and other systems get /dev/ttyS0.
		return SysUtils.isWindows() ? p.get("Serial.port.windows", "COM1") : p.get("Serial.port.linux", "/dev/ttyS0");
	}

	@Override
	public synchronized void reload() {
		final Properties p = getProperties();
		portName = readPortName(p);
		portSpeed = p.get("Serial.speed", 19200);
		dataBit = p.get("Serial.databits", DATABITS_8);
		stopBit = p.get("Serial.stopbits", STOPBITS_1);
		parity = p.get("Serial.parity", PARITY_NONE);
		flowControl = p.get("Serial.flowcontrol", FLOWCONTROL_NONE);
		timeout = p.get("Serial.timeout", 100);
		openTimeout = p.get("Serial.open.timeout", 5000);
		idleTimeout = p.get("Serial.idle.timeout", 0);
	}

	@Override
	public synchronized boolean mustReload() {
		final Properties p = getProperties();
		// Speed and the receive timeout are not compared, so a change to Serial.speed or
		// Serial.timeout alone returns false; both fields also have setters and may differ from
		// the properties. For example, Serial.parity going from 0 to 2 returns true.
		return !readPortName(p).equals(portName) || p.get("Serial.databits", DATABITS_8) != dataBit || p.get("Serial.stopbits", STOPBITS_1) != stopBit
				|| p.get("Serial.parity", PARITY_NONE) != parity || p.get("Serial.flowcontrol", FLOWCONTROL_NONE) != flowControl
				|| p.get("Serial.open.timeout", 5000) != openTimeout || p.get("Serial.idle.timeout", 0) != idleTimeout;
	}

	@Override
	public synchronized void set(ISerialParameters o) {
		// All nine fields are copied under this object's lock, each from one getter call on the
		// source.
		portName = o.getPortName();
		portSpeed = o.getPortSpeed();
		dataBit = o.getDataBit();
		stopBit = o.getStopBit();
		parity = o.getParity();
		flowControl = o.getFlowControl();
		timeout = o.getTimeout();
		openTimeout = o.getOpenTimeout();
		idleTimeout = o.getIdleTimeout();
	}

	@Override
	public String getPortName() { return portName; }
	@Override
	public int getPortSpeed() { return portSpeed; }
	@Override
	public void setPortSpeed(int speed) { this.portSpeed = speed; }
	@Override
	public int getDataBit() { return dataBit; }
	@Override
	public int getStopBit() { return stopBit; }
	@Override
	public int getParity() { return parity; }
	@Override
	public int getFlowControl() { return flowControl; }
	@Override
	public int getTimeout() { return timeout; }
	@Override
	public void setTimeout(int timeout) { this.timeout = timeout; }
	@Override
	public int getOpenTimeout() { return openTimeout; }
	@Override
	public int getIdleTimeout() { return idleTimeout; }

	@Override
	public String toString() {
		return "[" + portName + "," + portSpeed + "," + dataBit + "," + stopBit + "," + parity + ",flow=" + flowControl + ",timeout=" + timeout + ",open=" + openTimeout + ",idle=" + idleTimeout + "]";
	}

}
