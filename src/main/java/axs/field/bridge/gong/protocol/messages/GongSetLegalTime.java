package axs.field.bridge.gong.protocol.messages;

import java.util.Date;
import java.util.TimeZone;

/**
 * Tells the device whether daylight saving time is in force now (code 'L'): '1' or '0'.
 */
public class GongSetLegalTime extends GongMsg {

	@Override
	public byte getCode() {
		return 'L';
	}

	@Override
	protected String getData() {
		// Taken at each send from the JVM's default time zone.
		return TimeZone.getDefault().inDaylightTime(new Date()) ? "1" : "0";
	}
}
