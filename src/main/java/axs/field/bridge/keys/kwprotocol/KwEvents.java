/*
 * Two tables pair each code with its name. EVENTS covers the first byte of any log record, and
 * ALARMS covers the alarm code carried by a 0x80 or 0x81 record. The tables reuse numbers for
 * different meanings: 0x01 is USER_LOGON as an event but KEY_OVERDUE as an alarm. A code must
 * therefore be looked up in the table that matches the byte it came from.
 */
package axs.field.bridge.keys.kwprotocol;

/**
 * Event codes of the key cabinet log records (first byte of a record) and the alarm codes of its
 * user and system alarm records (0x80, 0x81). Names of the codes 0x70 to 0x77 are looked up as
 * alarms "KWE name".
 */
public interface KwEvents
{
    /**
     * Listed in rising code order. KEY_REMOVE_1 to _5 (0x20 to 0x24) and KEY_RETURN_1 to _5 (0x25
     * to 0x29) are separate codes beside the plain KEY_REMOVE (0x12) and KEY_RETURN (0x11).
     */
    ValueName [] EVENTS = {
        new ValueName(0x01, "USER_LOGON"),
        new ValueName(0x11, "KEY_RETURN"),
        new ValueName(0x12, "KEY_REMOVE"),
        new ValueName(0x18, "KEY_NOT_TAKEN"),
        new ValueName(0x1A, "KEY_OVERDUE"),
        new ValueName(0x1C, "WRONG_KEY_RETURN"),
        new ValueName(0x1D, "RETURN_VIOLATION"),
        new ValueName(0x20, "KEY_REMOVE_1"),
        new ValueName(0x21, "KEY_REMOVE_2"),
        new ValueName(0x22, "KEY_REMOVE_3"),
        new ValueName(0x23, "KEY_REMOVE_4"),
        new ValueName(0x24, "KEY_REMOVE_5"),
        new ValueName(0x25, "KEY_RETURN_1"),
        new ValueName(0x26, "KEY_RETURN_2"),
        new ValueName(0x27, "KEY_RETURN_3"),
        new ValueName(0x28, "KEY_RETURN_4"),
        new ValueName(0x29, "KEY_RETURN_5"),
        new ValueName(0x30, "TIME_SET"),
        new ValueName(0x31, "DATE_SET"),
        new ValueName(0x34, "SHORTED_LOCATION"),
        new ValueName(0x36, "ILLEGAL_ACCESS"),
        new ValueName(0x39, "INVALID_KEY_RETURN"),
        new ValueName(0x3A, "DOOR_LEFT_OPEN"),
        new ValueName(0x3B, "ALARM_ILLEGAL_ENTRY"),
        new ValueName(0x70, "AC_POWER_LOSS"),
        new ValueName(0x71, "LOW_BATTERY"),
        new ValueName(0x72, "AC_SLAVE_POWER_LOSS"),
        new ValueName(0x73, "SLAVE_LOW_BATTERY"),
        new ValueName(0x74, "TAMPER"),
        new ValueName(0x75, "DURESS"),
        new ValueName(0x76, "MEMORY_FAILURE"),
        new ValueName(0x77, "CLOCK_FAILURE"),
        new ValueName(0x80, "USER_ALARM"),
        new ValueName(0x81, "SYSTEM_ALARM"),
    };

    /**
     * Codes run without gaps from 0x01 to 0x0B. Several names, such as DOOR_LEFT_OPEN, LOW_BATTERY
     * and TAMPER, also appear in EVENTS under other codes.
     */
    ValueName [] ALARMS = {
        new ValueName(0x01, "KEY_OVERDUE"),
        new ValueName(0x02, "ILLEGAL_KEY_REMOVE"),
        new ValueName(0x03, "WRONG_KEY_RETURN"),
        new ValueName(0x04, "DOOR_FORCED"),
        new ValueName(0x05, "DOOR_LEFT_OPEN"),
        new ValueName(0x06, "DOOR_LEFT_OPEN_CLEARED"),
        new ValueName(0x07, "AC_POWER_RESTORED"),
        new ValueName(0x08, "LOW_BATTERY"),
        new ValueName(0x09, "TAMPER"),
        new ValueName(0x0A, "SLAVE_FAILURE"),
        new ValueName(0x0B, "AC_SLAVE_POWER_RESTORED"),
    };
}
