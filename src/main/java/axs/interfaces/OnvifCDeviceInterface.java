package axs.interfaces;

import axs.object.beans.OnvifLinkParameters;
import axs.util.properties.Properties;

/**
 * ONVIF access control device as its services see it.
 */
public interface OnvifCDeviceInterface extends Debugger, Identifiable {

    Properties properties();

    OnvifLinkParameters getOnvifParameters();

    /**
     * This gives the info, warn and error-with-throwable levels of ExtendedDebugger.
     */
    ExtendedDebugger getLogDebugger();

    /**
     * Whether the device has been shut down.
     */
    boolean isFinished();

    String getShortName();

    void setDoorAlarmState(String doorName, String doorAlarmState);

    void setGateStatus(String doorMode);

    /**
     * Sets the connection parameters of the service into its address.
     */
    void setConnectionParameters(OnvifService service);

    /**
     * The JSON connection of the device, null when it talks SOAP.
     */
    JsonConnection getJsonConnection();
}
