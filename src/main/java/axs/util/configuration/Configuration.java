package axs.util.configuration;

import axs.util.configuration.meta.DeprecatedType;
import axs.util.configuration.meta.ObsoleteType;
import axs.util.configuration.meta.Type;

import com.google.common.collect.Sets;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * You can load and store this instance from a file.
 * This object remains untouched by blank lines and comments pr default.
 * Support for types is done optional for properties, which can be helpful to determine min, max and typing.
 * To get this functionality use setTypeMetadata()
 */
public class Configuration implements Serializable, Cloneable {

	private static final long serialVersionUID = 6539599616510861430L;
	private List<Element> elements = new LinkedList<>();
	private Properties properties;
	private Map<String, Type> typeMetadata;

	/**
	 * Creates an empty config object
	 */
	public Configuration() {
		this.properties = new Properties();
		this.typeMetadata = null;
	}

	/**
	 * Creates a copy of a config object, or an empty one
	 *
	 * @param configuration the configuration to be deep-copied
	 */
	public Configuration(Configuration configuration) {
		this.typeMetadata = null;
		if (configuration != null) {
			//deep copy elements
			for (Element element : configuration.elements) {
				// Elements are copied one by one because mergeProperties changes Property elements
				// in place, and a shared element would change the source configuration too.
				this.elements.add(element.copy());
			}
			// Properties.clone() makes a new table that shares the same key and value objects,
			// which are immutable Strings.
			this.properties = (Properties) configuration.properties.clone();
			if (configuration.typeMetadata != null) {
				// The map itself is copied, but the Type values in it are shared with the source.
				this.typeMetadata = new HashMap<>(configuration.typeMetadata);
			}
		} else {
			this.properties = new Properties();
		}
	}

	/**
	 * Deep copy of configuration
	 */
	@Override
	public Configuration clone() {
		return new Configuration(this);
	}

	/**
	 * Gets properties from configuration
	 * Got a doubt: use addProperty instead of configuration.getProperties().setProperty(key, value)
	 */
	public Properties getProperties() {
		return properties;
	}

	/**
	 * Gets all property keys
	 */
	public List<String> getPropertyNames() {
		List<String> ret = new ArrayList<String>(properties.size());
		// Names come from the element list in file order. Keys only set in properties are not
		// listed until a store or sort merges them.
		for (Property property : new ClassFilterIterable<Property>(elements, Property.class)) {
			ret.add(property.getKey());
		}
		return ret;
	}

	/**
	 * Sets properties
	 */
	public void setProperties(Properties properties) {
		// A null argument becomes an empty Properties, so the other methods never need to check
		// for null.
		this.properties = properties == null ? new Properties() : properties;
	}

	/**
	 * Gets structured elements in textual loaded order
	 *
	 * @return unmodifiable ist
	 */
	public List<Element> getElements() {
		return Collections.unmodifiableList(elements);
	}

	/**
	 * Sort elements by keys with comparator
	 *
	 * @param keyOrder order of the properties key
	 */
	public void sort(final Comparator<? super String> keyOrder) {
		// Pending edits in properties and type metadata are first written into the elements, so
		// the sort sees the current keys and values.
		mergeProperties();
		mergeTypeMetadata();
		// Only keyed elements are collected and the element list is then replaced by them, so any
		// other elements do not survive a sort.
		List<KeyedElement> list = new ArrayList<>(elements.size());
		for (KeyedElement keyedElement : new ClassFilterIterable<KeyedElement>(elements, KeyedElement.class)) {
			list.add(keyedElement);
		}
		Collections.sort(list, new Comparator<KeyedElement>() {
			@Override
			public int compare(KeyedElement o1, KeyedElement o2) {
				int res = keyOrder.compare(o1.getKey(), o2.getKey());
				if (res != 0) {
					return res;
				}
				//same key: metadata before property
				boolean oIsTypeMetadata1 = o1 instanceof TypeMetadata;
				if (oIsTypeMetadata1 == o2 instanceof TypeMetadata) {
					//same type, no ordering defined (stable sort)
					return 0;
				} else if (oIsTypeMetadata1) {
					//metadata 1 < metadata 2
					return -1;
				} else {
					//metadata 1 > metadata 2
					return 1;
				}
			}
		});
		elements.clear();
		elements.addAll(list);
	}


