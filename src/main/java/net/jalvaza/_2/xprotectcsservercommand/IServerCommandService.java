/*
 * Declares the JAX-WS port interface a client uses to call a SOAP command service; a JAX-WS
 * runtime builds a proxy from it, and each method maps to one operation. Calls use the wrapped
 * style: JAXB marshals the arguments into the named request bean in this package, and the result
 * is read back from the named response bean. Most methods take a token String, always as the first
 * argument; the version, license, online-check, login, logout, authorization and service-list
 * calls take none. No method is one-way or declares a checked exception, so every call waits for a
 * reply and server faults reach callers as runtime web-service exceptions.
 */
package net.jalvaza._2.xprotectcsservercommand;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfguid;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.datacontract.schemas._2004._07.jalvaza_common_proxy.CustomSettingInternal;
import org.datacontract.schemas._2004._07.jalvaza_common_proxy.CustomSettingInternalData;
import org.datacontract.schemas._2004._07.jalvaza_common_proxy.ViewGroupInternal;

/**
 * Server Command Service Interface
 */
@WebService(name = "IServerCommandService", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
@XmlSeeAlso({
    // Each factory listed here is added to the JAXB context the runtime builds for this port.
    // Types from the serialization, array, local, system and proxy data-contract packages can then
    // be marshalled even where a method signature names only a wrapper or list type. If a factory
    // is removed from this list, a class reachable only through that factory is no longer known to
    // the context, and messages that contain it stop binding.
    com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
    ObjectFactory.class,
    org.datacontract.schemas._2004._07.system.ObjectFactory.class,
    org.datacontract.schemas._2004._07.jalvaza_common_proxy.ObjectFactory.class
})
public interface IServerCommandService {

    // Server Version, Licenses, SmartClient and Servers
    @WebMethod(operationName = "GetVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetVersion")
    @WebResult(name = "GetVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVersionResponse")
    public java.lang.Integer getVersion();

    // Takes no arguments and, like getVersion, no token. Its result is a String, while getVersion
    // returns an Integer, so the two values cannot be compared directly; a caller that wants both
    // as numbers must parse this one itself. Both return types are reference types, so null is a
    // possible value, and unboxing getVersion's Integer without a check can throw
    // NullPointerException.
    @WebMethod(operationName = "GetServerVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetServerVersion")
    @WebResult(name = "GetServerVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetServerVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetServerVersion")
    @ResponseWrapper(localName = "GetServerVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetServerVersionResponse")
    public java.lang.String getServerVersion();

    // Returns a ProductInfo bean from this package, not from the imported data-contract packages.
    // The runtime fills the bean named in the ResponseWrapper className and unwraps the result
    // from it, so moving or renaming that class without updating this attribute breaks the binding
    // of this call. The Java method name can change freely, because operationName and the action
    // string are what go on the wire, not the method name.
    @WebMethod(operationName = "GetProductInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetProductInfo")
    @WebResult(name = "GetProductInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetProductInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetProductInfo")
    @ResponseWrapper(localName = "GetProductInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetProductInfoResponse")
    public ProductInfo getProductInfo();

    // Like the other calls in this opening group, it takes no token. Its action string follows the
    // pattern used by every operation in the interface: the target namespace, then the port name
    // IServerCommandService, then the operation name. A mismatch in any of those three parts sends
    // a different SOAPAction header value for this call.
    @WebMethod(operationName = "GetSystemLicenseInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetSystemLicenseInfo")
    @WebResult(name = "GetSystemLicenseInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetSystemLicenseInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSystemLicenseInfo")
    @ResponseWrapper(localName = "GetSystemLicenseInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSystemLicenseInfoResponse")
    public SystemLicenseInfo getSystemLicenseInfo();

    // Smart Client Version Handling
    @WebMethod(operationName = "GetSmartClientVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetSmartClientVersion")
    @WebResult(name = "GetSmartClientVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetSmartClientVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSmartClientVersion")
    @ResponseWrapper(localName = "GetSmartClientVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetSmartClientVersionResponse")
    public SmartClientVersion getSmartClientVersion();

    // Sends the caller's own version as three separate elements and gets back the same
    // SmartClientVersion type that getSmartClientVersion returns. For a client at 4.1 with
    // revision "2", the call passes major=4, minor=1 and revision="2". The revision is a String,
    // not a number, so it is sent as given, with no numeric check on this side. major and minor
    // are boxed Integers, so null compiles, and the CheckSmartClientVersion wrapper bean decides
    // what the wire then carries.
    @WebMethod(operationName = "CheckSmartClientVersion", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/CheckSmartClientVersion")
    @WebResult(name = "CheckSmartClientVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "CheckSmartClientVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CheckSmartClientVersion")
    @ResponseWrapper(localName = "CheckSmartClientVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CheckSmartClientVersionResponse")
    public SmartClientVersion checkSmartClientVersion(
            @WebParam(name = "major", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer major,
            @WebParam(name = "minor", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer minor,
            @WebParam(name = "revision", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String revision
    );

    // Server Login/Log Out and User Information
    @WebMethod(operationName = "IsOnline", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/IsOnline")
    @WebResult(name = "IsOnlineResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "IsOnline", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.IsOnline")
    @ResponseWrapper(localName = "IsOnlineResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.IsOnlineResponse")
    public java.lang.Boolean isOnline();

    // Takes an instance identifier and a currentToken, both plain Strings, and returns LoginInfo;
    // no other method here returns that type. Later calls accept their token as an opaque String,
    // and nothing in this interface links that token to this result, so keeping the right token
    // for each later call is up to the caller. Both parameters share a type, so swapping
    // instanceId and currentToken compiles but sends each value under the other's element name.
    @WebMethod(operationName = "Login", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/Login")
    @WebResult(name = "LoginResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "Login", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.Login")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.LoginResponse")
    public LoginInfo login(
            @WebParam(name = "instanceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String instanceId,
            @WebParam(name = "currentToken", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String currentToken
    );

    // Takes the same two String parameters as login but returns nothing: there is no WebResult, so
    // the LogoutResponse bean carries no value. The method is not one-way, so the call still
    // blocks until a response or a fault arrives. No exceptions are declared, so a fault is thrown
    // to the caller as a runtime exception rather than a checked one. Code that must know logout
    // succeeded can only rely on the call returning without an exception.
    @WebMethod(operationName = "Logout", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/Logout")
    @RequestWrapper(localName = "Logout", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.Logout")
    @ResponseWrapper(localName = "LogoutResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.LogoutResponse")
    public void logout(
            @WebParam(name = "instanceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String instanceId,
            @WebParam(name = "currentToken", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String currentToken
    );

    // Takes a user domain name and an AuthorizationActionType and returns a String. Unlike most
    // operations it has no token parameter, so nothing among its arguments identifies a session.
    // The interface gives the returned String no structure, so callers should not assume any
    // format for it beyond what the service defines.
    @WebMethod(operationName = "Authorize", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/Authorize")
    @WebResult(name = "AuthorizeResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "Authorize", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.Authorize")
    @ResponseWrapper(localName = "AuthorizeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.AuthorizeResponse")
    public java.lang.String authorize(
            @WebParam(name = "userDomainName", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String userDomainName,
            @WebParam(name = "type", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") AuthorizationActionType type
    );

    // This is the first operation in the interface whose first argument is named token, and every
    // later operation that takes a token puts it in the same first position. The returned UserInfo
    // is the result element unwrapped from the GetUserInfoResponse bean, not the whole response
    // message.
    @WebMethod(operationName = "GetUserInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetUserInfo")
    @WebResult(name = "GetUserInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetUserInfo")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetUserInfoResponse")
    public UserInfo getUserInfo(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token
    );

    // Configuration Services
    @WebMethod(operationName = "GetConfiguration", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetConfiguration")
    @WebResult(name = "GetConfigurationResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetConfiguration", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfiguration")
    @ResponseWrapper(localName = "GetConfigurationResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationResponse")
    public ConfigurationInfo getConfiguration(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token
    );

    // Selects recorders with an ArrayOfguid list from the serialization-arrays package, while
    // queryRecorderInfo further down selects a single recorder by a String id. The list is sent as
    // one element named recorderIds that holds its entries. The result is the bean
    // ArrayOfRecorderInfo rather than a java.util.List, so callers read the entries through that
    // bean. The signature accepts both an empty list and null.
    @WebMethod(operationName = "GetConfigurationRecorders", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetConfigurationRecorders")
    @WebResult(name = "GetConfigurationRecordersResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetConfigurationRecorders", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationRecorders")
    @ResponseWrapper(localName = "GetConfigurationRecordersResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationRecordersResponse")
    public ArrayOfRecorderInfo getConfigurationRecorders(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "recorderIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid recorderIds
    );


    // Has the same shape as getConfigurationRecorders: a token plus an ArrayOfguid selector,
    // returning an array bean, here ArrayOfHardwareInfo. hardwareIds and recorderIds share the
    // ArrayOfguid type, so passing one call's list to the other compiles. The type system cannot
    // tell recorder ids from hardware ids; only the parameter name separates them.
    @WebMethod(operationName = "GetConfigurationHardware", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetConfigurationHardware")
    @WebResult(name = "GetConfigurationHardwareResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetConfigurationHardware", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationHardware")
    @ResponseWrapper(localName = "GetConfigurationHardwareResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetConfigurationHardwareResponse")
    public ArrayOfHardwareInfo getConfigurationHardware(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "hardwareIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid hardwareIds
    );

    // Devices Disabled
    @WebMethod(operationName = "GetDevicesDisabled", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetDevicesDisabled")
    @WebResult(name = "GetDevicesDisabledResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetDevicesDisabled", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetDevicesDisabled")
    @ResponseWrapper(localName = "GetDevicesDisabledResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetDevicesDisabledResponse")
    public ArrayOfDeviceDisabledInfo getDevicesDisabled(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token
    );

    // VMO
    @WebMethod(operationName = "GetVmoServicesList", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetVmoServicesList")
    @WebResult(name = "GetVmoServicesListResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetVmoServicesList", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVmoServicesList")
    @ResponseWrapper(localName = "GetVmoServicesListResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetVmoServicesListResponse")
    public org.datacontract.schemas._2004._07.system.ArrayOfDictionaryEntry getVmoServicesList();

    // ViewGroup
    @WebMethod(operationName = "GetViewGroups", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetViewGroups")
    @WebResult(name = "GetViewGroupsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetViewGroups", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroups")
    @ResponseWrapper(localName = "GetViewGroupsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupsResponse")
    public ArrayOfViewGroupInfo getViewGroups(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token
    );

    // Reads one view group by a String id and returns ViewGroupInternal, whereas setViewGroupData
    // takes a ViewGroupInternalData. Because the read and write types differ, a value fetched here
    // cannot be passed straight to the setter. The id is a single String, not a GUID list, so each
    // call fetches one group.
    @WebMethod(operationName = "GetViewGroupData", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetViewGroupData")
    @WebResult(name = "GetViewGroupDataResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetViewGroupData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupData")
    @ResponseWrapper(localName = "GetViewGroupDataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetViewGroupDataResponse")
    public ViewGroupInternal getViewGroupData(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "viewGroupId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String viewGroupId
    );

    // Writes a view group's data and returns SetViewGroupDataResultType, so the outcome of a write
    // comes back as a value to inspect as well as through faults. The third element name is
    // viewGroupdata with a lower-case d. It must stay exactly so, because XML element names are
    // matched case-sensitively. ViewGroupInternalData is written fully qualified because only its
    // read-side counterpart, ViewGroupInternal, is imported.
    @WebMethod(operationName = "SetViewGroupData", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/SetViewGroupData")
    @WebResult(name = "SetViewGroupDataResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetViewGroupData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetViewGroupData")
    @ResponseWrapper(localName = "SetViewGroupDataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetViewGroupDataResponse")
    public SetViewGroupDataResultType setViewGroupData(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "viewGroupId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String viewGroupId,
            @WebParam(name = "viewGroupdata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") org.datacontract.schemas._2004._07.jalvaza_common_proxy.ViewGroupInternalData viewGroupdata
    );

    // Custom Setting
    @WebMethod(operationName = "GetCustomSettingDataGlobal", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetCustomSettingDataGlobal")
    @WebResult(name = "GetCustomSettingDataGlobalResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetCustomSettingDataGlobal", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataGlobal")
    @ResponseWrapper(localName = "GetCustomSettingDataGlobalResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataGlobalResponse")
    public CustomSettingInternal getCustomSettingDataGlobal(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String customSettingId
    );

    // Has the same parameters and the same CustomSettingInternal return type as
    // getCustomSettingDataGlobal; only the operation name, action and wrapper beans differ. Both
    // calls take a token and a String id, so code that calls one in place of the other compiles
    // without complaint. Only the method chosen, not any argument, decides which of the two
    // operations the service receives.
    @WebMethod(operationName = "GetCustomSettingDataUser", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetCustomSettingDataUser")
    @WebResult(name = "GetCustomSettingDataUserResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetCustomSettingDataUser", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataUser")
    @ResponseWrapper(localName = "GetCustomSettingDataUserResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetCustomSettingDataUserResponse")
    public CustomSettingInternal getCustomSettingDataUser(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String customSettingId
    );

    // Writes a setting under a String id from a CustomSettingInternalData and returns
    // SetCustomSettingResultType. forceOverride is a boxed Boolean, so null compiles alongside
    // true and false, and the SetCustomSettingDataGlobal wrapper bean decides how a null is
    // represented on the wire. The read calls return CustomSettingInternal, a different type from
    // the one written here, so read-modify-write code must convert between the two.
    @WebMethod(operationName = "SetCustomSettingDataGlobal", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/SetCustomSettingDataGlobal")
    @WebResult(name = "SetCustomSettingDataGlobalResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetCustomSettingDataGlobal", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataGlobal")
    @ResponseWrapper(localName = "SetCustomSettingDataGlobalResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataGlobalResponse")
    public SetCustomSettingResultType setCustomSettingDataGlobal(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String customSettingId,
            @WebParam(name = "customSettingData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") CustomSettingInternalData customSettingData,
            @WebParam(name = "forceOverride", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean forceOverride
    );

    // Has exactly the parameter list and result type of setCustomSettingDataGlobal, in the same
    // order; only the operation name, action and wrapper beans differ. No argument distinguishes
    // the two calls, so the method name alone sets which operation is sent.
    @WebMethod(operationName = "SetCustomSettingDataUser", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/SetCustomSettingDataUser")
    @WebResult(name = "SetCustomSettingDataUserResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "SetCustomSettingDataUser", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataUser")
    @ResponseWrapper(localName = "SetCustomSettingDataUserResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.SetCustomSettingDataUserResponse")
    public SetCustomSettingResultType setCustomSettingDataUser(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "customSettingId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String customSettingId,
            @WebParam(name = "customSettingData", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") CustomSettingInternalData customSettingData,
            @WebParam(name = "forceOverride", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean forceOverride
    );

    // EventTrigger
    @WebMethod(operationName = "EventTrigger", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/EventTrigger")
    @RequestWrapper(localName = "EventTrigger", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTrigger")
    @ResponseWrapper(localName = "EventTriggerResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerResponse")
    public void eventTrigger(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "eventId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String eventId
    );

    // Adds an ArrayOfKeyValue metadata list to what eventTrigger takes. Both return nothing and
    // neither is one-way, so each still waits for a reply, and a fault arrives as a runtime
    // exception. ArrayOfKeyValue is this package's own type, not one of the imported serialization
    // arrays, so its entries are built with this package's beans. The Java signature accepts both
    // an empty list and null.
    @WebMethod(operationName = "EventTriggerWithMetadata", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/EventTriggerWithMetadata")
    @RequestWrapper(localName = "EventTriggerWithMetadata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerWithMetadata")
    @ResponseWrapper(localName = "EventTriggerWithMetadataResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.EventTriggerWithMetadataResponse")
    public void eventTriggerWithMetadata(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "eventId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String eventId,
            @WebParam(name = "metadata", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfKeyValue metadata
    );
    
    // Alert generic functions
    @WebMethod(operationName = "AlertsGetAroundWithSpan", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/AlertsGetAroundWithSpan")
    @WebResult(name = "AlertsGetAroundWithSpanResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "AlertsGetAroundWithSpan", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.AlertsGetAroundWithSpan")
    @ResponseWrapper(localName = "AlertsGetAroundWithSpanResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.AlertsGetAroundWithSpanResponse")
    public ArrayOfAlertOccurrence alertsGetAroundWithSpan(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "alertIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid alertIds,
            @WebParam(name = "centerTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar centerTime,
            @WebParam(name = "maxTimeBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") net.jalvaza._2.xprotectcsservercommand.TimeDuration maxTimeBefore,
            @WebParam(name = "maxCountBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer maxCountBefore,
            @WebParam(name = "maxTimeAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") net.jalvaza._2.xprotectcsservercommand.TimeDuration maxTimeAfter,
            @WebParam(name = "maxCountAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer maxCountAfter
    );

    // MatrixMonitor
    @WebMethod(operationName = "MatrixMonitorActivateCamera", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MatrixMonitorActivateCamera")
    @RequestWrapper(localName = "MatrixMonitorActivateCamera", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MatrixMonitorActivateCamera")
    @ResponseWrapper(localName = "MatrixMonitorActivateCameraResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MatrixMonitorActivateCameraResponse")
    public void matrixMonitorActivateCamera(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "matrixMonitorId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String matrixMonitorId,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId
    );

    // General and Low Level Services
    @WebMethod(operationName = "QueryChanges", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/QueryChanges")
    @WebResult(name = "QueryChangesResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "QueryChanges", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryChanges")
    @ResponseWrapper(localName = "QueryChangesResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryChangesResponse")
    public ArrayOfChange queryChanges(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "changesFrom", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar changesFrom
    );

    // Looks up one recorder by a String id and returns a single RecorderInfo, while
    // getConfigurationRecorders takes a GUID list and returns the bean ArrayOfRecorderInfo. The id
    // travels as text, so its format is not checked on this side, and a malformed GUID string
    // reaches the service unchanged.
    @WebMethod(operationName = "QueryRecorderInfo", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/QueryRecorderInfo")
    @WebResult(name = "QueryRecorderInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "QueryRecorderInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryRecorderInfo")
    @ResponseWrapper(localName = "QueryRecorderInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.QueryRecorderInfoResponse")
    public RecorderInfo queryRecorderInfo(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "recorderId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String recorderId
    );
    // BookmarkServer
    @WebMethod(operationName = "BookmarkGetNewReference", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkGetNewReference")
    @WebResult(name = "BookmarkGetNewReferenceResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkGetNewReference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetNewReference")
    @ResponseWrapper(localName = "BookmarkGetNewReferenceResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetNewReferenceResponse")
    public BookmarkReference bookmarkGetNewReference(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "live", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean live
    );

    // Creates a bookmark on one device, given as a String id. It takes three XMLGregorianCalendar
    // instants, timeBegin, timeTrigged and timeEnd, plus reference, header and description texts.
    // All three instants share one type, so a call that swaps begin and end still compiles, and
    // their order is not checked on this side. Each XMLGregorianCalendar carries its own timezone
    // field; if that field is left undefined, the instant is written without an offset.
    @WebMethod(operationName = "BookmarkCreate", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkCreate")
    @WebResult(name = "BookmarkCreateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkCreate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkCreate")
    @ResponseWrapper(localName = "BookmarkCreateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkCreateResponse")
    public Bookmark bookmarkCreate(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "timeBegin", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeBegin,
            @WebParam(name = "timeTrigged", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeTrigged,
            @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeEnd,
            @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String reference,
            @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String header,
            @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String description
    );

    // Takes the same fields as bookmarkCreate with a bookmarkId inserted second, nine parameters
    // in all, and returns the updated Bookmark. token, bookmarkId, deviceId, reference, header and
    // description are all Strings, so swapping any two of them compiles and sends each value under
    // the wrong element name. Matching each argument to its parameter name is the only check.
    @WebMethod(operationName = "BookmarkUpdate", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkUpdate")
    @WebResult(name = "BookmarkUpdateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkUpdate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkUpdate")
    @ResponseWrapper(localName = "BookmarkUpdateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkUpdateResponse")
    public Bookmark bookmarkUpdate(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String bookmarkId,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "timeBegin", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeBegin,
            @WebParam(name = "timeTrigged", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeTrigged,
            @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeEnd,
            @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String reference,
            @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String header,
            @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String description
    );

    // Deletes one bookmark by its String bookmarkId and returns nothing. There is no result
    // element, so success is known only from the call returning without an exception.
    // markedDataDelete, by contrast, takes a GUID list and returns an ArrayOfMarkedDataResult.
    @WebMethod(operationName = "BookmarkDelete", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkDelete")
    @RequestWrapper(localName = "BookmarkDelete", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkDelete")
    @ResponseWrapper(localName = "BookmarkDeleteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkDeleteResponse")
    public void bookmarkDelete(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String bookmarkId
    );

    // Fetches one Bookmark by its String id. bookmarkCreate and bookmarkUpdate return the same
    // Bookmark type, so one bean type serves the create, update and read paths, and code that
    // handles a created bookmark can also handle a fetched one.
    @WebMethod(operationName = "BookmarkGet", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkGet")
    @WebResult(name = "BookmarkGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkGet", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGet")
    @ResponseWrapper(localName = "BookmarkGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkGetResponse")
    public Bookmark bookmarkGet(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "bookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String bookmarkId
    );
    
    // Searches from a time value: time is an XMLGregorianCalendar, timeLimit is this package's
    // TimeDuration rather than javax.xml.datatype.Duration, and countLimit is a boxed Integer.
    // deviceTypes is an ArrayOfMediaDeviceType. The three opt-prefixed filters take a GUID list,
    // an ArrayOfstring of users and a free-text String. The Java signature accepts null for each
    // of these parameters.
    @WebMethod(operationName = "BookmarkSearchTime", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkSearchTime")
    @WebResult(name = "BookmarkSearchTimeResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkSearchTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchTime")
    @ResponseWrapper(localName = "BookmarkSearchTimeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchTimeResponse")
    public ArrayOfBookmark bookmarkSearchTime(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "time", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar time,
            @WebParam(name = "timeLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") net.jalvaza._2.xprotectcsservercommand.TimeDuration timeLimit,
            @WebParam(name = "countLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer countLimit,
            @WebParam(name = "deviceTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfMediaDeviceType deviceTypes,
            @WebParam(name = "optDeviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid optDeviceIds,
            @WebParam(name = "optUsers", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfstring optUsers,
            @WebParam(name = "optSearchStr", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String optSearchStr
    );

    // Takes the same filter list as bookmarkSearchTime, in the same order after the first two
    // arguments, but starts from an existing bookmark's String id instead of an instant.
    // Everything after fromBookmarkId lines up, so the filter-building step can be shared between
    // the two searches, with only the starting argument differing.
    @WebMethod(operationName = "BookmarkSearchFromBookmark", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/BookmarkSearchFromBookmark")
    @WebResult(name = "BookmarkSearchFromBookmarkResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "BookmarkSearchFromBookmark", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchFromBookmark")
    @ResponseWrapper(localName = "BookmarkSearchFromBookmarkResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.BookmarkSearchFromBookmarkResponse")
    public ArrayOfBookmark bookmarkSearchFromBookmark(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "fromBookmarkId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String fromBookmarkId,
            @WebParam(name = "timeLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") net.jalvaza._2.xprotectcsservercommand.TimeDuration timeLimit,
            @WebParam(name = "countLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer countLimit,
            @WebParam(name = "deviceTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfMediaDeviceType deviceTypes,
            @WebParam(name = "optDeviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid optDeviceIds,
            @WebParam(name = "optUsers", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfstring optUsers,
            @WebParam(name = "optSearchStr", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String optSearchStr
    );
    
    // MarkedDataServer
    @WebMethod(operationName = "MarkedDataGetNewReference", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataGetNewReference")
    @WebResult(name = "MarkedDataGetNewReferenceResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataGetNewReference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetNewReference")
    @ResponseWrapper(localName = "MarkedDataGetNewReferenceResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetNewReferenceResponse")
    public MarkedDataReference markedDataGetNewReference(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid deviceId,
            @WebParam(name = "live", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean live
    );

    // Unlike bookmarkCreate, the caller supplies the new record's markedDataId and can name
    // several devices through an ArrayOfguid. Besides the start, tag and end instants and the
    // three texts, it takes markedDataType as a bare boxed Integer, useRetention as a boxed
    // Boolean, retentionExpire as an instant and a RetentionOption. markedDataType has no enum
    // here, so the compiler does not restrict its values. With thirteen parameters, many sharing a
    // type, argument order must be checked against the parameter names.
    @WebMethod(operationName = "MarkedDataCreate", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataCreate")
    @WebResult(name = "MarkedDataCreateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataCreate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataCreate")
    @ResponseWrapper(localName = "MarkedDataCreateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataCreateResponse")
    public MarkedDataResult markedDataCreate(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String markedDataId,
            @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid deviceIds,
            @WebParam(name = "timeStart", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeStart,
            @WebParam(name = "timeTag", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeTag,
            @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeEnd,
            @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String reference,
            @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String header,
            @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String description,
            @WebParam(name = "markedDataType", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer markedDataType,
            @WebParam(name = "useRetention", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean useRetention,
            @WebParam(name = "retentionExpire", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar retentionExpire,
            @WebParam(name = "retentionOption", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") RetentionOption retentionOption
    );

    // Has exactly the parameter list and the MarkedDataResult return type of markedDataCreate, in
    // the same order; only the operation name, SOAPAction and wrapper beans differ. A helper that
    // fills either call can pass identical arguments, and the method chosen alone sets which
    // operation is sent.
    @WebMethod(operationName = "MarkedDataUpdate", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataUpdate")
    @WebResult(name = "MarkedDataUpdateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataUpdate", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataUpdate")
    @ResponseWrapper(localName = "MarkedDataUpdateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataUpdateResponse")
    public MarkedDataResult markedDataUpdate(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String markedDataId,
            @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid deviceIds,
            @WebParam(name = "timeStart", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeStart,
            @WebParam(name = "timeTag", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeTag,
            @WebParam(name = "timeEnd", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar timeEnd,
            @WebParam(name = "reference", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String reference,
            @WebParam(name = "header", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String header,
            @WebParam(name = "description", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String description,
            @WebParam(name = "markedDataType", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer markedDataType,
            @WebParam(name = "useRetention", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean useRetention,
            @WebParam(name = "retentionExpire", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar retentionExpire,
            @WebParam(name = "retentionOption", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") RetentionOption retentionOption
    );

    // Takes several ids at once as an ArrayOfguid and returns an ArrayOfMarkedDataResult, so a
    // delete reports through a result list rather than through a void return, as bookmarkDelete
    // does. Callers that only check whether an exception was thrown ignore whatever the returned
    // list reports.
    @WebMethod(operationName = "MarkedDataDelete", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataDelete")
    @WebResult(name = "MarkedDataDeleteResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataDelete", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataDelete")
    @ResponseWrapper(localName = "MarkedDataDeleteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataDeleteResponse")
    public ArrayOfMarkedDataResult markedDataDelete(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "markedDataIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid markedDataIds
    );

    // Reads one record by its String id and returns MarkedData. The create and update calls return
    // MarkedDataResult, and the delete call returns a list of MarkedDataResult, so the type that
    // is read and the result type of a write are distinct beans.
    @WebMethod(operationName = "MarkedDataGet", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataGet")
    @WebResult(name = "MarkedDataGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataGet", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGet")
    @ResponseWrapper(localName = "MarkedDataGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataGetResponse")
    public MarkedData markedDataGet(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "markedDataId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String markedDataId
    );

    // Takes sixteen parameters: the token, a device GUID list, search text, a user list, four
    // from/to pairs of instants, then pageIndex and pageSize, a SortOrderOption from the proxy
    // data-contract package and a sortAscending flag. All eight instants share one type, so a
    // misplaced pair compiles; each pair has to be checked against its parameter names. pageIndex,
    // pageSize and sortAscending are boxed, so null compiles, and the wrapper bean decides how a
    // null is sent.
    @WebMethod(operationName = "MarkedDataSearch", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/MarkedDataSearch")
    @WebResult(name = "MarkedDataSearchResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "MarkedDataSearch", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataSearch")
    @ResponseWrapper(localName = "MarkedDataSearchResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.MarkedDataSearchResponse")
    public ArrayOfMarkedData markedDataSearch(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid deviceIds,
            @WebParam(name = "searchText", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String searchText,
            @WebParam(name = "users", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfstring users,
            @WebParam(name = "createdFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar createdFromTime,
            @WebParam(name = "createdToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar createdToTime,
            @WebParam(name = "markedDataFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar markedDataFromTime,
            @WebParam(name = "markedDataToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar markedDataToTime,
            @WebParam(name = "tagTimeFromTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar tagTimeFromTime,
            @WebParam(name = "tagTimeToTime", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar tagTimeToTime,
            @WebParam(name = "retentionExpireFrom", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar retentionExpireFrom,
            @WebParam(name = "retentionExpireTo", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") XMLGregorianCalendar retentionExpireTo,
            @WebParam(name = "pageIndex", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer pageIndex,
            @WebParam(name = "pageSize", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Integer pageSize,
            @WebParam(name = "sortOrder", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") org.datacontract.schemas._2004._07.jalvaza_common_proxy.SortOrderOption sortOrder,
            @WebParam(name = "sortAscending", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean sortAscending
    );

    /**
     *     ClientProfile
     */
    @WebMethod(operationName = "GetClientProfile", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetClientProfile")
    @WebResult(name = "GetClientProfileResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetClientProfile", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetClientProfile")
    @ResponseWrapper(localName = "GetClientProfileResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetClientProfileResponse")
    public ClientProfile getClientProfile(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "withSetting", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.Boolean withSetting
    );

    /**
     * PTZ
     */
    @WebMethod(operationName = "GetPresets", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetPresets")
    @WebResult(name = "GetPresetsResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "GetPresets", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetPresets")
    @ResponseWrapper(localName = "GetPresetsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.GetPresetsResponse")
    public ArrayOfPresetInfo getPresets(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId
    );

    // Removes the preset given by id on the device given by deviceId. Here id comes before
    // deviceId, while getPresets and createPreset take deviceId right after the token. Both are
    // Strings, so reversing them compiles and sends each value under the other's element name. The
    // call returns nothing, so only an exception signals failure.
    @WebMethod(operationName = "DeletePreset", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/DeletePreset")
    @RequestWrapper(localName = "DeletePreset", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.DeletePreset")
    @ResponseWrapper(localName = "DeletePresetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.DeletePresetResponse")
    public void deletePreset(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "id", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String id,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId
    );

    // Renames a preset, taking id and then deviceId in the same order as deletePreset, with
    // newName last. All four parameters are Strings, so the compiler catches no reordering among
    // them, and only the parameter names guard the order.
    @WebMethod(operationName = "UpdatePresetName", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/UpdatePresetName")
    @RequestWrapper(localName = "UpdatePresetName", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.UpdatePresetName")
    @ResponseWrapper(localName = "UpdatePresetNameResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.UpdatePresetNameResponse")
    public void updatePresetName(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "id", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String id,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "newName", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String newName
    );

    // Carries only the preset id and the deviceId, with no position values among its arguments, so
    // no argument of this call supplies the position. It uses the same id-then-deviceId order as
    // deletePreset and returns nothing.
    @WebMethod(operationName = "UpdatePresetPosition", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/UpdatePresetPosition")
    @RequestWrapper(localName = "UpdatePresetPosition", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.UpdatePresetPosition")
    @ResponseWrapper(localName = "UpdatePresetPositionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.UpdatePresetPositionResponse")
    public void updatePresetPosition(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "id", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String id,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId
    );

    // Creates a preset on a device under a name and returns a String; apart from getPresets, it is
    // the only preset call that returns a value. Its order is deviceId then name, unlike the
    // id-then-deviceId order of the delete and update calls, so code copied between these methods
    // must have its argument order rechecked.
    @WebMethod(operationName = "CreatePreset", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/CreatePreset")
    @WebResult(name = "CreatePresetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand")
    @RequestWrapper(localName = "CreatePreset", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CreatePreset")
    @ResponseWrapper(localName = "CreatePresetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.CreatePresetResponse")
    public java.lang.String createPreset(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "name", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String name
    );

    // Reorders presets for one device from an ArrayOfguid of ids, while every other preset call
    // takes a single id as a String. Ids held as Strings must be put into the GUID list bean
    // before this call. The call returns nothing, so failure shows only as an exception.
    @WebMethod(operationName = "OrderPresets", action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/OrderPresets")
    @RequestWrapper(localName = "OrderPresets", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.OrderPresets")
    @ResponseWrapper(localName = "OrderPresetsResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand", className = "net.jalvaza._2.xprotectcsservercommand.OrderPresetsResponse")
    public void orderPresets(
            @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String token,
            @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") java.lang.String deviceId,
            @WebParam(name = "ids", targetNamespace = "http://jalvaza.net/2/XProtectCSServerCommand") ArrayOfguid ids
    );

}
