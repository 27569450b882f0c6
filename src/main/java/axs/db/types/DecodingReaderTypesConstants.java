package axs.db.types;

/**
 * Codes of the decodings of a reader (DecodingReaderConfiguration primary decoding).
 */
public interface DecodingReaderTypesConstants {

	byte WIEGAND = 0;

	byte CLOCK_DATA = 1;

	byte SERIAL_RS232 = 2;

	byte SERIAL_RS485 = 3;

	byte CUSTOM = 4;

	/** No decoding. */
	byte NONE = (byte) 0xFF;

	/**
	 * What a decoding code tells.
	 */
	final class DecodingInfo {

		private DecodingInfo() {
		}

		/**
		 * @return true for a decoding through a serial port, which takes the serial settings
		 */
		public static boolean isSerial(byte decoding) {
			// Only RS232 and RS485 are serial; WIEGAND, CLOCK_DATA and CUSTOM take no serial
			// settings.
			return decoding == SERIAL_RS232 || decoding == SERIAL_RS485;
		}
	}
}
