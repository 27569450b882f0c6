/*
 * Formats one line per event named in ISerialPort.EVENTS, with the name padded to 20 characters
 * and followed by the port's count; a null port gives a single NO PORT line.
 */
package axs.field.protocol.channel.port;

import axs.util.TextUtils;

/**
 * Prints the event counters of a port.
 */
public class DiagnosticPort {

	private DiagnosticPort() {
	}

	public static String toString(ISerialPort port) {
		if (port == null)
			return "NO PORT" + TextUtils.getCRLF();
		final StringBuilder s = new StringBuilder();
		for (int i = 0; i < ISerialPort.EVENTS.length; i++) {
			// Event numbers start at 1: the name at index i is paired with getEventCount(i + 1).
			s.append(TextUtils.addChars(ISerialPort.EVENTS[i], 20, false, ' ')).append(": ").append(port.getEventCount(i + 1)).append(TextUtils.getCRLF());
		}
		return s.toString();
	}

}
