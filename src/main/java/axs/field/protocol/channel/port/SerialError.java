package axs.field.protocol.channel.port;

import axs.util.properties.Properties;

/**
 * Which serial port events are watched, by property "Serial.event.NAME" (lower case name from
 * ISerialPort.EVENTS); all are off by default.
 */
public class SerialError {

	private SerialError() {
	}

	/**
	 * @param event port event code, from 1 (DATA_AVAILABLE) to ISerialPort.EVENTS.length
	 */
	public static boolean isSerialEventEnabled(Properties properties, int event) {
		// Codes outside the table count as disabled instead of failing on the array.
		if (event < 1 || event > ISerialPort.EVENTS.length)
			return false;
		// Example: code 7 reads property "Serial.event.oe", default false.
		return properties.get("Serial.event." + ISerialPort.EVENTS[event - 1].toLowerCase(), false);
	}

}