	/**
	 * Gets the type metadata of the properties
	 */
	public Map<String, Type> getTypeMetadata() {
		// The map is built lazily from the elements on first access. The returned map is live, so
		// changes made to it are written back on store or sort.
		extractTypeMetadata();
		return typeMetadata;
	}

	/**
	 * Sets the type metadata of the properties
	 */
	public void setTypeMetadata(Map<String, Type> typeMetadata) {
		this.typeMetadata = typeMetadata;
	}

	/**
	 * Load elements
	 */
	public void loadElements(List<Element> elements) {
		// The list is copied, so later changes by the caller do not affect this configuration.
		this.elements = elements == null ? new LinkedList<Element>() : new LinkedList<Element>(elements);
		//Property to properties
		extractProperties();
		//remove type metadata
		this.typeMetadata = null;
	}

	/**
	 * Loads the configuration from a reader
	 */
	public void load(Reader reader) throws IOException {
		// The reader's element list replaces the current one. Dropping the type metadata makes it
		// rebuild from the new elements on next access.
		this.elements = new ConfigurationReader(reader).load();

		//Property to properties
		extractProperties();
		//remove type metadata
		this.typeMetadata = null;
	}

	/**
	 * Stores the configuration to a writer. Non property or type metadata lines would not been changed
	 */
	public void store(Writer writer) throws IOException {
		// The merge order matches sort(): properties first, then type metadata, with new entries
		// of each appended at the end.
		mergeProperties();
		mergeTypeMetadata();
		//store
		new ConfigurationWriter(writer, elements).store();
	}

	/**
	 * Merge other configurations into this configuration, while retaining formatting and comment lines at the same position and add nonexisting entries, while deleting deprecated entries
	 * @param config merges properties from it
	 */
	public void merge(Configuration config) {
		// First merge:
		Set<String> deprecatedEntries = Sets.newHashSet();
		//deprecation and mapping to other keys
		for (Map.Entry<String, Type> metadata : getTypeMetadata().entrySet()) {
			//check deprecation
			if (metadata.getValue() instanceof DeprecatedType) {
				//mark deprecation
				deprecatedEntries.add(metadata.getKey());
				//delete entry
				removeProperty(metadata.getKey());
			} else
				//check obsolet
				//check obsolet mapping
				if (metadata.getValue() instanceof ObsoleteType) {
					// An obsolete key is removed. Its old value moves to the replacement key,
					// converted through the value map if a mapping exists and unchanged otherwise.
					// An empty replacement just drops the value.
					ObsoleteType obsolet = (ObsoleteType) metadata.getValue();
					//mark deprecation
					deprecatedEntries.add(metadata.getKey());
					//delete old entry
					String oldValue = removeProperty(metadata.getKey());
					if (oldValue != null && !obsolet.getReplacement().isEmpty()) {
						//map old value to new key
						String newValue = obsolet.getValueConversions().getOrDefault(oldValue, oldValue);
						//map old value to new entry
						setProperty(obsolet.getReplacement(), newValue);
					}
				}
		}

		//New entries or old entries to be moved
		Set<String> ownOldFiltered = Sets.difference(getProperties().stringPropertyNames(), deprecatedEntries).immutableCopy();
		Set<String> otherNewFiltered = Sets.difference(config.getProperties().stringPropertyNames(), deprecatedEntries).immutableCopy();

		// Modify old values
		for (String key : Sets.intersection(ownOldFiltered, otherNewFiltered)) {
			// set to new value
			this.setProperty(key, config.getProperty(key));
		}

		// Second merge:
		for (String key : Sets.newTreeSet(Sets.difference(otherNewFiltered, ownOldFiltered))) {
			//add property value
			this.addProperty(key, config.getProperty(key));
			//add type metadata
			if (config.getTypeMetadata().containsKey(key)) {
				this.addTypeMetadata(key, config.getTypeMetadata().get(key));
			} else {
				this.getTypeMetadata().remove(key);
			}
		}
	}

