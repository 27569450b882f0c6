package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.util.Arrays;

/**
 * Chorus table 2: the reasons and the enquiries offered on the terminal, one record each.
 */
public class Conftab2 extends BaseConfTable {

	/**
	 * Record layout on the wire: one letter ('R' or 'E'), the text in 16 bytes, the code as an
	 * int, so 21 bytes.
	 */
	static final long serialVersionUID = -5371963390117207418L;

	/** Reasons and enquiries the table holds. */
	public static final int ENTRIES = 16;
	private static final int TEXT_LENGTH = 16;
	/**
	 * 1 + 16 + 4 = 21 bytes per record; copyRecordTo must write exactly this many.
	 */
	private static final int RECORD_SIZE = 1 + TEXT_LENGTH + 4;

	private final String[] reasonText = new String[ENTRIES];
	private final int[] reasonCode = new int[ENTRIES];
	private final String[] enquiryText = new String[ENTRIES];
	private final int[] enquiryCode = new int[ENTRIES];
	private int reasonNumber;
	private int enquiryNumber;

	/**
	 * Empty strings, not null, so that unset slots below the count still write as blank text.
	 */
	public Conftab2() {
		Arrays.fill(reasonText, "");
		Arrays.fill(enquiryText, "");
	}

	@Override
	public byte getTableCode() {
		return 2;
	}

	/** @return the reasons first, then the enquiries */
	@Override
	public int getRecordNumber() {
		// With 3 reasons and 2 enquiries this is 5: records 0 to 2 are reasons, 3 and 4 are
		// enquiries.
		return reasonNumber + enquiryNumber;
	}

	@Override
	protected int getRecordSize() {
		return RECORD_SIZE;
	}

	@Override
	protected void copyRecordTo(int index, ByteStore store) {
		boolean reason = index < reasonNumber;
		// Enquiries follow the reasons: with 3 reasons, index 4 is enquiry 1.
		int i = reason ? index : index - reasonNumber;
		store.putByte((byte) (reason ? 'R' : 'E'));
		store.putByteString(reason ? reasonText[i] : enquiryText[i], TEXT_LENGTH);
		store.putInt(reason ? reasonCode[i] : enquiryCode[i]);
	}

	/** Sets the reason at index (0 based); the count of reasons grows to include it. */
	public void setReason(int index, String text, int code) {
		// An index out of 0..15 is ignored without error.
		if (index >= 0 && index < ENTRIES) {
			reasonText[index] = text == null ? "" : text;
			reasonCode[index] = code;
			// Setting only index 5 makes the count 6; slots 0 to 4 go out with empty text and code
			// 0.
			reasonNumber = Math.max(reasonNumber, index + 1);
		}
	}

	public void setEnquiry(int index, String text, int code) {
		if (index >= 0 && index < ENTRIES) {
			enquiryText[index] = text == null ? "" : text;
			enquiryCode[index] = code;
			enquiryNumber = Math.max(enquiryNumber, index + 1);
		}
	}

	public int getReasonNumber() {
		return reasonNumber;
	}

	public int getEnquiryNumber() {
		return enquiryNumber;
	}
}
