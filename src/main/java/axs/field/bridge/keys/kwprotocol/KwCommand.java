package axs.field.bridge.keys.kwprotocol;

/**
 * A step sequence of the key cabinet protocol: each call sends one command. The command codes:
 * 0x00xx session, 0x10xx event log, 0x20xx database read, 0x30xx database write, 0x40xx alarms.
 */
public interface KwCommand
{
    /** Terminal state with login (user id, PIN): reply 0, or 2 on a wrong PIN. */
    int CMD_STATE = 0x0001;
    /** Identification: reply 0 and the 4 bytes of the serial number. */
    int CMD_IDENTIFY = 0x0005;
    /** Clock (user id, PIN, year from 2000, month, day, hour, minute, second). */
    int CMD_SET_DATE = 0x0007;

    /** Opens a database for reading (serial number, user id, PIN, database). */
    int CMD_DB_OPEN = 0x2000;
    /** Next record of the open database: reply 0 and the record, or 68 at the end. */
    int CMD_DB_READ = 0x2002;
    /** Closes the database read. */
    int CMD_DB_CLOSE = 0x2004;

    /** Opens a database for writing records over the ones with the same id (as CMD_DB_OPEN). */
    int CMD_DB_WRITE_OPEN = 0x3000;
    /** One record to write. */
    int CMD_DB_WRITE = 0x3002;
    /** Ends a write; the database is stored with the CRC given (2 bytes, 0 for none). */
    int CMD_DB_COMMIT = 0x3004;
    /** CRC of a database (as CMD_DB_OPEN): reply 0 and the 2 bytes of the CRC stored with it. */
    int CMD_DB_CRC = 0x3006;
    /** Empties a database and opens it for writing (as CMD_DB_OPEN). */
    int CMD_DB_CLEAR = 0x3008;

    /** Alarm state (user id, PIN): reply 0 and a byte of alarm flags (ALARM_*). */
    int CMD_ALARMS = 0x4000;

    /**
     * Bits of the CMD_ALARMS flag byte, each tested on its own, so both can be set at once (0x03).
     */
    int ALARM_DOOR_LEFT_OPEN = 0x01;
    int ALARM_AC_POWER_LOSS = 0x02;

    /** Databases of the cabinet. */
    int DB_USERS = 0;
    /**
     * Sent as the last byte of the open block; getKeysInUse reads the key holder only from DB_KEYS
     * records.
     */
    int DB_KEYS = 1;

    /** Starts the sequence again from its first command. */
    void resetState();
}
