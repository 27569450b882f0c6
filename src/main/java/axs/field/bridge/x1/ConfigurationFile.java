package axs.field.bridge.x1;

import axs.interfaces.Debugger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameter file of a terminal: sections of name=value parameters. Sent in one line as
 * "[Section]Name=Value;Name=Value[Section2]...", booleans as 1 or 0.
 */
public class ConfigurationFile {

	private final Section[] sections;

	public ConfigurationFile(Section[] sections) {
		// Null becomes an empty array, so toString and debug can always iterate.
		this.sections = sections == null ? new Section[0] : sections;
	}

	/**
	 * The file in one line; null sections and parameters are left out.
	 */
	public static String toString(ConfigurationFile file) {
		// A null file gives null, not an empty line.
		if (file == null) {
			return null;
		}
		StringBuilder b = new StringBuilder();
		for (Section s : file.sections) {
			if (s != null) {
				b.append(s);
			}
		}
		return b.toString();
	}

	/**
	 * Traces the file, one parameter a line.
	 */
	public static void debug(Debugger debugger, ConfigurationFile file) {
		// Null sections and parameters are skipped, as in toString.
		for (Section s : file.sections) {
			if (s == null) {
				continue;
			}
			debugger.debug("[" + s.name + "]");
			for (Parameter p : s.parameters) {
				if (p != null) {
					debugger.debug("  " + p);
				}
			}
		}
	}

	/**
	 * A named group of parameters.
	 */
	public static class Section {
		public final String name;
		private Parameter[] parameters;

		public Section(String name, Parameter[] parameters) {
			this.name = name;
			this.parameters = parameters == null ? new Parameter[0] : parameters;
		}

		/**
		 * @return the parameters of this section, when it is the one named, whose key ends with
		 *         the suffix (e.g. "Slave3.FirmwareUpdateResult" for ".FirmwareUpdateResult");
		 *         empty otherwise
		 */
		public List<Parameter> get(String section, String suffix) {
			List<Parameter> list = new ArrayList<>();
			// The section name is matched ignoring case, while the key suffix is matched with
			// case.
			if (name != null && name.equalsIgnoreCase(section)) {
				for (Parameter p : parameters) {
					if (p != null && p.key != null && p.key.endsWith(suffix)) {
						list.add(p);
					}
				}
			}
			return list;
		}

		/**
		 * Adds a parameter at the end.
		 */
		public void add(Parameter parameter) {
			// The array is copied on every add, which keeps parameters an array for toString and
			// Values.put.
			Parameter[] grown = java.util.Arrays.copyOf(parameters, parameters.length + 1);
			grown[parameters.length] = parameter;
			parameters = grown;
		}

		@Override
		public String toString() {
			StringBuilder b = new StringBuilder("[").append(name).append(']');
			boolean first = true;
			for (Parameter p : parameters) {
				if (p != null) {
					if (!first) {
						b.append(';');
					}
					b.append(p);
					first = false;
				}
			}
			return b.toString();
		}
	}

	/**
	 * One name=value parameter.
	 */
	public static class Parameter {
		public final String key;
		public final String value;

		public Parameter(String name, String value) {
			this.key = name;
			this.value = value;
		}

		/**
		 * Booleans are written 1 or 0, other values as their text.
		 */
		public Parameter(String name, Object value) {
			// true gives "1" and false gives "0". A null Object reaching this constructor is
			// written as the text "null".
			this(name, value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : String.valueOf(value));
		}

		@Override
		public String toString() {
			// A null value is written as "Key=".
			return key + "=" + (value == null ? "" : value);
		}
	}

	/**
	 * The parameters received from a terminal, by section and name.
	 */
	public static class Values {
		private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();

		public synchronized void put(Section section) {
			// Sections are keyed by name with case. A second put of the same section merges, and
			// the later values win.
			Map<String, String> values = sections.computeIfAbsent(section.name, k -> new LinkedHashMap<>());
			for (Parameter p : section.parameters) {
				if (p != null) {
					values.put(p.key, p.value);
				}
			}
		}

		public synchronized boolean isPresent(String section, Parameter parameter) {
			Map<String, String> values = sections.get(section);
			// Here the section name must match exactly, unlike Section.get.
			return values != null && values.containsKey(parameter.key);
		}

		/**
		 * @return the value received, the parameter's own value when none was
		 */
		public synchronized String getValue(String section, Parameter parameter) {
			Map<String, String> values = sections.get(section);
			// A key received with a null value returns null, not the parameter's own value.
			return values != null && values.containsKey(parameter.key) ? values.get(parameter.key) : parameter.value;
		}

		@Override
		public synchronized String toString() {
			return sections.toString();
		}
	}
}
