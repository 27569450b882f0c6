/*
 * Integer gate status codes 1 to 14 reported by the devices, matched against received statuses by
 * the gate status logic.
 */
package axs.field.bridge.legacy;

/**
 * Gate status codes reported by the devices.
 */
public interface GateCodes
{
    int GATE_LOCK_ENTRY = 1;
    int GATE_LOCK_EXIT = 2;
    int GATE_LOCK = 3;
    int GATE_OPEN_ENTRY = 4;
    int GATE_OPEN_EXIT = 5;
    int GATE_OPEN = 6;
    int GATE_EMERGENCY = 7;
    int GATE_NORMAL = 8;
    int GATE_BUSY = 9;
    int GATE_OUT_OF_ORDER = 10;
    int GATE_FORCED = 11;
    int GATE_NOT_CLOSED = 12;
    /**
     * Value 13 is not defined between GATE_NOT_CLOSED and this code.
     */
    int GATE_NO_CONTROL = 14;
}
