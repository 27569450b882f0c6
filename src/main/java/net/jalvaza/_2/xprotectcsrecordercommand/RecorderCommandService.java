/*
 * Builds a JAX-WS client for the recorder command SOAP service and hands out typed proxies for its
 * ports. A static block parses the built-in WSDL location once; a parse failure is stored instead
 * of thrown, so the class still loads. The constructors without a URL rethrow that failure through
 * __getWsdlLocation, while the constructors given a URL skip the check. Both getter pairs return
 * the same RecorderCommandServiceSoap interface and differ only in the port name they ask the
 * Service for.
 */
package net.jalvaza._2.xprotectcsrecordercommand;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RecorderCommandService", 
                  wsdlLocation = "file:/home/builder/branches/R1.9.24/ExampleWebservices/wsdl/milestone/RecorderCommandService.asmx.xml",
                  targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand") 
public class RecorderCommandService extends Service {

    /**
     * Null when the built-in location failed to parse; read only through __getWsdlLocation.
     */
    private final static URL RECORDERCOMMANDSERVICE_WSDL_LOCATION;

    /**
     * Non-null exactly when the location above is null, holding the parse failure until a
     * constructor needs the URL.
     */
    private final static WebServiceException RECORDERCOMMANDSERVICE_EXCEPTION;
    private final static QName RECORDERCOMMANDSERVICE_QNAME = new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandService");
    static {
        // Locals let each final field be assigned exactly once, whichever branch the try takes.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/builder/branches/R1.9.24/ExampleWebservices/wsdl/milestone/RecorderCommandService.asmx.xml");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        RECORDERCOMMANDSERVICE_WSDL_LOCATION = url;
        RECORDERCOMMANDSERVICE_EXCEPTION = e;
    }

    /**
     * Relies on the built-in WSDL location, so it throws the stored WebServiceException if that
     * location failed to parse.
     */
    public RecorderCommandService() {
        super(__getWsdlLocation(), RECORDERCOMMANDSERVICE_QNAME);
    }

    public RecorderCommandService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), RECORDERCOMMANDSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL URL bypasses the built-in location and any stored failure.
     */
    public RecorderCommandService(URL wsdlLocation) {
        super(wsdlLocation, RECORDERCOMMANDSERVICE_QNAME);
    }

    public RecorderCommandService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, RECORDERCOMMANDSERVICE_QNAME, features);
    }

    /**
     * The given serviceName replaces the default qualified name, so it has to match a service
     * declared in the supplied WSDL.
     */
    public RecorderCommandService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RecorderCommandService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }


    @WebEndpoint(name = "RecorderCommandServiceSoap")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap() {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap"), RecorderCommandServiceSoap.class);
    }

    @WebEndpoint(name = "RecorderCommandServiceSoap")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap(WebServiceFeature ... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap"), RecorderCommandServiceSoap.class, features);
    }


    /**
     * Same Java interface as the port above; only the requested port QName differs, selecting the
     * RecorderCommandServiceSoap12 port.
     */
    @WebEndpoint(name = "RecorderCommandServiceSoap12")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap12() {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap12"), RecorderCommandServiceSoap.class);
    }

    @WebEndpoint(name = "RecorderCommandServiceSoap12")
    public RecorderCommandServiceSoap getRecorderCommandServiceSoap12(WebServiceFeature ... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderCommand", "RecorderCommandServiceSoap12"), RecorderCommandServiceSoap.class, features);
    }

    /**
     * Every call throws the same stored exception instance when parsing failed; otherwise it
     * returns the parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (RECORDERCOMMANDSERVICE_EXCEPTION != null) {
            throw RECORDERCOMMANDSERVICE_EXCEPTION;
        }
        return RECORDERCOMMANDSERVICE_WSDL_LOCATION;
    }

}
