/*
 * Names the reader bits above FieldDeviceStatus: line failure, prevented reading, accepted and
 * rejected swipes, template sending, parsing error and tamper alarm. Each one has a label and a
 * query that reads that bit.
 */
package axs.object.status;

/**
 * Status of objects of type Reader.
 */
public class ReaderStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 196365275600733343L;

	/**
	 * The indices are 20 to 24, then 26, then 29. Indices 25, 27 and 28 stay unnamed here.
	 */
	public static final byte LINE_FAILURE = 20;
	public static final byte PREVENTED_READING = 21;
	public static final byte SWIPE_ACCEPTED = 22;
	public static final byte SWIPE_REJECTED = 23;
	public static final byte SENDING_TEMPLATES = 24;
	public static final byte PARSING_ERROR = 26;
	public static final byte TAMPER_ALARM = 29;

	public ReaderStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The parent goes first, so entries 20 to 29 written below replace any parent entry at the
		// same index.
		super.fillInfo(info);
		info[LINE_FAILURE] = new StatusInfo(LINE_FAILURE, "lineFailure");
		info[PREVENTED_READING] = new StatusInfo(PREVENTED_READING, "preventedReading");
		info[SWIPE_ACCEPTED] = new StatusInfo(SWIPE_ACCEPTED, "swipeAccepted");
		info[SWIPE_REJECTED] = new StatusInfo(SWIPE_REJECTED, "swipeRejected");
		info[SENDING_TEMPLATES] = new StatusInfo(SENDING_TEMPLATES, "sendingTemplates");
		info[PARSING_ERROR] = new StatusInfo(PARSING_ERROR, "parsingError");
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
	}

	public boolean isLineFailure() {
		return getBit(LINE_FAILURE);
	}

	public boolean isPreventedReading() {
		return getBit(PREVENTED_READING);
	}

	public boolean isSwipeAccepted() {
		return getBit(SWIPE_ACCEPTED);
	}

	public boolean isSwipeRejected() {
		return getBit(SWIPE_REJECTED);
	}

	public boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}

	public boolean isParsingError() {
		return getBit(PARSING_ERROR);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}
}
