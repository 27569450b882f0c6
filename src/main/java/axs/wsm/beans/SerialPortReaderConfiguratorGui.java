package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The serial port part of the decoding of a card format, as the client edits it: the speed, the
 * line settings (data bits, stop bits and parity packed in one byte) and the configuration string
 * sent to the reader.
 */
public class SerialPortReaderConfiguratorGui implements Serializable {

	static final long serialVersionUID = 8817736540192386105L;

	private int baudRate;
	private byte lineSettings;
	private byte[] configuration = new byte[0];

	public static SerialPortReaderConfiguratorGui createFrom(DecodingReaderConfiguration c) {
		SerialPortReaderConfigurator s = c.getSerialPort();
		SerialPortReaderConfiguratorGui g = new SerialPortReaderConfiguratorGui();
		g.baudRate = s.getBaudRate();
		g.lineSettings = s.getConfigurationSerialPort();
		// The array is cloned, so edits to this copy leave the source configuration unchanged.
		g.configuration = s.getConfiguration().clone();
		return g;
	}

	/** writes the settings into the serial port configuration s */
	public void copyInto(SerialPortReaderConfigurator s) {
		// A longer configuration is cut to the configurator's maximum, and the length travels in
		// one byte.
		int n = Math.min(configuration.length, SerialPortReaderConfigurator.getMaxLengthConfiguration());
		ByteStore bs = new ByteStore(SerialPortReaderConfigurator.SIZE);
		// The order speed, line settings, length, then bytes must match what
		// SerialPortReaderConfigurator reads in set.
		bs.putInt(baudRate);
		bs.putByte(lineSettings);
		bs.putByte((byte) n);
		bs.write(configuration, 0, n);
		// Rewound so that set reads the record from its first byte.
		s.set(bs.rewind());
	}

	public int getBaudRate() {
		return baudRate;
	}

	public void setBaudRate(int baudRate) {
		this.baudRate = baudRate;
	}

	public byte getLineSettings() {
		return lineSettings;
	}

	public byte[] getConfiguration() {
		return configuration;
	}

	/** null is kept as an empty configuration */
	public void setConfiguration(byte[] configuration) {
		this.configuration = configuration == null ? new byte[0] : configuration;
	}
}