	/**
	 * Gets a boolean property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public boolean checkProperty(String key, boolean defaultValue) {
		return Boolean.valueOf(this.checkProperty(key, String.valueOf(defaultValue)));
	}

	/**
	 * Gets a int property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public int checkProperty(String key, int defaultValue) {
		try {
			// A stored value that does not parse is overwritten with the default. A later store
			// then writes the default instead of the bad text.
			return Integer.parseInt(this.checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			//wrong value is replaced with default value
			this.setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Gets a long property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public long checkProperty(String key, long defaultValue) {
		try {
			return Long.parseLong(this.checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			//wrong value is replaced with default value
			this.setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Gets a double property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public double checkProperty(String key, double defaultValue) {
		try {
			return Double.parseDouble(this.checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			//wrong value is replaced with default value
			this.setProperty(key, defaultValue);
			return defaultValue;
		}
	}


	/**
	 * Gets a float property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public float checkProperty(String key, float defaultValue) {
		try {
			return Float.parseFloat(this.checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			//wrong value is replaced with default value
			this.setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Gets a string property from configuration or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public String checkProperty(String key, String defaultValue) {
		// Locking properties makes the lookup and the default insertion one atomic step for
		// callers that lock the same Properties object.
		synchronized (properties) {
			String ret = properties.getProperty(key);
			if (ret == null) {
				properties.setProperty(key, defaultValue);
				return defaultValue;
			} else {
				return ret;
			}
		}
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, boolean value) {
		return this.addProperty(key, String.valueOf(value));
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, int value) {
		return this.addProperty(key, String.valueOf(value));
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, long value) {
		return this.addProperty(key, String.valueOf(value));
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, double value) {
		return this.addProperty(key, String.valueOf(value));
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, float value) {
		return this.addProperty(key, String.valueOf(value));
	}

	/**
	 * Adds a property to configuration, if not defined
	 *
	 * @param key   key
	 * @param value value
	 */
	public boolean addProperty(String key, String value) {
		boolean ret = false;
		synchronized (properties) {
			if (properties.getProperty(key) == null) {
				//if not yet defined store in properties
				properties.setProperty(key, value);
				ret = true;
			}
		}
		// store in ready list
		boolean addProperty = true;
		// A key that already has an element is not added twice, even when its value was already in
		// properties.
		for (Property property : new ClassFilterIterable<Property>(elements, Property.class)) {
			if (property.getKey().equals(key)) {
				addProperty = false;
				break;
			}
		}
		if (addProperty) {
			//add property at end of element list
			//defaulting empty strings: "key=" leads to deletion and "key=\n" to empty space
			elements.add(new Property(key, "".equals(value) ? " " : ""));
		}
		return ret;
	}

	/**
	 * Gets a boolean property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public boolean getProperty(String key, boolean defaultValue) {
		return Boolean.valueOf(getProperty(key, String.valueOf(defaultValue)));
	}

	/**
	 * Gets a int property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public int getProperty(String key, int defaultValue) {
		try {
			String str = getProperty(key);
			return str == null ? defaultValue : Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Gets a long property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public long getProperty(String key, long defaultValue) {
		try {
			String str = getProperty(key);
			return str == null ? defaultValue : Long.parseLong(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Gets a double property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public double getProperty(String key, double defaultValue) {
		try {
			String str = getProperty(key);
			return str == null ? defaultValue : Double.parseDouble(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Gets a float property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public float getProperty(String key, float defaultValue) {
		try {
			String str = getProperty(key);
			return str == null ? defaultValue : Float.parseFloat(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Gets a string property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public String getProperty(String key, String defaultValue) {
		// Properties.getProperty also looks in the defaults table passed to a Properties
		// constructor, which matters for objects given to setProperties.
		return properties.getProperty(key, defaultValue);
	}

	/**
	 * Gets a color property from configuration
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public Color getColor(String key, Color defaultValue) {
		try {
			String str = getProperty(key);
			return str == null ? defaultValue : parseColor(str);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Parse a string for configurable colors
	 * <p>
	 * string value may have:
	 * 1. an solid RGB value
	 * 2. a comma separated RGB and alpha value (for example 0xc0c0c0,0x66)
	 *
	 * @param str string to parse
	 * @return color
	 * @throws NumberFormatException for any error
	 */
	private Color parseColor(String str) throws NumberFormatException {
		int i = str.indexOf(',');
		if (i == -1) {
			// solid color, opaque
			int color = Integer.decode(str.trim());
			return new Color(color);
		} else if ((str.indexOf(',', i + 1) < 0)) {
			// a single comma exists, so we have a solid + alpha value
			int rgb = Integer.decode(str.substring(0, i).trim());
			int alpha = Integer.decode(str.substring(i + 1).trim());
			// Only the low 24 bits of rgb are kept and alpha moves to the top byte. For example
			// "0xc0c0c0,0x66" gives 0x66c0c0c0. Bits of alpha above 8 are shifted out.
			int argb = (alpha << 24) | (rgb & 0x00FFFFFF);
			return new Color(argb, true);
		} else {
			// we have too many values, so we can't process this
			throw new NumberFormatException();
		}
	}

