/*
 * Declares the user operations of a controller's service: setting one or several users, removing
 * by token, and listing the tokens.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifService;

import java.util.List;

/**
 * The user service of an ONVIF controller.
 */
public interface UserSetterService extends OnvifService {

    void setUser(User user);

    void setUser(List<User> user);

    /**
     * The user synchronizer uses this as its remove step and logs the returned list as the tokens
     * removed.
     */
    List<String> checkAndRemoveUser(List<String> tokens);

    void removeUser(String token);

    void removeUser(List<String> tokens);

    List<String> getUserTokens(int max);

    List<String> getAllUserTokens(int blockSize);
}
