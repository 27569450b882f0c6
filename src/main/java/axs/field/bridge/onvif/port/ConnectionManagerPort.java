package axs.field.bridge.onvif.port;

/**
 * Calls of the device's connection service, whatever the transport (SOAP or JSON).
 */
public interface ConnectionManagerPort {

    boolean getStandAloneMode();

    /**
     * Both calls must behave alike for SOAP and JSON.
     */
    void setStandAloneMode(boolean standAlone);

    void leaveNetwork();
}
