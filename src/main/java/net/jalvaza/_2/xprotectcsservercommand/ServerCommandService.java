/*
 * A JAX-WS client service that parses its built-in WSDL URL once, at class load, and keeps either
 * the URL or the wrapped parse failure. The constructors without a URL argument read it through
 * __getWsdlLocation, which rethrows that stored failure. Constructors taking a URL or service
 * QName skip the stored value entirely. The port getters return IServerCommandService proxies
 * bound to one of three named endpoints, optionally configured with WebServiceFeature values.
 */
package net.jalvaza._2.xprotectcsservercommand;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServerCommandService", 
                  targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", 
                  wsdlLocation = "file:/home/builder/branches/R1.9.24/ProjectWebservices/wsdl/milestone/ServerCommandService_clean.svc.xml")
public class ServerCommandService extends Service {

    /**
     * Exactly one of this and the exception field below is non-null after the static block runs.
     */
    private final static URL SERVERCOMMANDSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERVERCOMMANDSERVICE_EXCEPTION;
    /**
     * The service name used by every constructor that does not take one; the WSDL must declare a
     * service with this name for Service construction to succeed.
     */
    private final static QName SERVERCOMMANDSERVICE_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "ServerCommandService");

    static {
        // Locals let each blank static final be assigned exactly once, whichever branch the try
        // takes.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/builder/branches/R1.9.24/ProjectWebservices/wsdl/milestone/ServerCommandService_clean.svc.xml");
        } catch (MalformedURLException ex) {
            // Wrapping instead of throwing lets the class still load; the failure surfaces only
            // when a default-location constructor runs.
            e = new WebServiceException(ex);
        }
        SERVERCOMMANDSERVICE_WSDL_LOCATION = url;
        SERVERCOMMANDSERVICE_EXCEPTION = e;
    }
    
    /**
     * Throws the stored WebServiceException if the built-in URL was malformed.
     */
    public ServerCommandService() {
        super(__getWsdlLocation(), SERVERCOMMANDSERVICE_QNAME);
    }
    
    public ServerCommandService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVERCOMMANDSERVICE_QNAME, features);
    }

    /**
     * Never consults the stored exception, so this works even when the built-in location failed to
     * parse.
     */
    public ServerCommandService(URL wsdlLocation) {
        super(wsdlLocation, SERVERCOMMANDSERVICE_QNAME);
    }

    public ServerCommandService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVERCOMMANDSERVICE_QNAME, features);
    }

    /**
     * Lets the caller pick a different service from the given WSDL.
     */
    public ServerCommandService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServerCommandService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "BasicHttpBinding_IServerCommandService")
    public IServerCommandService getBasicHttpBindingIServerCommandService() {
        // The port QName selects which endpoint binding in the WSDL the proxy talks to; all three
        // getters return the same interface type.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BasicHttpBinding_IServerCommandService"), IServerCommandService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "BasicHttpBinding_IServerCommandService")
    public IServerCommandService getBasicHttpBindingIServerCommandService(WebServiceFeature... features) {
        // Features not passed here keep their default values on the proxy.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BasicHttpBinding_IServerCommandService"), IServerCommandService.class, features);
    }

    /**
     *
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "WSHttpBinding_IServerCommandService")
    public IServerCommandService getWSHttpBindingIServerCommandService() {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "WSHttpBinding_IServerCommandService"), IServerCommandService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "WSHttpBinding_IServerCommandService")
    public IServerCommandService getWSHttpBindingIServerCommandService(WebServiceFeature... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "WSHttpBinding_IServerCommandService"), IServerCommandService.class, features);
    }

    /**
     *
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "WSHttpBinding_IServerCommandService1")
    public IServerCommandService getWSHttpBindingIServerCommandService1() {
        // A third, separately named endpoint; apart from the port name, it is the same as the two
        // getters above.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "WSHttpBinding_IServerCommandService1"), IServerCommandService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IServerCommandService
     */
    @WebEndpoint(name = "WSHttpBinding_IServerCommandService1")
    public IServerCommandService getWSHttpBindingIServerCommandService1(WebServiceFeature... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSServerCommand", "WSHttpBinding_IServerCommandService1"), IServerCommandService.class, features);
    }

    /**
     * Throwing here means the default constructors never pass a null location to Service. For
     * example, a malformed URL leaves the exception set, so the first default construction throws
     * it.
     */
    private static URL __getWsdlLocation() {
        if (SERVERCOMMANDSERVICE_EXCEPTION != null) {
            throw SERVERCOMMANDSERVICE_EXCEPTION;
        }
        return SERVERCOMMANDSERVICE_WSDL_LOCATION;
    }

}
