/*
 * Numeric codes for special device status conditions, added to the gate codes it extends.
 */
package axs.field.bridge.legacy;

public interface StatusCodes extends GateCodes
{
    // special device status conditions
    int STATUS_POWER_FAILURE = 17;
    int STATUS_PENDING_ALARMS = 18;
    int STATUS_BATTERY_FAILURE = 19;
    int STATUS_SECURITY_ON = 21;
    int STATUS_SECURITY_OFF = 22;
    int STATUS_TRANSIT_DENIED = 23;
}
