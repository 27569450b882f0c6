// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.idpoint;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.onvif.ver10.accesscontrol.wsdl.IdData;

/**
 * SOAP port of the device's id point service.
 */
@WebService(name = "AxisIdPointPort", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
public interface AxisIdPointPort {

    /**
     * The id data last presented at the id point.
     */
    @WebMethod(operationName = "GetLastCredential", action = "http://www.axis.com/vapix/ws/IdPoint/GetLastCredential")
    @WebResult(name = "IdData", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
    @RequestWrapper(localName = "GetLastCredential", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
    @ResponseWrapper(localName = "GetLastCredentialResponse", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
    public List<IdData> getLastCredential(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
        String token);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetIdPointConfigurationList", action = "http://www.axis.com/vapix/ws/IdPoint/GetIdPointConfigurationList")
    @RequestWrapper(localName = "GetIdPointConfigurationList", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
    @ResponseWrapper(localName = "GetIdPointConfigurationListResponse", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
    public void getIdPointConfigurationList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "IdPointConfiguration", targetNamespace = "http://www.axis.com/vapix/ws/IdPoint", mode = WebParam.Mode.OUT)
        Holder<List<IdPointConfiguration>> idPointConfiguration);

}
