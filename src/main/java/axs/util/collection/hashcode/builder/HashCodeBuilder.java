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
		total = total * multiplier + value;
		return this;
	}

	public HashCodeBuilder append(long value) {
		return append((int) (value ^ (value >>> 32)));
	}

	public HashCodeBuilder append(boolean value) {
		return append(value ? 0 : 1);
	}

	public HashCodeBuilder append(double value) {
		return append(Double.doubleToLongBits(value));
	}

	public HashCodeBuilder append(Object value) {
		return append(value == null ? 0 : value.hashCode());
	}

	public int toHashCode() {
		return total;
	}
}
