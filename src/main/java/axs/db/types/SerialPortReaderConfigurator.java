package axs.db.types;

import axs.util.ByteStore;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Serial port settings of a reader: baud rate, framing (data bits, stop bits, parity) and the
 * configuration sent to the reader (bytes, or text of fields separated by '|'). Stored on
 * 6 + getMaxLengthConfiguration() bytes; a longer configuration keeps its first bytes there (the
 * whole of it travels in the extended payload of the card format).
 */
public class SerialPortReaderConfigurator implements Serializable, Cloneable {

	static final long serialVersionUID = -1830372547924108318L;

	private static final int MAX_LENGTH_CONFIGURATION = 64;

	/** Bytes taken in a layout. */
	public static final int SIZE = 4 + 1 + 1 + MAX_LENGTH_CONFIGURATION;

	public static final int PARITY_NONE = 0;

	public static final int PARITY_ODD = 1;

	public static final int PARITY_EVEN = 2;

	private int baudRate = 9600;

	/** Bits 0-1: data bits - 5; bit 2: two stop bits; bits 3-4: parity. */
	private byte configurationSerialPort = 3;

	private byte[] configuration = new byte[0];

	public SerialPortReaderConfigurator() {
	}

	/**
	 * @return the most bytes of configuration kept in the fixed layout
	 */
	public static int getMaxLengthConfiguration() {
		return MAX_LENGTH_CONFIGURATION;
	}

	public int getBaudRate() {
		return baudRate;
	}

	public byte getConfigurationSerialPort() {
		return configurationSerialPort;
	}

	/**
	 * @return the data bits, 5 to 8
	 */
	public int getConfigurationSerialPortLength() {
		return 5 + (configurationSerialPort & 0x03);
	}

	/**
	 * @return 0 for one stop bit, 1 for two
	 */
	public int getConfigurationSerialPortStop() {
		return (configurationSerialPort >> 2) & 0x01;
	}

	/**
	 * @return PARITY_NONE, PARITY_ODD or PARITY_EVEN
	 */
	public int getConfigurationSerialPortParity() {
		// The two bits can also hold 3, which matches none of the PARITY constants.
		return (configurationSerialPort >> 3) & 0x03;
	}

	public byte[] getConfiguration() {
		return configuration;
	}

	public void setConfiguration(byte[] configuration) {
		this.configuration = configuration == null ? new byte[0] : configuration;
	}

	/**
	 * @return the number of bytes of configuration kept in the fixed layout
	 */
	public byte getNumCharacterConfiguration() {
		// Capped at 64, so the cast to byte never turns negative.
		return (byte) Math.min(configuration.length, MAX_LENGTH_CONFIGURATION);
	}

	/**
	 * @return the configuration as text
	 */
	public String getConfigurationString() {
		return new String(configuration, StandardCharsets.ISO_8859_1);
	}

	public void copyTo(ByteStore bs) {
		bs.putInt(baudRate);
		bs.putByte(configurationSerialPort);
		int n = getNumCharacterConfiguration() & 0xFF;
		bs.putByte((byte) n);
		bs.write(configuration, 0, n);
		// Skips the unused rest of the area, so what follows always starts 64 bytes after the
		// length byte; 10 configuration bytes leave 54 to skip.
		bs.move(MAX_LENGTH_CONFIGURATION - n);
	}

	/**
	 * Reads the settings from the next bytes of bs.
	 */
	public void set(ByteStore bs) {
		baudRate = bs.getInt();
		configurationSerialPort = bs.getByte();
		// A stored length above 64 is clamped, so reading stays within the fixed area; a
		// configuration longer than 64 bytes comes back cut to its first 64.
		int n = Math.min(bs.getByte() & 0xFF, MAX_LENGTH_CONFIGURATION);
		configuration = new byte[n];
		bs.read(configuration, 0, n);
		bs.move(MAX_LENGTH_CONFIGURATION - n);
	}

	/**
	 * @return the settings in a new buffer, rewound
	 */
	public ByteStore getByteStore() {
		ByteStore bs = new ByteStore(SIZE);
		copyTo(bs);
		return bs.rewind();
	}

	public Object clone() {
		SerialPortReaderConfigurator c = new SerialPortReaderConfigurator();
		c.baudRate = baudRate;
		c.configurationSerialPort = configurationSerialPort;
		// The array is copied so the clone and this object do not share it.
		c.configuration = configuration.clone();
		return c;
	}

	public String toString() {
		return "[baud=" + baudRate + ",data=" + getConfigurationSerialPortLength() + ",stop=" + (1 + getConfigurationSerialPortStop())
				+ ",parity=" + getConfigurationSerialPortParity() + ",configuration=" + getConfigurationString() + "]";
	}
}
