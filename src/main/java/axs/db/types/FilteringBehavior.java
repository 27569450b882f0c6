package axs.db.types;

/**
 * How a reader filters repeated reads: not at all, the same card read again within the filter
 * time, or any card within the filter time. Stored as its code.
 */
public enum FilteringBehavior {

	NO_FILTER(0),
	SAME_CARD(1),
	ANY_CARD(2);

	private final int code;

	private FilteringBehavior(int code) {
		this.code = code;
	}

	/**
	 * @return the behavior of a stored code; NO_FILTER for an unknown one
	 */
	public static FilteringBehavior fromCode(int code) {
		// An unknown stored code reads as NO_FILTER, so the reader then filters no reads at all.
		for (FilteringBehavior f : values())
			if (f.code == code)
				return f;
		return NO_FILTER;
	}
}
