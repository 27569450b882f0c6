/*
 * Reads and writes the terminal clock as twelve digits in the pattern yyMMddHHmmss, in the JVM's
 * default time zone.
 */
package axs.field.bridge.siku.protocol;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The clock of the terminal (packet "16"): yymmddhhmmss.
 */
public class DateTimeMsg extends GenericSikuMsg {

	private static final byte[] CMD = { '1', '6' };
	/**
	 * The year has two digits, so SimpleDateFormat puts it within about 80 years before and 20
	 * years after the present.
	 */
	private static final String DT = "yyMMddHHmmss";

	private final long time;

	public DateTimeMsg(long time) {
		this.time = time;
	}

	/**
	 * @return the clock of a "16" packet, null for any other packet
	 */
	public static DateTimeMsg fromPacket(SikuPacket packet) throws ParseException {
		if (packet == null || !packet.is("16")) {
			return null;
		}
		// Only the first twelve payload characters are read; a shorter payload throws
		// StringIndexOutOfBoundsException, and text that cannot be parsed throws ParseException.
		return new DateTimeMsg(new SimpleDateFormat(DT).parse(packet.getPayload().substring(0, 12)).getTime());
	}

	public long getTime() {
		return time;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// Writes the same twelve-character form that fromPacket reads, so the time goes out and
		// back to the second.
		return SikuUtils.addString(new SimpleDateFormat(DT).format(new Date(time)), dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[DATE/TIME " + new SimpleDateFormat(DT).format(new Date(time)) + "]";
	}
}
