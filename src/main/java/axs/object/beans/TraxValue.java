package axs.object.beans;

import axs.util.exception.InvalidParametersException;

/**
 * A value of a Trax terminal: a tag with its number and its text.
 */
public class TraxValue implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -829973857967397602L;

	private String tag = "";
	private int number;
	private String string = "";

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		// Null is stored as empty so that find can call equals on any stored tag.
		this.tag = tag == null ? "" : tag;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string == null ? "" : string;
	}

	/** @return the value with the tag among values, null when absent */
	private static TraxValue find(TraxValue[] values, String tag) {
		if (values != null) {
			for (TraxValue v : values) {
				// Null entries are skipped and the first entry with an equal tag wins; the
				// comparison is case-sensitive.
				if (v != null && v.getTag().equals(tag)) {
					return v;
				}
			}
		}
		return null;
	}

	/**
	 * @return the value with the tag among values
	 * @throws InvalidParametersException when there are no values, no tag or no value with the tag
	 */
	public static TraxValue getByTag(TraxValue[] values, String tag) throws InvalidParametersException {
		// Unlike find, a missing array or tag is an error here, and the message notes when the
		// array is missing.
		if (values == null || tag == null) {
			throw new InvalidParametersException("No trax value for tag " + tag + (values == null ? ": no values" : ""));
		}
		TraxValue value = find(values, tag);
		if (value == null) {
			throw new InvalidParametersException("No trax value with tag " + tag);
		}
		return value;
	}

	/**
	 * @throws InvalidParametersException when value is not the one configured for tag among values
	 */
	public static void checkValue(TraxValue[] values, String tag, String value) throws InvalidParametersException {
		TraxValue configured = find(values, tag);
		// The comparison uses the untrimmed text. When the tag is absent, expected is null and the
		// check fails for any value, null included.
		String expected = configured == null ? null : configured.getString(false);
		if (expected == null || !expected.equals(value)) {
			throw new InvalidParametersException("Property " + tag + " is \"" + value + "\", configured \"" + expected + "\"");
		}
	}

	public static boolean hasTag(TraxValue[] values, String tag) {
		return find(values, tag) != null;
	}

	/** @return the text of the value, trimmed when trim is true */
	public String getString(boolean trim) {
		return trim ? getString().trim() : getString();
	}

	/** @return true when the value is sent as text rather than as a number */
	public boolean isString() {
		// Uses the untrimmed length, so " " counts as text while "" means the number is used.
		return getString().length() > 0;
	}
}
