// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.pacs;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the device's physical access control service.
 */
@WebService(name = "PACSAxisPort", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
public interface PACSAxisPort {

    /**
     * Adds or replaces the profiles and returns their tokens.
     */
    @WebMethod(operationName = "SetAuthenticationProfile", action = "http://www.axis.com/vapix/ws/pacs/SetAuthenticationProfile")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAuthenticationProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "SetAuthenticationProfileResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<String> setAuthenticationProfile(
        @WebParam(name = "AuthenticationProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<AuthenticationProfile> authenticationProfile);

    @WebMethod(operationName = "SetAccessProfile", action = "http://www.axis.com/vapix/ws/pacs/SetAccessProfile")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "SetAccessProfileResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<String> setAccessProfile(
        @WebParam(name = "AccessProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<AccessProfile> accessProfile);

    @WebMethod(operationName = "RemoveAccessProfile", action = "http://www.axis.com/vapix/ws/pacs/RemoveAccessProfile")
    @RequestWrapper(localName = "RemoveAccessProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "RemoveAccessProfileResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void removeAccessProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    @WebMethod(operationName = "GetAccessProfileInfo", action = "http://www.axis.com/vapix/ws/pacs/GetAccessProfileInfo")
    @WebResult(name = "AccessProfileInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessProfileInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetAccessProfileInfoResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<AccessProfileInfo> getAccessProfileInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetAccessProfileInfoList", action = "http://www.axis.com/vapix/ws/pacs/GetAccessProfileInfoList")
    @RequestWrapper(localName = "GetAccessProfileInfoList", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetAccessProfileInfoListResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void getAccessProfileInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessProfileInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessProfileInfo>> accessProfileInfo);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetAuthenticationProfileInfoList", action = "http://www.axis.com/vapix/ws/pacs/GetAuthenticationProfileInfoList")
    @RequestWrapper(localName = "GetAuthenticationProfileInfoList", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetAuthenticationProfileInfoListResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void getAuthenticationProfileInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AuthenticationProfileInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AuthenticationProfileInfo>> authenticationProfileInfo);

    @WebMethod(operationName = "RemoveAuthenticationProfile", action = "http://www.axis.com/vapix/ws/pacs/RemoveAuthenticationProfile")
    @RequestWrapper(localName = "RemoveAuthenticationProfile", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "RemoveAuthenticationProfileResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void removeAuthenticationProfile(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    @WebMethod(operationName = "SetCredential", action = "http://www.axis.com/vapix/ws/pacs/SetCredential")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetCredential", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "SetCredentialResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<String> setCredential(
        @WebParam(name = "Credential", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<Credential> credential);

    @WebMethod(operationName = "RemoveCredential", action = "http://www.axis.com/vapix/ws/pacs/RemoveCredential")
    @RequestWrapper(localName = "RemoveCredential", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "RemoveCredentialResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void removeCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    @WebMethod(operationName = "GetCredentialInfo", action = "http://www.axis.com/vapix/ws/pacs/GetCredentialInfo")
    @WebResult(name = "CredentialInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetCredentialInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetCredentialInfoResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<CredentialInfo> getCredentialInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetCredentialInfoList", action = "http://www.axis.com/vapix/ws/pacs/GetCredentialInfoList")
    @RequestWrapper(localName = "GetCredentialInfoList", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetCredentialInfoListResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void getCredentialInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "CredentialInfo", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<CredentialInfo>> credentialInfo);

    @WebMethod(operationName = "GetAccessPoint", action = "http://www.axis.com/vapix/ws/pacs/GetAccessPoint")
    @WebResult(name = "AccessPoint", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "GetAccessPoint", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetAccessPointResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<AccessPoint> getAccessPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    @WebMethod(operationName = "SetAccessPoint", action = "http://www.axis.com/vapix/ws/pacs/SetAccessPoint")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessPoint", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "SetAccessPointResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<String> setAccessPoint(
        @WebParam(name = "AccessPoint", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<AccessPoint> accessPoint);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetAccessControllerList", action = "http://www.axis.com/vapix/ws/pacs/GetAccessControllerList")
    @RequestWrapper(localName = "GetAccessControllerList", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "GetAccessControllerListResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void getAccessControllerList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "AccessController", targetNamespace = "http://www.axis.com/vapix/ws/pacs", mode = WebParam.Mode.OUT)
        Holder<List<AccessController>> accessController);

    @WebMethod(operationName = "RemoveAccessPoint", action = "http://www.axis.com/vapix/ws/pacs/RemoveAccessPoint")
    @RequestWrapper(localName = "RemoveAccessPoint", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "RemoveAccessPointResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public void removeAccessPoint(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<String> token);

    @WebMethod(operationName = "SetAccessController", action = "http://www.axis.com/vapix/ws/pacs/SetAccessController")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @RequestWrapper(localName = "SetAccessController", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    @ResponseWrapper(localName = "SetAccessControllerResponse", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
    public List<String> setAccessController(
        @WebParam(name = "AccessController", targetNamespace = "http://www.axis.com/vapix/ws/pacs")
        List<AccessController> accessController);

}
