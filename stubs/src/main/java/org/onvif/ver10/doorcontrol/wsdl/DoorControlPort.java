// Small stand-in for the ONVIF web-service ports (generated from device WSDLs): only what this tree calls.
package org.onvif.ver10.doorcontrol.wsdl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the ONVIF door control service.
 */
@WebService(name = "DoorControlPort", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
public interface DoorControlPort {

    /**
     * The returned ServiceCapabilities has no fields in this stub, so none of the capability
     * attributes that the ONVIF door control service defines (such as MaxLimit) can be read from
     * it.
     */
    @WebMethod(operationName = "GetServiceCapabilities", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/GetServiceCapabilities")
    @WebResult(name = "Capabilities", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @RequestWrapper(localName = "GetServiceCapabilities", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "GetServiceCapabilitiesResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public ServiceCapabilities getServiceCapabilities();

    @WebMethod(operationName = "GetDoorState", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/GetDoorState")
    @WebResult(name = "DoorState", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @RequestWrapper(localName = "GetDoorState", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "GetDoorStateResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public DoorState getDoorState(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token);

    @WebMethod(operationName = "UnlockDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/UnlockDoor")
    @RequestWrapper(localName = "UnlockDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "UnlockDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void unlockDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    @WebMethod(operationName = "LockOpenDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/LockOpenDoor")
    @RequestWrapper(localName = "LockOpenDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "LockOpenDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void lockOpenDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    /**
     * Grants one access through the door; optional values are left out when null.
     */
    @WebMethod(operationName = "AccessDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/AccessDoor")
    @RequestWrapper(localName = "AccessDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "AccessDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void accessDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "UseExtendedTime", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Boolean useExtendedTime,
        @WebParam(name = "AccessTime", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Duration accessTime,
        @WebParam(name = "OpenTooLongTime", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Duration openTooLongTime,
        @WebParam(name = "PreAlarmTime", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Duration preAlarmTime,
        @WebParam(name = "Extension", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension);

    @WebMethod(operationName = "LockDownDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/LockDownDoor")
    @RequestWrapper(localName = "LockDownDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "LockDownDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void lockDownDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    @WebMethod(operationName = "LockDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/LockDoor")
    @RequestWrapper(localName = "LockDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "LockDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void lockDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    @WebMethod(operationName = "LockDownReleaseDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/LockDownReleaseDoor")
    @RequestWrapper(localName = "LockDownReleaseDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "LockDownReleaseDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void lockDownReleaseDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    @WebMethod(operationName = "LockOpenReleaseDoor", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/LockOpenReleaseDoor")
    @RequestWrapper(localName = "LockOpenReleaseDoor", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "LockOpenReleaseDoorResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void lockOpenReleaseDoor(
        @WebParam(name = "Token", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String token,
        @WebParam(name = "Extension0", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension0,
        @WebParam(name = "Extension1", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Object extension1);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetDoorInfoList", action = "http://www.onvif.org/ver10/doorcontrol/wsdl/GetDoorInfoList")
    @RequestWrapper(localName = "GetDoorInfoList", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    @ResponseWrapper(localName = "GetDoorInfoListResponse", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
    public void getDoorInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "DoorInfo", targetNamespace = "http://www.onvif.org/ver10/doorcontrol/wsdl", mode = WebParam.Mode.OUT)
        Holder<List<DoorInfo>> doorInfo);

}
