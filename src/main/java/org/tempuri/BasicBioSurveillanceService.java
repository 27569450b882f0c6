package org.tempuri;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client-side service factory for the BioSurveillance endpoints. The annotation records where the
 * WSDL was read when these classes were generated, and that path must exist at runtime for the
 * no-argument constructor to work.
 */
@WebServiceClient(name = "BasicBioSurveillanceService", targetNamespace = "http://tempuri.org/", wsdlLocation = "file:/home/devuser/branches/head2/SampleWebservices/BioService.wsdl")
public class BasicBioSurveillanceService
    extends Service
{

    /**
     * This field stays null if the URL could not be built. The no-argument constructor still
     * passes it on to Service.
     */
    private final static URL BASICBIOSURVEILLANCESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(org.tempuri.BasicBioSurveillanceService.class.getName());

    static {
        // The variable starts as null so that the final field below is always assigned, even when
        // URL construction throws.
        URL url = null;
        try {
            URL baseUrl;
            // Resolving against the package resource location only matters for relative paths. The
            // absolute file: URL given below overrides this base completely.
            baseUrl = org.tempuri.BasicBioSurveillanceService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/devuser/branches/head2/SampleWebservices/BioService.wsdl");
        } catch (MalformedURLException e) {
            // Despite the wording of this message, no retry happens. The location simply remains
            // null after the warning.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/devuser/branches/head2/SampleWebservices/BioService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        BASICBIOSURVEILLANCESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to point at a WSDL in another location, such as a classpath resource or
     * a live endpoint, when the absolute file path above is not available.
     */
    public BasicBioSurveillanceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the WSDL location resolved in the static initialiser. The service QName here must
     * match the service name declared in that WSDL, or construction fails.
     */
    public BasicBioSurveillanceService() {
        super(BASICBIOSURVEILLANCESERVICE_WSDL_LOCATION, new QName("http://tempuri.org/", "BasicBioSurveillanceService"));
    }

    /**
     * 
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService() {
        // Each getter returns a new proxy for the named port. Ports without a numeric suffix and
        // ports 1 to 3 share the same interface and differ only in the endpoint and binding
        // configuration taken from the WSDL.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService"), IBasicBioSurveillanceService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService(WebServiceFeature... features) {
        // Features passed here configure only this proxy. Any supported feature that is not listed
        // keeps its default value.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService"), IBasicBioSurveillanceService.class, features);
    }

    /**
     * 
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService1")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService1() {
        // Port name suffix 1 must match the port names declared in the WSDL exactly. Otherwise
        // getPort cannot find the endpoint.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService1"), IBasicBioSurveillanceService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService1")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService1(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService1"), IBasicBioSurveillanceService.class, features);
    }

    /**
     * 
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService2")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService2() {
        // Port name suffix 2 must match the corresponding WSDL port name exactly, or getPort fails
        // to resolve it.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService2"), IBasicBioSurveillanceService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService2")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService2(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService2"), IBasicBioSurveillanceService.class, features);
    }

    /**
     * 
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService3")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService3() {
        // Port name suffix 3 must match the corresponding WSDL port name exactly, or getPort fails
        // to resolve it.
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService3"), IBasicBioSurveillanceService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IBasicBioSurveillanceService
     */
    @WebEndpoint(name = "BasicHttpBinding_IBasicBioSurveillanceService3")
    public IBasicBioSurveillanceService getBasicHttpBindingIBasicBioSurveillanceService3(WebServiceFeature... features) {
        return super.getPort(new QName("http://tempuri.org/", "BasicHttpBinding_IBasicBioSurveillanceService3"), IBasicBioSurveillanceService.class, features);
    }

}
