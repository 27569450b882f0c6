package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.device.Service;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.util.logger.Logger;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Services of an ONVIF device: creation by interface, namespace and end point of each one (from
 * the "&lt;serviceName&gt;.ns" and ".vs" properties or from the services the device announced).
 */
public class OnvifCDeviceUtils {

    /** Path of the services end point when neither a property nor the device gives one. */
    private static final String DEFAULT_END_POINT = "vapix/services";

    /** The services each device announced, by device id. */
    private static final Map<Integer, List<Service>> SERVICES = new HashMap<Integer, List<Service>>();

    private OnvifCDeviceUtils() {
    }

    /**
     * A new service of the given type for the device; the type is the service interface
     * (PacsService gives a Pacs) or the implementation itself.
     */
    public static OnvifService get(OnvifCDeviceInterface device, Class type) {
        return create(device, type, null);
    }

    /**
     * As get(device, type), for a service built with a block size (Fetcher).
     */
    public static OnvifService get(OnvifCDeviceInterface device, Class type, int blockSize) {
        // Boxed so that create can tell this form from the one without a block size.
        return create(device, type, Integer.valueOf(blockSize));
    }

    private static OnvifService create(OnvifCDeviceInterface device, Class type, Integer blockSize) {
        try {
            Class impl = implementation(type);
            // The implementation needs a public constructor taking the device, or the device and
            // an int block size; otherwise the call fails here.
            Object o = blockSize == null
                    ? impl.getConstructor(OnvifCDeviceInterface.class).newInstance(device)
                    : impl.getConstructor(OnvifCDeviceInterface.class, int.class).newInstance(device, blockSize);
            return (OnvifService) o;
        } catch (Throwable t) {
            // Any failure, a missing class or constructor included, surfaces as an unchecked
            // exception naming the device and the type.
            throw Logger.getRuntimeException("get(" + device + "," + type + ")", t);
        }
    }

    /**
     * PacsService -> Pacs: the implementation sits beside its interface, named without "Service".
     */
    private static Class implementation(Class type) throws ClassNotFoundException {
        if (!type.isInterface()) {
            return type;
        }
        String name = type.getName();
        // A name without the suffix is looked up as it stands.
        if (name.endsWith("Service")) {
            name = name.substring(0, name.length() - "Service".length());
        }
        // Loaded and initialized through the interface's own class loader, so the implementation
        // must be visible there.
        return Class.forName(name, true, type.getClassLoader());
    }

    /**
     * Keeps the services the device announced, for the namespace and end point look-ups; gives
     * them back.
     */
    public static Collection<Service> setServices(OnvifCDeviceInterface device, Collection<OnvifService> services,
            Collection<Service> deviceServices) {
        // A copy is kept, so later changes to the caller's collection do not reach the look-ups;
        // null keeps an empty list.
        List<Service> list = deviceServices == null ? new ArrayList<Service>() : new ArrayList<Service>(deviceServices);
        synchronized (SERVICES) {
            // Replaces any list kept earlier for the same device id.
            SERVICES.put(Integer.valueOf(device.getId()), list);
        }
        device.debug("DEVICE SERVICES: " + OnvifStringUtils.serviceListToString(list, list.size()));
        if (services != null) {
            for (OnvifService s : services) {
                String name = s.getServiceName();
                // Traced after the list is stored, so the end points shown already use it.
                device.debug("SERVICE " + name + ": " + getEndPointService(device, name));
            }
        }
        return list;
    }

    private static List<Service> services(OnvifCDeviceInterface device) {
        synchronized (SERVICES) {
            // Null until setServices has run for the device.
            return SERVICES.get(Integer.valueOf(device.getId()));
        }
    }

    /**
     * The namespace of the service: the "&lt;serviceName&gt;.ns" property, else defValue.
     */
    public static String getNameSpaceUri(OnvifCDeviceInterface device, String serviceName, String defValue) {
        return device.properties().get(serviceName + ".ns", defValue);
    }

    /**
     * The path of the service's end point: the "&lt;serviceName&gt;.vs" property, else the
     * path of the address the device announced for the configured namespace, else the common
     * services path.
     */
    public static String getEndPointService(OnvifCDeviceInterface device, String serviceName) {
        // A configured path wins over anything the device announced.
        String vs = device.properties().get(serviceName + ".vs", (String) null);
        if (vs != null) {
            return vs;
        }
        String ns = device.properties().get(serviceName + ".ns", (String) null);
        List<Service> list = services(device);
        // The announced addresses are searched only when a namespace is configured, and the first
        // match with a non-empty path wins.
        if (ns != null && list != null) {
            for (Service s : list) {
                if (s != null && s.getXAddr() != null && ns.equals(s.getNamespace())) {
                    String path = URI.create(s.getXAddr()).getPath();
                    if (path != null && path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    // An address whose path is "/" or empty is passed over for the next match.
                    if (path != null && path.length() > 0) {
                        return path;
                    }
                }
            }
        }
        return DEFAULT_END_POINT;
    }

    /**
     * The DOM node held by the capabilities, null when there is none.
     */
    public static Node getNode(Service.Capabilities c) {
        Object any = c == null ? null : c.getAny();
        return any instanceof Node ? (Node) any : null;
    }
}
