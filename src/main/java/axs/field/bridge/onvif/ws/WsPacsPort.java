/*
 * Gives PacsPort callers the device's access-control configuration service. Authentication
 * profiles, access profiles, credentials, access points and access controllers can be written,
 * removed, read by token, or listed in pages. Each method forwards its arguments unchanged to one
 * PACSAxisPort proxy that getPort builds on first use and caches, and none of them changes the
 * results it gets back.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.PacsPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.pacs.AccessController;
import com.axis.vapix.ws.pacs.AccessPoint;
import com.axis.vapix.ws.pacs.AccessProfile;
import com.axis.vapix.ws.pacs.AccessProfileInfo;
import com.axis.vapix.ws.pacs.AuthenticationProfile;
import com.axis.vapix.ws.pacs.AuthenticationProfileInfo;
import com.axis.vapix.ws.pacs.Credential;
import com.axis.vapix.ws.pacs.CredentialInfo;
import com.axis.vapix.ws.pacs.PACSAxisPort;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsPacsPort extends ProxyDebugger implements PacsPort {
    
    /**
     * Null until the first call; after that every method shares this one proxy.
     */
    private PACSAxisPort port;
    private final OnvifCDeviceInterface device;
    private final OnvifService service;
    
    public WsPacsPort(OnvifCDeviceInterface device, OnvifService service) {
        super(device);
        this.device = device;
        this.service = service;
    }

    @Override
    public List<String> setAuthenticationProfile(
            List<AuthenticationProfile> authenticationProfile) {
        // Sends the whole list in one remote call and returns the service's list of strings as is.
        return getPort().setAuthenticationProfile(authenticationProfile);
    }

    @Override
    public List<String> setAccessProfile(List<AccessProfile> accessProfile) {
        return getPort().setAccessProfile(accessProfile);
    }

    @Override
    public void removeAccessProfile(List<String> accessProfileToken) {
        // Takes tokens, not objects; an empty or null list is passed on without any check here.
        getPort().removeAccessProfile(accessProfileToken);
    }

    @Override
    public List<AccessProfileInfo> getAccessProfileInfo(List<String> accessProfileToken) {
        // Looks up info objects for all the given tokens in one call.
        return getPort().getAccessProfileInfo(accessProfileToken);
    }

    @Override
    public void getAccessProfileInfoList(
            Integer limit, 
            String startReference,
            Holder<String> nextStartReference, 
            Holder<List<AccessProfileInfo>> accessProfileInfo) {
        // Paged listing: limit and startReference go in, and nextStartReference and the page of
        // AccessProfileInfo come back in the holders. The other List methods below follow the same
        // pattern.
        getPort().getAccessProfileInfoList(
                limit, 
                startReference, 
                nextStartReference, 
                accessProfileInfo);
    }

    @Override
    public void getAuthenticationProfileInfoList(
            Integer limit, 
            String startReference,
            Holder<String> nextStartReference,
            Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo) {
        getPort().getAuthenticationProfileInfoList(
                limit, 
                startReference, 
                nextStartReference, 
                authenticationProfileInfo);
    }

    @Override
    public void removeAuthenticationProfile(List<String> authenticationProfileToken) {
        getPort().removeAuthenticationProfile(authenticationProfileToken);
    }

    @Override
    public List<String> setCredential(List<Credential> credential) {
        // Credentials are written in one batch, like profiles and access points.
        return getPort().setCredential(credential);
    }

    @Override
    public void removeCredential(List<String> credentialToken) {
        getPort().removeCredential(credentialToken);
    }

    @Override
    public List<CredentialInfo> getCredentialInfo(List<String> credentialToken) {
        return getPort().getCredentialInfo(credentialToken);
    }

    @Override
    public void getCredentialInfoList(
            Integer limit, 
            String startReference,
            Holder<String> nextStartReference, 
            Holder<List<CredentialInfo>> credentialInfo) {
        getPort().getCredentialInfoList(
                limit, 
                startReference, 
                nextStartReference, 
                credentialInfo);
    }

    @Override
    public List<AccessPoint> getAccessPoint(List<String> accessPointToken) {
        return getPort().getAccessPoint(accessPointToken);
    }

    @Override
    public List<String> setAccessPoint(List<AccessPoint> accessPoint) {
        return getPort().setAccessPoint(accessPoint);
    }

    /**
     * Spelled with fully qualified Holder and AccessController types, but these are the same
     * classes imported above.
     */
    @Override
    public void getAccessControllerList(
            Integer limit, 
            String startReference,
            javax.xml.ws.Holder<String> nextStartReference, 
            javax.xml.ws.Holder<List<com.axis.vapix.ws.pacs.AccessController>> accessController) {
        getPort().getAccessControllerList(
                limit, 
                startReference,
                nextStartReference,
                accessController);
    }

    @Override
    public void removeAccessPoint(List<String> accessPointToken) {
        getPort().removeAccessPoint(accessPointToken);
    }

    @Override
    public List<String> setAccessController(List<AccessController> accessController) {
        // Writes controllers in one batch and returns the service's strings unchanged.
        return getPort().setAccessController(accessController);
    }
    
    private PACSAxisPort getPort() {
        if(port == null) {
            // Applied before the link parameters are read, the same order as in the other Ws
            // ports.
            device.setConnectionParameters(service);
            // Passes 3.00 where the other ports pass 2.00 to the same service description logger.
            debug(OnvifStringUtils.toString(service, "3.00"));
            // A plain path string, so the overload of OnvifWsUtils.get without a handler resolver
            // is used and no SoapAdapterHandler is installed for this service.
            String wsdlUrl = "/wsdl/vapix/pacs_axis.wsdl";
            String serviceName = service.getServiceName();
            String urlNS = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/pacs");
            Class clazz = PACSAxisPort.class;
            OnvifLinkParameters olp = device.getOnvifParameters();
            String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);
            BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, urlNS, serviceName, clazz, olp, vs);
            debug("Pacs binding provider was set to " + olp);
            // If the proxy is not a PACSAxisPort, the cast throws, port stays null, and the next
            // call rebuilds it.
            port = (PACSAxisPort)bp;
        }
        return port;
    }

}
