/*
 * Declares the recorder status service as three SOAP operations that JAX-WS maps onto messages in
 * one shared namespace, using each method's operationName and action. Every call carries the login
 * token. startStatusSession returns a session token, and subscribeDeviceStatus and getStatus take
 * that token back as statusSessionId. So a session is opened first, then given device guids in an
 * ArrayOfGuid, then polled. The request and response wrapper classes named on each method hold the
 * parameters and the result as child elements, so their element names must match the WebParam and
 * WebResult names. getStatus returns a Status whose CameraDeviceStatusArray carries per-camera
 * responding, recording and motion flags.
 */
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port for the XProtect recorder status service: a status session, its device
 * subscriptions and the long-polled status changes.
 */
@WebService(name = "RecorderStatusService2Soap", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
@XmlSeeAlso({
    // Listing ObjectFactory brings every class its create methods return into the JAXB context
    // built for this port. That includes types that no field here or in Status refers to, such as
    // ConfigurationChangedStatus, EventStatus and HardwareStatus under StatusBase, so they can
    // still be bound when they appear in a message.
    ObjectFactory.class
})
public interface RecorderStatusService2Soap {

    /**
     * Opens a status session for the login token.
     *
     * @param token
     * @return
     *     returns the status session token
     */
    @WebMethod(operationName = "StartStatusSession", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/StartStatusSession")
    @WebResult(name = "StartStatusSessionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "StartStatusSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StartStatusSession")
    @ResponseWrapper(localName = "StartStatusSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.StartStatusSessionResponse")
    public String startStatusSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token);

    /**
     * Subscribes the status session to the status of the given devices.
     *
     * @param token
     * @param statusSessionId
     * @param deviceIds
     */
    @WebMethod(operationName = "SubscribeDeviceStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/SubscribeDeviceStatus")
    @RequestWrapper(localName = "SubscribeDeviceStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeDeviceStatus")
    @ResponseWrapper(localName = "SubscribeDeviceStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.SubscribeDeviceStatusResponse")
    public void subscribeDeviceStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        ArrayOfGuid deviceIds);

    /**
     * Waits up to millisecondsTimeout for status changes of the session and returns them.
     *
     * @param token
     * @param statusSessionId
     * @param millisecondsTimeout
     * @return
     *     returns net.jalvaza._2.xprotectcsrecorderstatus2.Status
     */
    @WebMethod(operationName = "GetStatus", action = "http://jalvaza.net/2/XProtectCSRecorderStatus2/GetStatus")
    @WebResult(name = "GetStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
    @RequestWrapper(localName = "GetStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetStatus")
    @ResponseWrapper(localName = "GetStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", className = "net.jalvaza._2.xprotectcsrecorderstatus2.GetStatusResponse")
    public Status getStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String token,
        @WebParam(name = "statusSessionId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        String statusSessionId,
        @WebParam(name = "millisecondsTimeout", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2")
        int millisecondsTimeout);

}
