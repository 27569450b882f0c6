/*
 * Couples a named settings object with a refresh callback: loadSettings hands this autoloader to
 * the callback, then returns the same settings instance. update replaces the settings' properties
 * with a new set only when its time is strictly later than the last one applied, holding the
 * Properties lock while it does so.
 */
package axs.wsm.data;

import axs.gui.util.ConfigurationSettings;

import java.util.Objects;
import java.util.Properties;
import java.util.function.Consumer;

public class SettingsAutoloader<S extends ConfigurationSettings> {
    private final String name;
    private final S settings;
    private final Consumer<SettingsAutoloader<?>> updater;
    /**
     * Starts at the lowest long, so the first update applies unless its time is also
     * Long.MIN_VALUE.
     */
    private long lastUpdate = Long.MIN_VALUE;

    public SettingsAutoloader(String name, S settings, Consumer<SettingsAutoloader<?>> updater) {
        this.name = Objects.requireNonNull(name);
        this.settings = Objects.requireNonNull(settings);
        this.updater = Objects.requireNonNull(updater);
    }

    public String getName() {
        return name;
    }

    public S loadSettings() {
        updater.accept(this);
        return settings;
    }

    public void update(Properties properties, long time) {
        Properties props = settings.getContents();
        synchronized (props) {
            if (lastUpdate < time) {
                props.clear();
                props.putAll(properties);
                lastUpdate = time;
            }
        }
    }
}
