package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.schema.Scope;
import axs.interfaces.OnvifService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.onvif.ver10.device.wsdl.DeviceServiceCapabilities;

/**
 * The device management service of an ONVIF device.
 */
public interface DeviceManagementService extends OnvifService {

    List<Scope> getScopes();

    /**
     * includeCapability asks that each service also carry its capabilities, which
     * OnvifCDeviceUtils.getNode reads as a DOM node.
     */
    Collection<Service> getServices(boolean includeCapability);

    String getWsdlUrl();

    /** Manufacturer, model, firmware, serial number and hardware id by name. */
    Map<String, String> getDeviceInformations();

    DeviceServiceCapabilities getServiceCapabilities();
}
