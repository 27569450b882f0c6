package axs.interfaces.local;

/**
 * Local view of an input, as the device that reads it sees it.
 */
public interface ILocal {

    void setCutAlarm(boolean on);

    void setTamperAlarm(boolean on);

    void setMemoryAlarm(boolean on);

    void setLedActive(boolean on);

    /**
     * Starts the alarm test of the input.
     */
    void setAlarmTest();

    /**
     * Ends the test started by setAlarmTest.
     */
    void resetAlarmTest();

    byte getValue();

    void setValue(byte b);

    String getStringValue();

    /**
     * The analog value is kept apart from getValue and setValue, and both are single bytes.
     */
    byte getAnalogValue();

    void setAnalogValue(byte analogValue);
}
