package axs.field.bridge.onvif.port;

import com.axis.vapix.ws.user.User;
import com.axis.vapix.ws.user.UserInfo;

import java.util.List;

import javax.xml.ws.Holder;

/**
 * Calls of the user service, whatever the transport (SOAP or JSON).
 */
public interface UserSetterPort {

    List<String> setUser(List<User> user);

    List<UserInfo> getUserInfo(List<String> token);

    void removeUser(List<String> token);

    /**
     * Pages like the PACS list calls, through limit, startReference and nextStartReference.
     */
    void getUserInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<UserInfo>> userInfo);
}
