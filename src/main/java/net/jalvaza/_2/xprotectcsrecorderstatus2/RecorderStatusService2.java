/*
 * Builds a JAX-WS client for the recorder status web service and hands out proxies that implement
 * RecorderStatusService2Soap. A static block parses the fixed WSDL URL once and keeps either the
 * URL or the error. The constructors without a URL read that stored result, while the others take
 * the caller's location directly. The getters ask the base Service for a port by name: one pair
 * asks for the "RecorderStatusService2Soap" port and the other pair for
 * "RecorderStatusService2Soap12". Every getter returns the same interface type.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RecorderStatusService2", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", wsdlLocation = "file:/home/devuser/branches/R1.9.24/ProjectWebservices/wsdl/milestone/RecorderStatusService2.asmx.xml")
public class RecorderStatusService2
    extends Service
{

    /**
     * Set only when the URL parses; otherwise it is null.
     */
    private final static URL RECORDERSTATUSSERVICE2_WSDL_LOCATION;
    /**
     * Set only when parsing fails. At most one of the two fields is non-null.
     */
    private final static WebServiceException RECORDERSTATUSSERVICE2_EXCEPTION;
    /**
     * Service name that the first four constructors pass to Service.
     */
    private final static QName RECORDERSTATUSSERVICE2_QNAME = new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2");

    static {
        // Locals collect the outcome so that each static final field is assigned exactly once, on
        // both branches.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/devuser/branches/R1.9.24/ProjectWebservices/wsdl/milestone/RecorderStatusService2.asmx.xml");
        } catch (MalformedURLException ex) {
            // The error is kept rather than thrown, because throwing here would fail class
            // initialisation for every constructor, including those given an explicit URL.
            e = new WebServiceException(ex);
        }
        RECORDERSTATUSSERVICE2_WSDL_LOCATION = url;
        RECORDERSTATUSSERVICE2_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if the built-in URL was malformed.
     */
    public RecorderStatusService2() {
        super(__getWsdlLocation(), RECORDERSTATUSSERVICE2_QNAME);
    }

    public RecorderStatusService2(WebServiceFeature... features) {
        super(__getWsdlLocation(), RECORDERSTATUSSERVICE2_QNAME, features);
    }

    /**
     * Takes the caller's WSDL URL, so the stored parse result is never consulted.
     */
    public RecorderStatusService2(URL wsdlLocation) {
        super(wsdlLocation, RECORDERSTATUSSERVICE2_QNAME);
    }

    public RecorderStatusService2(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, RECORDERSTATUSSERVICE2_QNAME, features);
    }

    /**
     * Lets the caller replace the default service QName as well.
     */
    public RecorderStatusService2(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RecorderStatusService2(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap")
    public RecorderStatusService2Soap getRecorderStatusService2Soap() {
        // Builds a fresh QName for the port name on each call.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap"), RecorderStatusService2Soap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap")
    public RecorderStatusService2Soap getRecorderStatusService2Soap(WebServiceFeature... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap"), RecorderStatusService2Soap.class, features);
    }

    /**
     * 
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap12")
    public RecorderStatusService2Soap getRecorderStatusService2Soap12() {
        // Same proxy interface as the other getters, but looked up under the Soap12 port name.
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap12"), RecorderStatusService2Soap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns RecorderStatusService2Soap
     */
    @WebEndpoint(name = "RecorderStatusService2Soap12")
    public RecorderStatusService2Soap getRecorderStatusService2Soap12(WebServiceFeature... features) {
        return super.getPort(new QName("http://jalvaza.net/2/XProtectCSRecorderStatus2", "RecorderStatusService2Soap12"), RecorderStatusService2Soap.class, features);
    }

    /**
     * Gate used by the no-URL constructors: rethrows the stored parse error, or else returns the
     * parsed URL.
     */
    private static URL __getWsdlLocation() {
        if (RECORDERSTATUSSERVICE2_EXCEPTION!= null) {
            throw RECORDERSTATUSSERVICE2_EXCEPTION;
        }
        return RECORDERSTATUSSERVICE2_WSDL_LOCATION;
    }

}
