package axs.field.bridge.siku.protocol;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A card read by the terminal waiting for the answer (packet "20"): date and time as
 * yymmddhhmmss, the reason in six characters and the card code in ten.
 */
public class OnlineRequestMessage extends GenericSikuMsg {

	private static final byte[] CMD = { '2', '0' };
	private static final String DT = "yyMMddHHmmss";

	private final long dateTime;
	private final String reason;
	private final String code;

	public OnlineRequestMessage(long dateTime, String reason, String code) {
		this.dateTime = dateTime;
		this.reason = reason;
		this.code = code;
	}

	/**
	 * @return the request of a "20" packet, null for any other packet
	 */
	public static OnlineRequestMessage fromPacket(SikuPacket packet) throws ParseException {
		if (packet == null || !packet.is("20")) {
			return null;
		}
		String p = packet.getPayload();
		long time = new SimpleDateFormat(DT).parse(p.substring(0, 12)).getTime();
		// The offsets are fixed: time at 0-11, reason at 12-17 kept untrimmed, code at 18-27
		// trimmed of padding. A payload under 28 characters throws
		// StringIndexOutOfBoundsException.
		return new OnlineRequestMessage(time, p.substring(12, 18), p.substring(18, 28).trim());
	}

	public long getDateTime() {
		return dateTime;
	}

	public String getReason() {
		return reason;
	}

	public String getCode() {
		return code;
	}

	@Override
	public int getDataMessage(byte[] dest, int offset) {
		// The code is written as held, so a code trimmed on receipt makes this payload shorter
		// than 28 characters.
		return SikuUtils.addString(new SimpleDateFormat(DT).format(new Date(dateTime)) + reason + code, dest, offset);
	}

	@Override
	protected byte[] getCmd() {
		return CMD;
	}

	@Override
	public String toString() {
		return "[ONLINE " + code + "," + reason + "," + new SimpleDateFormat(DT).format(new Date(dateTime)) + "]";
	}
}
