package axs.field.bridge.onvif;

import axs.interfaces.Debugger;
import axs.object.beans.OnvifLinkParameters;
import axs.util.classloader.ClassUtils;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.HandlerResolver;

/**
 * SOAP helpers of the ONVIF ports: building a port on the device's end point, string lists and
 * durations.
 */
public class OnvifWsUtils {

    /**
     * Static helpers only; never instantiated.
     */
    private OnvifWsUtils() {
    }

    /**
     * A port of the given class built from the WSDL resource (path in the class path), bound to
     * the end point vs of the device.
     */
    public static BindingProvider get(Debugger debugger, String wsdlUrl, String nameSpaceUri, String serviceName,
            Class clazz, OnvifLinkParameters olp, String vs) {
        // A leading slash is dropped, so "/wsdl/pacs.wsdl" and "wsdl/pacs.wsdl" name the same
        // class-path resource.
        String name = wsdlUrl.startsWith("/") ? wsdlUrl.substring(1) : wsdlUrl;
        URL url = ClassUtils.getResource(name);
        // Fails here with the name as given, rather than later in Service.create with a null URL.
        if (url == null) {
            throw new IllegalArgumentException("WSDL NOT FOUND: " + wsdlUrl);
        }
        return get(debugger, url, nameSpaceUri, serviceName, clazz, olp, vs, null);
    }

    /**
     * As above, from a WSDL URL and with the handlers of hr (none when null). The end point is
     * http(s)://host:port/vs; user, password and timeout come from the link parameters.
     */
    public static BindingProvider get(Debugger debugger, URL wsdlUrl, String nameSpaceUri, String serviceName,
            Class clazz, OnvifLinkParameters olp, String vs, HandlerResolver hr) {
        Service service = Service.create(wsdlUrl, new QName(nameSpaceUri, serviceName));
        // Set before getPort: JAX-WS applies a handler resolver only to ports created after it is
        // set.
        if (hr != null) {
            service.setHandlerResolver(hr);
        }
        BindingProvider bp = (BindingProvider) service.getPort(clazz);
        Map<String, Object> rc = bp.getRequestContext();
        String address = endPoint(olp, vs);
        // Replaces the address in the WSDL, so one WSDL resource serves every device.
        rc.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
        // Credentials are set only with a user; a null password is then put as it is.
        if (olp.getUser() != null) {
            rc.put(BindingProvider.USERNAME_PROPERTY, olp.getUser());
            rc.put(BindingProvider.PASSWORD_PROPERTY, olp.getPassword());
        }
        // A timeout of zero or less keeps the JAX-WS default. The one value serves both connect
        // and request; these keys are read by the JAX-WS reference implementation.
        if (olp.getTimeout() > 0) {
            rc.put("com.sun.xml.ws.connect.timeout", Integer.valueOf(olp.getTimeout()));
            rc.put("com.sun.xml.ws.request.timeout", Integer.valueOf(olp.getTimeout()));
        }
        debugger.debug("PORT " + clazz.getName() + " OF " + serviceName + " AT " + address);
        return bp;
    }

    private static String endPoint(OnvifLinkParameters olp, String vs) {
        StringBuilder sb = new StringBuilder(olp.isHttps() ? "https://" : "http://");
        sb.append(olp.getHost());
        if (olp.getPort() > 0) {
            sb.append(':').append(olp.getPort());
        }
        sb.append('/');
        if (vs != null) {
            sb.append(vs.startsWith("/") ? vs.substring(1) : vs);
        }
        return sb.toString();
    }

    /**
     * The duration of its XML text ("PT5S"); null for a null or empty text.
     */
    public static Duration fromString(String s) throws DatatypeConfigurationException {
        // Blank text gives null, not the IllegalArgumentException newDuration throws for text that
        // is not a duration.
        if (s == null || s.trim().length() == 0) {
            return null;
        }
        return DatatypeFactory.newInstance().newDuration(s.trim());
    }

    /** A new empty, modifiable list. */
    public static List<String> stringList() {
        // Each call gives a fresh list, so callers may add to or remove from it freely.
        return new LinkedList<String>();
    }

    /** A new modifiable list holding the token. */
    public static List<String> stringList(String token) {
        List<String> list = stringList();
        // A null token is added as an element; LinkedList allows null.
        list.add(token);
        return list;
    }

    /** A new modifiable copy of the tokens (empty for null). */
    public static List<String> stringList(List<String> tokens) {
        List<String> list = stringList();
        if (tokens != null) {
            list.addAll(tokens);
        }
        return list;
    }
}
