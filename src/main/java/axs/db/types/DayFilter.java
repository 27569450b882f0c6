package axs.db.types;

/**
 * Days a time period applies to: as the time model says (BY_TIME_MODEL), or a fixed set of days.
 * Days are 0 (sunday) to 6 (saturday), -1 festive, -2 special.
 */
public enum DayFilter {

	/**
	 * No bits set: isDay is false for every day.
	 */
	BY_TIME_MODEL(0),
	ALL_DAYS(0x1FF),
	/**
	 * 0x3E sets bits 1..5 (monday to friday); 0x41 bits 0 and 6 (sunday, saturday); 0x1FF all
	 * nine.
	 */
	WORKING_DAYS(0x3E),
	WEEKEND(0x41),
	FESTIVE(0x80),
	SPECIAL(0x100);

	/** Bit d for day d (0..6), bit 7 festive, bit 8 special. */
	private final int days;

	private DayFilter(int days) {
		this.days = days;
	}

	/**
	 * @return true when the filter applies to day (0 sunday .. 6 saturday, -1 festive, -2 special)
	 */
	public boolean isDay(int day) {
		// Any other negative day maps to -1 and is never matched.
		int bit = day >= 0 ? day : day == -1 ? 7 : day == -2 ? 8 : -1;
		return bit >= 0 && bit <= 8 && (days & (1 << bit)) != 0;
	}
}
