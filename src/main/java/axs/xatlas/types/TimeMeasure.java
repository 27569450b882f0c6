package axs.xatlas.types;

import java.io.Serializable;

/**
 * A span of time as an amount of a unit, written in settings as "amount unit" (e.g. "2 month").
 */
public final class TimeMeasure implements Serializable {

	private static final long serialVersionUID = -8540906338413120237L;

	private final int amount;
	private final TimeUnit unit;

	public TimeMeasure(int amount, TimeUnit unit) {
		if (unit == null)
			throw new IllegalArgumentException("no time unit");
		this.amount = amount;
		this.unit = unit;
	}

	public int getAmount() {
		return amount;
	}

	public TimeUnit getUnit() {
		return unit;
	}

	/**
	 * Reads "amount unit", e.g. "1 year".
	 *
	 * @throws IllegalArgumentException when text is not in that form
	 */
	public static TimeMeasure parse(String text) {
		if (text == null)
			throw new IllegalArgumentException("no time measure");
		// Trims, then splits on runs of whitespace, so " 2   month " reads. "2month" and "2 full
		// month" fail the two-part check.
		String[] parts = text.trim().split("\\s+");
		if (parts.length != 2)
			throw new IllegalArgumentException("not a time measure: " + text);
		try {
			// parseInt accepts a sign, so "-1 day" parses. An unknown unit fails inside
			// TimeUnit.parse with its own IllegalArgumentException.
			return new TimeMeasure(Integer.parseInt(parts[0]), TimeUnit.parse(parts[1]));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a time measure: " + text, e);
		}
	}

	/** the text parse reads back */
	public static String toString(TimeMeasure measure) {
		// A null measure throws NullPointerException here.
		return measure.amount + " " + TimeUnit.toString(measure.unit);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof TimeMeasure && ((TimeMeasure) obj).amount == amount && ((TimeMeasure) obj).unit == unit;
	}

	@Override
	public int hashCode() {
		// Equal measures share amount and unit, so they get the same hash.
		return amount * 31 + unit.hashCode();
	}

	@Override
	public String toString() {
		return toString(this);
	}
}
