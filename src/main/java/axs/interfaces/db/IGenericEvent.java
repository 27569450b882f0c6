/*
 * Event raised by a field object: the object id and type, an alarm id, a priority and an event
 * type, the net device that carried it, text forms of it, and three kind flags.
 */
package axs.interfaces.db;

/**
 * Event raised by an object of the field.
 */
public interface IGenericEvent {

    int getObjectId();

    /**
     * The object type has no setter here, while the object id, alarm id, net device id and
     * priority do.
     */
    short getObjectType();

    short getAlarmId();

    String getStatusString();

    String getMessage();

    void setObjectId(int objectId);

    void setAlarmId(short alarmId);

    int getNetDeviceId();

    void setNetDeviceId(int netDeviceId);

    byte getPriority();

    void setPriority(byte priority);

    boolean isEmissionEvent();

    boolean isPulseEvent();

    boolean isReturnEvent();

    byte getEventType();
}
