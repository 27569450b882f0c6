/*
 * Holds one configuration parameter as a fixed section, name and value, taken from a Tokenizer or
 * given directly. It can be wrapped as a ConfigurationFile with one section holding one parameter,
 * ready to turn into a set command. The value "?" or "??" marks a parameter the device does not
 * support.
 */
package axs.field.bridge.x1;

import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.Tokenizer;

public class Par implements Comparable {
	private final String section;
	private final String name;
	private final String value;

	public Par(Tokenizer tk) {
		// The first token is read with space, brackets and equals as delimiters. When nothing
		// follows the name, the value becomes "?", which isUnsupported reports as unsupported.
		this(tk.nextToken(" []="), tk.nextToken(), tk.hasMoreTokens() ? tk.nextToEnd() : "?");
	}
	
	public Par(String section, String name, String value) {
		super();
		this.section = section;
		this.name = name;
		this.value = value;
	}
	
	/**
	 * Matches section and name only; the value is ignored.
	 */
	public boolean is(String section, String name) {
		return TextUtils.equals(this.section, section) && TextUtils.equals(this.name, name);
	}

	public String getSection() {
		return this.section;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public boolean toBoolean(){
		return TextUtils.getBoolean(getValue());
	}
	
	public String toString() {
		return new StringBuffer(64)
				.append('[')
				.append(getSection())
				.append(',')
				.append(getName())
				.append(',')
				.append(getValue())
				.append(']')
				.toString();
	}
	
	public final ConfigurationFile.Parameter[] toArray() {
		return new ConfigurationFile.Parameter[] { new ConfigurationFile.Parameter(getName(), getValue()) };
	}
	
	public final ConfigurationFile.Section toSection() {
		return new ConfigurationFile.Section(getSection(), toArray());
	}

	public final ConfigurationFile toConfigurationFile() {
		ConfigurationFile.Section[] a = { toSection() };
		return new ConfigurationFile(a);
	}
	
	public int compareTo(Object obj) {
		return ObjectUtils.compareToString(this, obj);
	}
	
	/**
	 * Equality depends on compareTo returning 0, and hashCode uses the "[section,name,value]" text
	 * from toString.
	 */
	public boolean equals(Object obj) {
		return compareTo(obj) == 0;
	}
	
	public int hashCode() {
		return toString().hashCode();
	}

	/**
	 * True only for a non-empty value that is neither "?" nor "??".
	 */
	public boolean hasValue() {
		return !isEmpty() && !isUnsupported();
	}
	
	public boolean isUnsupported() {
		return isUnsupported(getValue());
	}
	
	public boolean isEmpty() {
		return TextUtils.isEmpty(getValue());
	}
	
	public static boolean isUnsupported(String value) {
		return TextUtils.equals("?", value) || TextUtils.equals("??", value);
	}
}
