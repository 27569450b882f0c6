package axs.hardware;

import axs.beans.AxsHardware;
import axs.util.properties.IGetter;
import axs.util.properties.SystemProperties;

public class PowerManagerUtils {

	/**
	 * A null properties argument falls back to the system properties. For example, monitorName
	 * "battery" reads "system.battery.monitor.enabled".
	 */
	public static boolean isEnabled(final String monitorName, final boolean defaultValue, IGetter properties) {
		if (properties == null) {
			properties = properties();
		}
		return properties.get("system." + monitorName + ".monitor.enabled", defaultValue);
	}
	
	/**
	 * 
	 * @param properties if null, we get default values.
	 * @see PowerManagerUtils#getPowerManager(AxsHardware)
	 * @see PowerManager#isBatteryEnabled()
	 * @see SystemProperties#getInstance()
	 */
	public static boolean isBatteryEnabled(final AxsHardware axsType, final IGetter properties) {
		// The manager's own setting is only the default; the property overrides it.
		return isEnabled("battery", getPowerManager(axsType).isBatteryEnabled(), properties);
	}

	/**
	 * 
	 * @return a default manager if hardware type is not a known ARMv8 one
	 * @see FMVPowerManager
	 * @see XPT2PowerManager
	 */
	public static PowerManager getPowerManager(final AxsHardware axsType) {
		PowerManager powerManager = null;
		// A new manager is created on every call; unknown types get DefaultPowerManager.
		if (AxsHardware.is(axsType, AxsHardware.AxsHwType.HW_PANEL_ARMV8)) {
			powerManager = new FMVPowerManager();
		}
		else if (AxsHardware.is(axsType, AxsHardware.AxsHwType.HW_XPOINT_ARMV8)) {
			powerManager = new XPT2PowerManager();
		}
		else {
			powerManager = new DefaultPowerManager();
		}
		return powerManager ;
	}

	/**
	 * @see IGetter
	 */
	public static IGetter properties() {
		return SystemProperties.getInstance();
	}
}
