package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.interfaces.OnvifService;

import com.axis.vapix.ws.pacs.AccessController;

import java.util.List;

/**
 * The PACS service of an ONVIF controller: authentication and access profiles, credentials and
 * the access points of the controller.
 */
public interface PacsService extends OnvifService {

    /**
     * The time model synchronizer passes the configured modes and the sorted, unique ids of all
     * time models.
     */
    List<String> setAuthenticationProfile(String[] modes, Integer[] timeModelIds);

    void setAccessProfile(AccessProfile ap);

    void setAccessProfile(List<AccessProfile> ap);

    List<String> removeAccessProfile(String token);

    List<String> removeAccessProfile(List<String> tokens);

    List<String> checkAndRemoveAccessProfile(String token);

    List<String> checkAndRemoveAccessProfile(List<String> tokens);

    List<String> getAllAccessProfileTokens(int blockSize);

    List<String> getAllAuthenticationProfileTokens(int blockSize);

    List<String> removeAuthenticationProfile(List<String> tokens);

    void setCredential(Credential credential);

    void setCredential(List<Credential> credential);

    void removeCredential(String token);

    void removeCredential(List<String> tokens);

    /**
     * The credential synchronizer sends each deletion block here and logs the result as the tokens
     * removed.
     */
    List<String> checkAndRemoveCredential(List<String> tokens);

    List<String> getCredentialTokens(int max);

    List<String> getAllCredentialTokens(int blockSize);

    /** True when the tokens hold both an entry and an exit access point. */
    boolean isValid(List<AccessPointToken> tokens);

    List<String> getAuthenticationProfileTokens(List<String> accessPointTokens);

    List<AccessPointToken> getAccessPointToken();

    List<String> getAuthenticationProfileToken();

    /** The access controller named as this device; null when none is. */
    AccessController bridge();

    /**
     * The access profile synchronizer calls this with true and returns the result as the access
     * point tokens.
     */
    List<String> acquire(boolean perform);
}
