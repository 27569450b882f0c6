/*
 * Maps user operations to named JSON commands through the base helpers, using the same default
 * service path as the access-control port.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.UserSetterPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.axis.vapix.ws.user.User;
import com.axis.vapix.ws.user.UserInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

public class JsonUserSetterPort extends JsonOnvifService implements UserSetterPort {
        
    public JsonUserSetterPort(OnvifCDeviceInterface device) {
        super(device);
    }    
    @Override
    public List<String> setUser(List<User> user) {
        return getList("SetUser", parameter("User",user), "Token", String.class);
    }
    @Override
    public List<UserInfo> getUserInfo(List<String> token) {
        return getList("GetUserInfo", parameter("Token", token), "UserInfo", UserInfo.class);
    }
    @Override
    public void removeUser(List<String> token) {
        set("RemoveUser", parameter("Token", token));
    }
    @Override
    public void getUserInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<UserInfo>> userInfo) {
        // Follows the access-control lists' comma rule with the test written the other way: a
        // comma precedes StartReference only when Limit was written, and both null give {}.
        String parameters = "{"
                          + value("Limit", limit)
                          + (limit != null ? cvalue("StartReference", startReference) : value("StartReference", startReference))
                          +"}";
        Map map = (Map)get("GetUserInfoList", parameters, "", Object.class);
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        // The reply's UserInfo list is converted into typed UserInfo items.
        userInfo.value = fromMap(map, "UserInfo", UserInfo.class);            
    }

    @Override
    protected String getVsDefaultValues() {
        return "vapix/pacs";
    }
}
