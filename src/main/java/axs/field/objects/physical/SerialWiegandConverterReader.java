package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.util.ByteStore;

/**
 * A reader behind a serial to Wiegand converter. Besides the reads, the converter passes raw
 * text to a display attached to its serial side (see getPrintRaw).
 */
public class SerialWiegandConverterReader extends MagneticReader {

	/**
	 * Logs an information line prefixed with the device name.
	 */
	protected final void loggerInfoWithName(String message) {
		debug(addName(message));
	}

	/**
	 * The frame printing raw text through the converter: the command (2 bytes, big endian), the
	 * control byte, then the text bytes as given. The device does not answer it.
	 *
	 * @return null when there is no text
	 */
	protected FieldMessage getPrintRaw(byte[] text, short command, byte control) {
		if (text == null)
			return null;
		// Example: 5 text bytes give an 8-byte frame: 2 for the command, 1 for control, 5 for
		// text.
		final ByteStore frame = new ByteStore(3 + text.length);
		frame.putShort(command);
		frame.putByte(control);
		frame.write(text);
		// Sent as a no-response message, so nothing waits for an answer.
		return getFieldProtocol().getGenericNoResponseMessage(frame);
	}
}
