package axs.util.dcc;

import axs.util.TextUtils;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.SystemProperties;

import java.util.Locale;

public class GreenPassSystemProperties implements IObfuscatedProperties {
    /**
     * Fixed at construction, so changing the locale later needs a new instance; a property put
     * here as "x" is stored in the shared store as prefix + "x".
     */
    private final String prefix;
    /**
     * Shared singleton, so writes made here are visible to any other user of SystemProperties
     * under the same full key.
     */
    private final IObfuscatedProperties system = SystemProperties.getInstance();

    public GreenPassSystemProperties(Locale locale) {
        prefix = TextUtils.localize("greenpass", GreenPassUtils.orDefault(locale)) + '.';
    }

    @Override
    public void put(String propName, double propValue) {
        system.put(prefix + propName, propValue);
    }

    @Override
    public void put(String propName, int propValue) {
        system.put(prefix + propName, propValue);
    }

    @Override
    public void put(String propName, boolean propValue) {
        system.put(prefix + propName, propValue);
    }

    @Override
    public void put(String propName, String propValue) {
        system.put(prefix + propName, propValue);
    }

    @Override
    public void put(String propName, long propValue) {
        system.put(prefix + propName, propValue);
    }

    @Override
    public boolean removeKey(String propName) {
        return system.removeKey(prefix + propName);
    }

    /**
     * Only the name is prefixed; what max computes from the stored value and the default is
     * decided by the shared store.
     */
    @Override
    public int max(String name, int defaultValue) {
        return system.max(prefix + name, defaultValue);
    }

    @Override
    public int constraint(String name, int defaultValue, int min, int max) {
        return system.constraint(prefix + name, defaultValue, min, max);
    }

    /**
     * Not prefixed: any change anywhere in the shared store moves this time, not only green-pass
     * keys.
     */
    @Override
    public long lastModified() {
        return system.lastModified();
    }

    @Override
    public double get(String propName, double defaultValue) {
        return system.get(prefix + propName, defaultValue);
    }

    @Override
    public int get(String propName, int defaultValue) {
        return system.get(prefix + propName, defaultValue);
    }

    @Override
    public boolean get(String propName, boolean defaultValue) {
        return system.get(prefix + propName, defaultValue);
    }

    @Override
    public String get(String propName, String defaultValue) {
        return system.get(prefix + propName, defaultValue);
    }

    @Override
    public long get(String propName, long defaultValue) {
        return system.get(prefix + propName, defaultValue);
    }

    @Override
    public boolean contains(String propName) {
        return system.contains(prefix + propName);
    }

    @Override
    public String getObfuscated(String propName, String defaultValue) {
        return system.getObfuscated(prefix + propName, defaultValue);
    }

    @Override
    public int getObfuscated(String propName, int defaultValue) {
        return system.getObfuscated(prefix + propName, defaultValue);
    }

    @Override
    public void putObfuscated(String propName, String propValue) {
        system.putObfuscated(prefix + propName, propValue);
    }

    @Override
    public void putObfuscated(String propName, int propValue) {
        system.putObfuscated(prefix + propName, propValue);
    }

    @Override
    public boolean containsObfuscated(String propName) {
        return system.containsObfuscated(prefix + propName);
    }
}
