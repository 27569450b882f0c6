// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.user;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the device's user service.
 */
@WebService(name = "UserAxisPort", targetNamespace = "http://www.axis.com/vapix/ws/user")
public interface UserAxisPort {

    /**
     * Adds or replaces the users and returns their tokens.
     */
    @WebMethod(operationName = "SetUser", action = "http://www.axis.com/vapix/ws/user/SetUser")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @RequestWrapper(localName = "SetUser", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @ResponseWrapper(localName = "SetUserResponse", targetNamespace = "http://www.axis.com/vapix/ws/user")
    public List<String> setUser(
        @WebParam(name = "User", targetNamespace = "http://www.axis.com/vapix/ws/user")
        List<User> user);

    @WebMethod(operationName = "GetUserInfo", action = "http://www.axis.com/vapix/ws/user/GetUserInfo")
    @WebResult(name = "UserInfo", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://www.axis.com/vapix/ws/user")
    public List<UserInfo> getUserInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/user")
        List<String> token);

    @WebMethod(operationName = "RemoveUser", action = "http://www.axis.com/vapix/ws/user/RemoveUser")
    @RequestWrapper(localName = "RemoveUser", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @ResponseWrapper(localName = "RemoveUserResponse", targetNamespace = "http://www.axis.com/vapix/ws/user")
    public void removeUser(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/user")
        List<String> token);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetUserInfoList", action = "http://www.axis.com/vapix/ws/user/GetUserInfoList")
    @RequestWrapper(localName = "GetUserInfoList", targetNamespace = "http://www.axis.com/vapix/ws/user")
    @ResponseWrapper(localName = "GetUserInfoListResponse", targetNamespace = "http://www.axis.com/vapix/ws/user")
    public void getUserInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/user")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/user")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "UserInfo", targetNamespace = "http://www.axis.com/vapix/ws/user", mode = WebParam.Mode.OUT)
        Holder<List<UserInfo>> userInfo);

}
