package axs.util;

/**
 * The device this JVM runs (Field Manager or Field Controller), as the library code sees it.
 */
public interface IMain {

    int getId();

    short getType();

    /** True while the device is closing for good. */
    boolean isHalting();

    /** Reboots the machine because of cause; true when requested. */
    boolean reboot(Throwable cause);

    /** Shuts the device down because of cause; true when requested. */
    boolean shutdown(Throwable cause);

    /**
     * Passes a pulse alarm code and its value to the device; MainLib gives false while no device
     * is set.
     */
    boolean notifyPulseAlarm(short code, Object value);

    /** Tells the device whether its external power supply is present. */
    void setPowerPresent(boolean powerPresent);
}
