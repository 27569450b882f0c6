/*
 * Exposes access-control operations by mapping each PacsPort method to a named JSON command
 * through the base helpers. Paged list methods build a Limit and StartReference object, read the
 * whole reply as a map, and split out the next reference and the typed items. Lookups by token and
 * setters use getList with a return field name, and removals use set, which discards the reply.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.PacsPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.axis.vapix.ws.pacs.AccessController;
import com.axis.vapix.ws.pacs.AccessPoint;
import com.axis.vapix.ws.pacs.AccessProfile;
import com.axis.vapix.ws.pacs.AccessProfileInfo;
import com.axis.vapix.ws.pacs.AuthenticationProfile;
import com.axis.vapix.ws.pacs.AuthenticationProfileInfo;
import com.axis.vapix.ws.pacs.Credential;
import com.axis.vapix.ws.pacs.CredentialInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

public class JsonPacsPort extends JsonOnvifService implements PacsPort {
        
    public JsonPacsPort(OnvifCDeviceInterface device) {
        super(device);
    }     
    @Override
    public void getAccessControllerList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AccessController>> accessController) {
        // When limit is null, startReference goes in without a leading comma.
        String parameters = "{"
                          + value("Limit", limit)
                          + (limit == null ? value("StartReference", startReference) : cvalue("StartReference", startReference))
                          +"}";
        // An empty return type with Object.class returns the whole reply, cast to a Map, so both
        // NextStartReference and the item list can be read from it.
        Map map = (Map)get("GetAccessControllerList", parameters, "", Object.class);
        // The next reference is copied only when the caller passed a holder; the accessController
        // holder has no such check and must be non-null.
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        // Items come from the reply's AccessController list, and fromMap converts each one into an
        // AccessController.
        accessController.value = fromMap(map, "AccessController", AccessController.class);
    }
    @Override
    public List<AccessPoint> getAccessPoint(List<String> token) {
        // The tokens go in as a JSON array under Token, and the reply's AccessPoint field is read
        // as a list of AccessPoint objects.
        return getList("GetAccessPoint", parameter("Token",token), "AccessPoint", AccessPoint.class);
    }
    @Override
    public List<AccessProfileInfo> getAccessProfileInfo(List<String> token) {
        return getList("GetAccessProfileInfo", parameter("Token",token), "AccessProfileInfo", AccessProfileInfo.class);
    }
    @Override
    public void getAccessProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AccessProfileInfo>> accessProfileInfo) {
        // Same parameter rule as the access-controller list: limit null with startReference "r1"
        // gives {"StartReference":"r1"}, and both null give {}.
        String parameters = "{"
                          + value("Limit", limit)
                          + (limit == null ? value("StartReference", startReference) : cvalue("StartReference", startReference))
                          +"}";
        // The whole reply is read as a map; only the item key differs from the other paged lists.
        Map map = (Map)get("GetAccessProfileInfoList", parameters, "", Object.class);
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        accessProfileInfo.value = fromMap(map, "AccessProfileInfo", AccessProfileInfo.class);
    }
    @Override
    public void getAuthenticationProfileInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo) {
        String parameters = "{"
                          + value("Limit", limit)
                          + (limit == null ? value("StartReference", startReference) : cvalue("StartReference", startReference))
                          +"}";
        Map map = (Map)get("GetAuthenticationProfileInfoList", parameters, "", Object.class);
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        authenticationProfileInfo.value = fromMap(map, "AuthenticationProfileInfo", AuthenticationProfileInfo.class);
    }
    @Override
    public List<CredentialInfo> getCredentialInfo(List<String> token) {
        // Reads the reply's CredentialInfo field as typed items, the same way as the other token
        // lookups.
        return getList("GetCredentialInfo", parameter("Token",token), "CredentialInfo", CredentialInfo.class);
    }
    @Override
    public void getCredentialInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<CredentialInfo>> credentialInfo) {
        String parameters = "{"
                          + value("Limit", limit)
                          + (limit == null ? value("StartReference", startReference) : cvalue("StartReference", startReference))
                          +"}";
        Map map = (Map)get("GetCredentialInfoList", parameters, "", Object.class);
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        credentialInfo.value = fromMap(map, "CredentialInfo", CredentialInfo.class);
    }
    @Override
    public List<String> setAccessProfile(List<AccessProfile> accessProfile) {
        // Setters send the objects under their type name and read the reply's Token field back as
        // a list of strings.
        return getList("SetAccessProfile", parameter("AccessProfile",accessProfile), "Token", String.class);
    }
    @Override
    public List<String> setAuthenticationProfile(List<AuthenticationProfile> authenticationProfile) {
        return getList("SetAuthenticationProfile", parameter("AuthenticationProfile",authenticationProfile), "Token", String.class);
    }
    @Override
    public List<String> setCredential(List<Credential> credential) {
        return getList("SetCredential", parameter("Credential",credential), "Token", String.class);
    }
    /**
     * Removals send the tokens as a Token array and ignore the reply.
     */
    @Override
    public void removeAccessPoint(List<String> token) {
        set("RemoveAccessPoint", parameter("Token", token));
    }
    @Override
    public void removeAccessProfile(List<String> token) {
        set("RemoveAccessProfile", parameter("Token", token));
    }
    @Override
    public void removeAuthenticationProfile(List<String> token) {
        set("RemoveAuthenticationProfile", parameter("Token", token));
    }
    @Override
    public void removeCredential(List<String> token) {
        set("RemoveCredential", parameter("Token", token));
    }
    @Override
    public List<String> setAccessPoint(List<AccessPoint> accessPoint) {
        return getList("SetAccessPoint", parameter("AccessPoint",accessPoint), "Token", String.class);
    }
    @Override
    public List<String> setAccessController(List<AccessController> accessController) {
        return getList("SetAccessController", parameter("AccessController",accessController), "Token", String.class);
    }

    @Override
    protected String getVsDefaultValues() {
        // Used as the service path when no property overrides it; the user port uses the same
        // default.
        return "vapix/pacs";
    }
}
