/*
 * Declares the PACS calls a transport must provide for authentication profiles, access profiles,
 * credentials, access points and access controllers, each taking or returning whole lists so that
 * one call covers a block.
 */
package axs.field.bridge.onvif.port;

import com.axis.vapix.ws.pacs.AccessController;
import com.axis.vapix.ws.pacs.AccessPoint;
import com.axis.vapix.ws.pacs.AccessProfile;
import com.axis.vapix.ws.pacs.AccessProfileInfo;
import com.axis.vapix.ws.pacs.AuthenticationProfile;
import com.axis.vapix.ws.pacs.AuthenticationProfileInfo;
import com.axis.vapix.ws.pacs.Credential;
import com.axis.vapix.ws.pacs.CredentialInfo;

import java.util.List;

import javax.xml.ws.Holder;

/**
 * Calls of the PACS service, whatever the transport (SOAP or JSON). List calls page with
 * limit and startReference.
 */
public interface PacsPort {

    List<String> setAuthenticationProfile(List<AuthenticationProfile> authenticationProfile);

    /**
     * Takes the vapix AccessProfile, a different type from the ws.accesscontrol.AccessProfile that
     * PacsService.setAccessProfile takes.
     */
    List<String> setAccessProfile(List<AccessProfile> accessProfile);

    void removeAccessProfile(List<String> accessProfileToken);

    /**
     * Looks up profiles by token, unlike the paged list call below.
     */
    List<AccessProfileInfo> getAccessProfileInfo(List<String> accessProfileToken);

    /**
     * The page lands in accessProfileInfo and the place where the next page starts lands in
     * nextStartReference, to be passed back as startReference.
     */
    void getAccessProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<AccessProfileInfo>> accessProfileInfo);

    void getAuthenticationProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo);

    void removeAuthenticationProfile(List<String> authenticationProfileToken);

    /**
     * Takes the vapix Credential, a different type from the ws.accesscontrol.Credential that
     * PacsService.setCredential and the credential synchronizer use.
     */
    List<String> setCredential(List<Credential> credential);

    void removeCredential(List<String> credentialToken);

    List<CredentialInfo> getCredentialInfo(List<String> credentialToken);

    void getCredentialInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<CredentialInfo>> credentialInfo);

    /**
     * Reads access points by token; these are vapix AccessPoint values, distinct from the
     * AccessPointToken list that PacsService returns.
     */
    List<AccessPoint> getAccessPoint(List<String> accessPointToken);

    List<String> setAccessPoint(List<AccessPoint> accessPoint);

    void getAccessControllerList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<AccessController>> accessController);

    void removeAccessPoint(List<String> accessPointToken);

    List<String> setAccessController(List<AccessController> accessController);
}
