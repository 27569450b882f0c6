/*
 * Adapts an RXTX serial port to ISerialPort, so the channel code can work with either serial
 * library through one interface. Most methods pass straight to the library port. The three setters
 * that can fail turn the library's UnsupportedCommOperationException into this package's own
 * exception. When the object is built with events on, it registers itself as the port's listener,
 * and serialEvent adds one to a counter for each event code it receives. A code only arrives after
 * notifyOnEvent has switched it on, and getEventCount reads the counters back.
 */
package axs.field.protocol.channel.port;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import gnu.io.CommPort;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

/**
 * ISerialPort over a RXTX (gnu.io) serial port; counts the port events that are switched on.
 */
public class GNUSerialPort implements ISerialPort, SerialPortEventListener {

	private final SerialPort port;
	/**
	 * Holds one counter per event code, with code c at index c - 1. The ten codes, 1
	 * (DATA_AVAILABLE) to 10 (BI), fill indices 0 to 9.
	 */
	private final long[] counters = new long[EVENTS.length];

	public GNUSerialPort(CommPort port, boolean eventEnabled) throws IOException {
		// A CommPort that is not a SerialPort is closed before the exception is thrown, so the
		// refused port is not left open.
		if (!(port instanceof SerialPort)) {
			port.close();
			throw new IOException(port.getName() + " is not a serial port");
		}
		this.port = (SerialPort) port;
		if (eventEnabled) {
			try {
				// The library accepts only one listener per port. A second registration raises
				// TooManyListenersException, which is rethrown as an IOException that names the
				// port.
				this.port.addEventListener(this);
			} catch (TooManyListenersException e) {
				throw new IOException("Event listener already set on " + port.getName(), e);
			}
		}
	}

	@Override
	public void serialEvent(SerialPortEvent event) {
		final int type = event.getEventType();
		// Codes outside 1 to counters.length are ignored rather than indexing past the array.
		if (type >= 1 && type <= counters.length)
			counters[type - 1]++;
	}

	@Override
	public long getEventCount(int event) {
		// Out-of-range codes read as 0. For example, event 0 or 11 gives 0, and event 3 (CTS)
		// returns counters[2].
		return event >= 1 && event <= counters.length ? counters[event - 1] : 0;
	}

	@Override
	public void notifyOnEvent(int event, boolean enable) {
		// A code that matches none of the ten library constants falls to default and changes
		// nothing.
		switch (event) {
			case SerialPortEvent.DATA_AVAILABLE: port.notifyOnDataAvailable(enable); break;
			case SerialPortEvent.OUTPUT_BUFFER_EMPTY: port.notifyOnOutputEmpty(enable); break;
			case SerialPortEvent.CTS: port.notifyOnCTS(enable); break;
			case SerialPortEvent.DSR: port.notifyOnDSR(enable); break;
			case SerialPortEvent.RI: port.notifyOnRingIndicator(enable); break;
			case SerialPortEvent.CD: port.notifyOnCarrierDetect(enable); break;
			case SerialPortEvent.OE: port.notifyOnOverrunError(enable); break;
			case SerialPortEvent.PE: port.notifyOnParityError(enable); break;
			case SerialPortEvent.FE: port.notifyOnFramingError(enable); break;
			case SerialPortEvent.BI: port.notifyOnBreakInterrupt(enable); break;
			default: break;
		}
	}

	@Override
	public String getName() { return port.getName(); }
	@Override
	public InputStream getInputStream() throws IOException { return port.getInputStream(); }
	@Override
	public OutputStream getOutputStream() throws IOException { return port.getOutputStream(); }

	@Override
	public void close() {
		// The listener is detached first, so event delivery to this object stops before the port
		// is closed.
		port.removeEventListener();
		port.close();
	}

	@Override
	public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException {
		try {
			port.setSerialPortParams(baudRate, dataBits, stopBits, parity);
		} catch (gnu.io.UnsupportedCommOperationException e) {
			// The message names the refused call with its arguments, for example
			// setSerialPortParams(19200,8,1,0), and keeps the library exception as the cause.
			throw new UnsupportedCommOperationException("setSerialPortParams(" + baudRate + "," + dataBits + "," + stopBits + "," + parity + ")", e);
		}
	}

	@Override
	public int getBaudRate() { return port.getBaudRate(); }
	@Override
	public int getDataBits() { return port.getDataBits(); }
	@Override
	public int getStopBits() { return port.getStopBits(); }
	@Override
	public int getParity() { return port.getParity(); }

	@Override
	public void setFlowControlMode(int mode) throws UnsupportedCommOperationException {
		try {
			port.setFlowControlMode(mode);
		} catch (gnu.io.UnsupportedCommOperationException e) {
			throw new UnsupportedCommOperationException("setFlowControlMode(" + mode + ")", e);
		}
	}

	@Override
	public int getFlowControlMode() { return port.getFlowControlMode(); }
	@Override
	public void setRTS(boolean on) { port.setRTS(on); }
	@Override
	public void setDTR(boolean on) { port.setDTR(on); }
	@Override
	public void setInputBufferSize(int size) { port.setInputBufferSize(size); }
	@Override
	public int getInputBufferSize() { return port.getInputBufferSize(); }
	@Override
	public void setOutputBufferSize(int size) { port.setOutputBufferSize(size); }
	@Override
	public int getOutputBufferSize() { return port.getOutputBufferSize(); }

	@Override
	public void enableReceiveTimeout(int timeout) throws UnsupportedCommOperationException {
		try {
			port.enableReceiveTimeout(timeout);
		} catch (gnu.io.UnsupportedCommOperationException e) {
			throw new UnsupportedCommOperationException("enableReceiveTimeout(" + timeout + ")", e);
		}
	}

	@Override
	public int getReceiveTimeout() { return port.getReceiveTimeout(); }
	@Override
	public void disableReceiveThreshold() { port.disableReceiveThreshold(); }

	@Override
	public String toString() {
		return "GNUSerialPort[" + port.getName() + "]";
	}

}
