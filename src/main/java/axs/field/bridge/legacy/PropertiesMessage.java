package axs.field.bridge.legacy;

import axs.util.message.Message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message made of named text values, such as an event a device reported.
 */
public class PropertiesMessage extends Message
{
    /**
     * Insertion order is kept, so toString lists names in the order first set. Replacing a value
     * keeps its place, and removing and setting again moves the name to the end.
     */
    private final Map<String, String> properties = new LinkedHashMap<>();

    public PropertiesMessage()
    {
        super(0);
    }

    /**
     * Sets a value; a null value removes the name.
     */
    public PropertiesMessage put(String name, String value)
    {
        if (value == null)
            properties.remove(name);
        else
            properties.put(name, value);
        // Returns this so puts can be chained.
        return this;
    }

    /**
     * @return the value of the name, null when not set
     */
    public String get(String name)
    {
        return properties.get(name);
    }

    @Override
    public String toString()
    {
        return "PropertiesMessage" + properties;
    }
}
