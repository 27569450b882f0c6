/*
 * Wraps a java.lang.StringBuilder held in a final field and forwards each call to it; the calls
 * that change the text return this wrapper, not the inner builder, and the CharSequence methods
 * read straight from it.
 */
package axs.utilities.strings;

/**
 * Text built by appending; every append returns the builder, so calls can be chained.
 */
public final class StringBuilder implements CharSequence {

	private final java.lang.StringBuilder sb;

	public StringBuilder() {
		sb = new java.lang.StringBuilder();
	}

	public StringBuilder(int capacity) {
		// A negative capacity is raised to 0, because java.lang.StringBuilder throws
		// NegativeArraySizeException for one.
		sb = new java.lang.StringBuilder(Math.max(0, capacity));
	}

	public StringBuilder(String text) {
		// String.valueOf turns a null text into the four letters "null" instead of throwing.
		sb = new java.lang.StringBuilder(String.valueOf(text));
	}

	public StringBuilder append(Object o) {
		sb.append(o);
		return this;
	}

	public StringBuilder append(String s) {
		sb.append(s);
		return this;
	}

	public StringBuilder append(char c) {
		sb.append(c);
		return this;
	}

	public StringBuilder append(boolean b) {
		sb.append(b);
		return this;
	}

	public StringBuilder append(int i) {
		sb.append(i);
		return this;
	}

	/**
	 * An index outside 0 to length-1 throws StringIndexOutOfBoundsException.
	 */
	public StringBuilder deleteCharAt(int index) {
		sb.deleteCharAt(index);
		return this;
	}

	public int lastIndexOf(String s) {
		return sb.lastIndexOf(s);
	}

	public int length() {
		return sb.length();
	}

	public char charAt(int index) {
		return sb.charAt(index);
	}

	public CharSequence subSequence(int start, int end) {
		return sb.subSequence(start, end);
	}

	@Override
	public String toString() {
		return sb.toString();
	}
}
