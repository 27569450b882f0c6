package axs.field.bridge.onvif.port;

import java.util.List;

import javax.xml.ws.Holder;

import org.onvif.ver10.device.wsdl.DeviceServiceCapabilities;
import org.onvif.ver10.device.wsdl.Service;
import org.onvif.ver10.schema.Scope;

/**
 * Calls of the device management service, whatever the transport (SOAP or JSON).
 */
public interface DeviceManagementPort {

    List<Scope> getScopes();

    /**
     * includeCapability asks the device to add each service's capabilities to its entry, as in
     * ONVIF GetServices.
     */
    List<Service> getServices(boolean includeCapability);

    /** The WSDL the port was built from; null where the transport needs none. */
    String getWsdlUrl();

    /**
     * Results come back only through the five holders.
     */
    void getDeviceInformation(Holder<String> manufacturer, Holder<String> model, Holder<String> firmwareVersion,
            Holder<String> serialNumber, Holder<String> hardwareId);

    DeviceServiceCapabilities getServiceCapabilities();
}
