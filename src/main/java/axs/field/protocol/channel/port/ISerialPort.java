package axs.field.protocol.channel.port;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An open serial port, whatever library drives it.
 */
public interface ISerialPort {

	/**
	 * Port event names; event code i + 1 is EVENTS[i], as in the serial port event codes.
	 */
	public static final String[] EVENTS = {
		"DATA_AVAILABLE", "OUTPUT_BUFFER_EMPTY", "CTS", "DSR", "RI", "CD", "OE", "PE", "FE", "BI"
	};

	public String getName();

	public InputStream getInputStream() throws IOException;

	public OutputStream getOutputStream() throws IOException;

	/**
	 * Declares no exception, so closing never makes the caller handle a failure.
	 */
	public void close();

	/**
	 * A refused setting comes as this package's exception, whatever library drives the port.
	 */
	public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException;

	public int getBaudRate();

	public int getDataBits();

	public int getStopBits();

	public int getParity();

	public void setFlowControlMode(int mode) throws UnsupportedCommOperationException;

	public int getFlowControlMode();

	public void setRTS(boolean on);

	public void setDTR(boolean on);

	public void setInputBufferSize(int size);

	public int getInputBufferSize();

	public void setOutputBufferSize(int size);

	public int getOutputBufferSize();

	/**
	 * Timeout in ms for reads on the input stream.
	 */
	public void enableReceiveTimeout(int timeout) throws UnsupportedCommOperationException;

	public int getReceiveTimeout();

	public void disableReceiveThreshold();

	/**
	 * Turns counting of one event (code 1 to EVENTS.length) on or off.
	 */
	public void notifyOnEvent(int event, boolean enable);

	/**
	 * Times the event was seen since the port opened.
	 */
	public long getEventCount(int event);

}