	/**
	 * Gets a boolean property from configuration
	 *
	 * @param key key
	 * @return value or false
	 */
	public boolean getBoolean(String key) {
		return getProperty(key, false);
	}

	/**
	 * Gets a int property from configuration
	 *
	 * @param key key
	 * @return value or default value
	 */
	public int getInt(String key) {
		return getProperty(key, 0);
	}

	/**
	 * Gets a long property from configuration
	 *
	 * @param key key
	 * @return value or default value
	 */
	public long getLong(String key) {
		return getProperty(key, 0L);
	}

	/**
	 * Gets a double property from configuration
	 *
	 * @param key key
	 * @return value or default value
	 */
	public double getDouble(String key) {
		return getProperty(key, 0.0);
	}

	/**
	 * Gets a string property from configuration.
	 *
	 * @param key key
	 * @return value or {@code null}
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Removes a property from configuration.
	 *
	 * @param key key
	 * @return value of key or {@code null}
	 */
	public String removeProperty(String key) {
		// Only the in-memory value is removed. The matching element disappears on the next merge.
		return (String) properties.remove(key);
	}

	/**
	 * Sets a boolean property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, boolean value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets a int property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, int value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets a long property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, long value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets a double property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, double value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets a float property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, float value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets a string property in configuration
	 *
	 * @param key   key
	 * @param value value
	 * @return previous value or null
	 */
	public String setProperty(String key, String value) {
		return (String) properties.setProperty(key, value);
	}

	/**
	 * Gets a type metadata from property or add it
	 *
	 * @param key          key
	 * @param defaultValue default value
	 * @return value or default value
	 */
	public Type checkTypeMetadata(String key, Type defaultValue) {
		// The default is stored in the live metadata map, so it becomes an element on the next
		// store.
		Type type = getTypeMetadata().get(key);
		if (type == null) {
			getTypeMetadata().put(key, defaultValue);
			return defaultValue;
		} else {
			return type;
		}
	}

	/**
	 * Defines the Type of a property
	 *
	 * @param key   key
	 * @param value value
	 * @return true if the key had no type metadata before
	 */
	public boolean addTypeMetadata(String key, Type value) {
		// The true result reports only whether the map lacked the key. The value is overwritten in
		// either case.
		boolean ret = !getTypeMetadata().containsKey(key);
		getTypeMetadata().put(key, value);
		// store in ready list
		boolean addTypeMetadata = true;
		// A metadata element is appended only if none exists for the key. An existing element gets
		// the new type when the metadata is merged.
		for (TypeMetadata entry : new ClassFilterIterable<TypeMetadata>(elements, TypeMetadata.class)) {
			if (entry.getKey().equals(key)) {
				addTypeMetadata = false;
				break;
			}
		}
		if (addTypeMetadata) {
			//add type metadata element at end of element list
			elements.add(new TypeMetadata(key, value));
		}
		return ret;
	}

	//
	//--- private methods ---
	//

