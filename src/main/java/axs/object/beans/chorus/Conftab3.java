/*
 * Builds the single record of Chorus table 3. It holds seven week-day types, then a count and 64
 * exception-day slots of day, month and type, then a count and 32 siren slots taken in time order
 * from the siren configuration. Unused exception slots are written as zeros, and unused siren
 * slots are passed over by moving the store position, so every record has the same layout.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.util.Map;

/**
 * Chorus table 3: the calendar of the terminal (types of the week days and exception days) and
 * its siren activations.
 */
public class Conftab3 extends BaseConfTable {

	static final long serialVersionUID = -8640318713453722316L;

	/** Exception days the table holds. */
	public static final int MAX_EXCEPTION_DAYS = 64;
	private static final int MAX_SIRENS = 32;
	private static final int SIREN_SIZE = 5 + 2 + 1;
	/**
	 * 7 + 1 + 64 × 3 + 1 + 32 × 8 = 457 bytes. Each siren slot is a 5-byte time, a short length
	 * and a flag byte.
	 */
	private static final int RECORD_SIZE = 7 + 1 + MAX_EXCEPTION_DAYS * 3 + 1 + MAX_SIRENS * SIREN_SIZE;

	private byte[] weekDays = new byte[7];
	private ExceptionDay[] exceptionDays = new ExceptionDay[MAX_EXCEPTION_DAYS];
	private byte exceptionNumber;
	private SireneCfg sirene = new SireneCfg();

	@Override
	public byte getTableCode() {
		return 3;
	}

	@Override
	public int getRecordNumber() {
		return 1;
	}

	@Override
	protected int getRecordSize() {
		return RECORD_SIZE;
	}

	@Override
	protected void copyRecordTo(int index, ByteStore store) {
		for (int i = 0; i < 7; i++) {
			// A weekDays array shorter than seven gives 0 for the missing days; entries beyond the
			// seventh are not sent.
			store.putByte(i < weekDays.length ? weekDays[i] : 0);
		}
		int n = Math.min(exceptionNumber, MAX_EXCEPTION_DAYS);
		store.putByte((byte) n);
		for (int i = 0; i < MAX_EXCEPTION_DAYS; i++) {
			// Slots at or past the count, or past the end of the array, or holding null, are
			// written as three zero bytes.
			ExceptionDay d = i < n && i < exceptionDays.length ? exceptionDays[i] : null;
			store.putByte(d == null ? 0 : d.getDay());
			store.putByte(d == null ? 0 : d.getMonth());
			store.putByte(d == null ? 0 : d.getType());
		}
		// The TreeMap keeps one siren per time and orders them by time; with equal times the later
		// list entry wins.
		Map<String, Siren> sirens = SirenUtils.mapSirens(sirene, null);
		int s = Math.min(sirens.size(), MAX_SIRENS);
		store.putByte((byte) s);
		int written = 0;
		for (Siren siren : sirens.values()) {
			if (written++ >= s) {
				break;
			}
			store.putByteString(siren.getTime(), 5);
			// The length text is trimmed and parsed, so text that is not a whole number makes
			// parseInt throw NumberFormatException.
			store.putShort((short) Integer.parseInt(siren.getLength().trim()));
			// Day kinds as bits: working 1, prefestive 2, holiday 4.
			store.putByte((byte) ((siren.isWorking() ? 1 : 0) | (siren.isPrefestive() ? 2 : 0) | (siren.isHolyday() ? 4 : 0)));
		}
		// Moves past the unused siren slots: with 3 sirens it moves (32 - 3) × 8 = 232 bytes, so
		// the record ends at RECORD_SIZE.
		store.move((MAX_SIRENS - s) * SIREN_SIZE);
	}

	/** @param weekDays the day type of each day of the week, Sunday first */
	public void setWeekDays(byte[] weekDays) {
		this.weekDays = weekDays == null ? new byte[7] : weekDays;
	}

	/** @return the exception days, which callers fill in place */
	public ExceptionDay[] getExceptionDays() {
		return exceptionDays;
	}

	public void setExceptionDays(ExceptionDay[] exceptionDays) {
		this.exceptionDays = exceptionDays == null ? new ExceptionDay[MAX_EXCEPTION_DAYS] : exceptionDays;
	}

	public void setExceptionNumber(byte exceptionNumber) {
		this.exceptionNumber = exceptionNumber;
	}

	public void setSirene(SireneCfg sirene) {
		this.sirene = sirene == null ? new SireneCfg() : sirene;
	}
}
