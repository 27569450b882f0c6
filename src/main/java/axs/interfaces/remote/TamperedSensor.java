package axs.interfaces.remote;

import axs.interfaces.getter.TamperedSensorGetter;
import axs.interfaces.setter.TamperedSensorSetter;

/**
 * Sensor that reports tampering.
 */
public interface TamperedSensor extends TamperedSensorGetter, TamperedSensorSetter {
}