	/**
	 * Gets all properties from elements list
	 */
	private void extractProperties() {
		// initialize properties
		for (Property property : new ClassFilterIterable<Property>(elements, Property.class)) {
			properties.setProperty(property.getKey(), property.getValue());
		}
	}

	/**
	 * Gets all type metadata from elements list
	 */
	private void extractTypeMetadata() {
		// initialize property metadata
		if (typeMetadata == null) {
			typeMetadata = new HashMap<>();
			for (TypeMetadata metadata : new ClassFilterIterable<TypeMetadata>(elements, TypeMetadata.class)) {
				typeMetadata.put(metadata.getKey(), metadata.getType());
			}
		}
	}

	/**
	 * Merges properties into elements list
	 */
	private void mergeProperties() {
		Set<String> processedKeys = new HashSet<>();
		// This relies on the filtering iterator's remove() deleting from the backing element list.
		// Keys absent from properties lose their element here.
		for (Iterator<Property> iterator = new ClassFilterIterable<Property>(elements, Property.class).iterator(); iterator.hasNext(); ) {
			Property property = iterator.next();
			//has key been removed / renamed
			String key = property.getKey();
			String value = properties.getProperty(key);
			if (value == null) {
				//remove element
				iterator.remove();
			} else {
				processedKeys.add(key);
				//has value changed
				if (!value.equals(property.getValue())) {
					//set new value
					property.setKeyValue(key, value);
				}
			}
		}
		//add new properties
		Enumeration<?> keys = properties.propertyNames();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			if (!processedKeys.contains(key)) {
				elements.add(new Property(key, properties.getProperty(key)));
			}
		}
	}

	/**
	 * Merges type metadata into elements list
	 */
	private void mergeTypeMetadata() {
		// A null map means the metadata was never extracted or set, so the type metadata elements
		// are left exactly as loaded.
		if (typeMetadata == null) {
			//no changes
			return;
		}
		Set<String> processedKeys = new HashSet<>();
		for (Iterator<TypeMetadata> iterator = new ClassFilterIterable<TypeMetadata>(elements, TypeMetadata.class).iterator(); iterator.hasNext(); ) {
			TypeMetadata property = iterator.next();
			//has key been removed / renamed
			String key = property.getKey();
			Type value = typeMetadata.get(key);
			if (value == null) {
				//remove element
				iterator.remove();
			} else {
				processedKeys.add(key);
				//has value changed
				if (!value.equals(property.getType())) {
					//set new value
					property.setKeyType(key, value);
				}
			}
		}
		//add new type metadata
		for (String key : typeMetadata.keySet()) {
			if (!processedKeys.contains(key)) {
				elements.add(new TypeMetadata(key, typeMetadata.get(key)));
			}
		}
	}

	/**
	 * Check if this configuration has changed in respect to his elements
	 *
	 * @return false if this configuration is deep equal to his former state
	 */
	public boolean isChanged() {
		// This compares the elements with the in-memory properties. It returns true on the first
		// value that differs, was removed or has no element yet.
		Set<String> processedKeys = new HashSet<>();
		for (Property property : new ClassFilterIterable<Property>(elements, Property.class)) {
			String key = property.getKey();
			String value = properties.getProperty(key);
			if (value == null || !value.equals(property.getValue())) {
				return true;
			} else {
				processedKeys.add(key);
			}
		}
		Enumeration<?> keys = properties.propertyNames();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			if (!processedKeys.contains(key)) {
				return true;
			}
		}
		//changes in type metadata?
		if (!(typeMetadata == null)) {
			processedKeys.clear();
			//old key were changed?
			for (TypeMetadata metadata : new ClassFilterIterable<TypeMetadata>(elements, TypeMetadata.class)) {
				String key = metadata.getKey();
				Type loadedValue = typeMetadata.get(key);
				if (loadedValue == null || !loadedValue.equals(metadata.getType())) {
					return true;
				} else {
					processedKeys.add(key);
				}
			}
			//new key?
			for (String key : typeMetadata.keySet()) {
				if (!processedKeys.contains(key)) {
					return true;
				}
			}
		}
		return false;
	}
}
