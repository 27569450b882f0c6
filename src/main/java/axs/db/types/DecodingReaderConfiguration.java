package axs.db.types;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * How a reader decodes a card: the primary and custom decodings, where the code and the facility
 * code start and how long the code is, and the serial port settings of the reader. Stored on
 * getSize() bytes.
 */
public class DecodingReaderConfiguration implements Serializable, Cloneable {

	static final long serialVersionUID = 6606407787133619471L;

	/** Decoding value meaning "none". */
	public static final byte NO_DECODING = (byte) 0xFF;

	private byte primaryDecoding = NO_DECODING;

	private byte customDecoding = NO_DECODING;

	private byte startCode;

	private byte lengthCode;

	private byte startFacilityCode;

	private SerialPortReaderConfigurator serialPort = new SerialPortReaderConfigurator();

	public DecodingReaderConfiguration() {
	}

	/**
	 * @param bytes a configuration written by copyTo (the default one when too short)
	 */
	public DecodingReaderConfiguration(byte[] bytes) {
		// A null or shorter array leaves every field at its default instead of reading past the
		// end.
		if (bytes != null && bytes.length >= getSize())
			unmarshal(new ByteStore(bytes));
	}

	/**
	 * @return the bytes of the layout
	 */
	public int getSize() {
		// Five single-byte fields, then the serial port settings; must match marshal and
		// unmarshal.
		return 5 + SerialPortReaderConfigurator.SIZE;
	}

	public byte getPrimaryDecoding() {
		return primaryDecoding;
	}

	public void setPrimaryDecoding(byte primaryDecoding) {
		this.primaryDecoding = primaryDecoding;
	}

	public int getPrimaryDecodingValueInt() {
		// Unsigned value: NO_DECODING (byte -1) gives 255.
		return primaryDecoding & 0xFF;
	}

	public byte getCustomDecoding() {
		return customDecoding;
	}

	public int getCustomDecodingValueInt() {
		return customDecoding & 0xFF;
	}

	public byte getStartCode() {
		return startCode;
	}

	public byte getLengthCode() {
		return lengthCode;
	}

	public byte getStartFacilityCode() {
		return startFacilityCode;
	}

	public SerialPortReaderConfigurator getSerialPort() {
		return serialPort;
	}

	public void setSerialPort(SerialPortReaderConfigurator serialPort) {
		this.serialPort = serialPort == null ? new SerialPortReaderConfigurator() : serialPort;
	}

	public void marshal(ByteStore bs) {
		bs.putByte(primaryDecoding);
		bs.putByte(customDecoding);
		bs.putByte(startCode);
		bs.putByte(lengthCode);
		bs.putByte(startFacilityCode);
		serialPort.copyTo(bs);
	}

	public void unmarshal(ByteStore bs) {
		primaryDecoding = bs.getByte();
		customDecoding = bs.getByte();
		startCode = bs.getByte();
		lengthCode = bs.getByte();
		startFacilityCode = bs.getByte();
		// Reads into the existing serialPort object.
		serialPort.set(bs);
	}

	public void copyTo(ByteStore bs) {
		// Same layout as marshal; copyTo is the name the other stored types use.
		marshal(bs);
	}

	/**
	 * @return the configuration in a new buffer, rewound
	 */
	public ByteStore getByteStore() {
		ByteStore bs = new ByteStore(getSize());
		marshal(bs);
		// Rewound so the bytes can be read from the start.
		return bs.rewind();
	}

	public Object clone() {
		// The byte round trip copies the five decoding fields; the serial port is then cloned on
		// its own.
		DecodingReaderConfiguration c = new DecodingReaderConfiguration(getByteStore().array());
		c.serialPort = (SerialPortReaderConfigurator) serialPort.clone();
		return c;
	}

	public String toString() {
		return "[primary=" + getPrimaryDecodingValueInt() + ",custom=" + getCustomDecodingValueInt() + ",startCode=" + startCode
				+ ",lengthCode=" + lengthCode + ",startFacilityCode=" + startFacilityCode + ",serialPort=" + serialPort + "]";
	}
}
