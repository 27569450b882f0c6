// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.connection;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the device's connection service.
 */
@WebService(name = "ConnectionPort", targetNamespace = "http://www.axis.com/vapix/ws/connection")
public interface ConnectionPort {

    @WebMethod(operationName = "GetStandAloneMode", action = "http://www.axis.com/vapix/ws/connection/GetStandAloneMode")
    @WebResult(name = "StandAlone", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    @RequestWrapper(localName = "GetStandAloneMode", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    @ResponseWrapper(localName = "GetStandAloneModeResponse", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    public boolean getStandAloneMode();

    @WebMethod(operationName = "LeaveNetwork", action = "http://www.axis.com/vapix/ws/connection/LeaveNetwork")
    @RequestWrapper(localName = "LeaveNetwork", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    @ResponseWrapper(localName = "LeaveNetworkResponse", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    public void leaveNetwork();

    @WebMethod(operationName = "SetStandAloneMode", action = "http://www.axis.com/vapix/ws/connection/SetStandAloneMode")
    @RequestWrapper(localName = "SetStandAloneMode", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    @ResponseWrapper(localName = "SetStandAloneModeResponse", targetNamespace = "http://www.axis.com/vapix/ws/connection")
    public void setStandAloneMode(
        @WebParam(name = "StandAlone", targetNamespace = "http://www.axis.com/vapix/ws/connection")
        boolean standAlone);

}
