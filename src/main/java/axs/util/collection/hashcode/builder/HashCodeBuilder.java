package axs.util.collection.hashcode.builder;

/**
 * Builds a hash code from the fields of an object: starting from an initial odd number, each
 * field is added after multiplying by another odd number.
 */
public class HashCodeBuilder {

	private final int multiplier;
	private int total;

	public HashCodeBuilder(int initial, int multiplier) {
		this.total = initial;
		this.multiplier = multiplier;
	}

	public HashCodeBuilder append(int value) {
		// Int overflow wraps silently, and the order of the appends changes the result.
		total = total * multiplier + value;
		return this;
	}

	public HashCodeBuilder append(long value) {
		// Folds the high 32 bits onto the low ones, as Long.hashCode does.
		return append((int) (value ^ (value >>> 32)));
	}

	public int toHashCode() {
		return total;
	}
}
