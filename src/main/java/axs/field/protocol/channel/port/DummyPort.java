/*
 * Gives a serial port that accepts every setting and reports it back but does no I/O: output is
 * discarded, reads sleep the receive timeout and return end of stream, and every event count is 0.
 * Line settings start at 9600 baud, 8 data bits, 1 stop bit, parity 0 and flow control 0 until
 * set; buffer sizes start at 0 and the receive timeout at 100 ms.
 */
package axs.field.protocol.channel.port;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;

/**
 * Stands in for a port that could not be opened: writes are dropped and reads wait the receive
 * timeout and return nothing.
 */
public class DummyPort implements ISerialPort {

	private int baudRate = 9600, dataBits = 8, stopBits = 1, parity = 0, flowControl = 0;
	private int inputBufferSize, outputBufferSize;
	private int receiveTimeout = 100;

	private final InputStream in = new InputStream() {
		@Override
		public int read() throws IOException {
			try {
				// A timeout of 0 or below still sleeps 1 ms so a reading loop does not spin; an
				// interrupt restores the flag and surfaces as InterruptedIOException.
				Thread.sleep(Math.max(1, receiveTimeout));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new InterruptedIOException("DummyPort read interrupted");
			}
			return -1;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			// A zero-length read returns 0 at once, as the InputStream contract requires; any
			// other length waits one timeout and returns -1.
			return len == 0 ? 0 : read();
		}
	};

	private final OutputStream out = OutputStream.nullOutputStream();

	@Override
	public String getName() { return "DUMMY"; }
	@Override
	public InputStream getInputStream() { return in; }
	@Override
	public OutputStream getOutputStream() { return out; }
	@Override
	public void close() { }

	@Override
	public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity) {
		this.baudRate = baudRate;
		this.dataBits = dataBits;
		this.stopBits = stopBits;
		this.parity = parity;
	}

	@Override
	public int getBaudRate() { return baudRate; }
	@Override
	public int getDataBits() { return dataBits; }
	@Override
	public int getStopBits() { return stopBits; }
	@Override
	public int getParity() { return parity; }
	@Override
	public void setFlowControlMode(int mode) { flowControl = mode; }
	@Override
	public int getFlowControlMode() { return flowControl; }
	/**
	 * RTS and DTR calls are accepted and discarded; no state is kept.
	 */
	@Override
	public void setRTS(boolean on) { }
	@Override
	public void setDTR(boolean on) { }
	@Override
	public void setInputBufferSize(int size) { inputBufferSize = size; }
	@Override
	public int getInputBufferSize() { return inputBufferSize; }
	@Override
	public void setOutputBufferSize(int size) { outputBufferSize = size; }
	@Override
	public int getOutputBufferSize() { return outputBufferSize; }
	/**
	 * The stored value sets the sleep in each read, so enableReceiveTimeout(500) makes every read
	 * wait 500 ms.
	 */
	@Override
	public void enableReceiveTimeout(int timeout) { receiveTimeout = timeout; }
	@Override
	public int getReceiveTimeout() { return receiveTimeout; }
	@Override
	public void disableReceiveThreshold() { }
	@Override
	public void notifyOnEvent(int event, boolean enable) { }
	@Override
	public long getEventCount(int event) { return 0; }

	@Override
	public String toString() {
		return "DummyPort[" + baudRate + "]";
	}

}
