// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.eventlogger;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the device's event logger.
 */
@WebService(name = "EventLoggerPort", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
public interface EventLoggerPort {

    /**
     * At most limit logged items after rowID; more tells whether others follow. The filters are optional (null: not sent).
     */
    @WebMethod(operationName = "FetchEvents", action = "http://www.axis.com/vapix/ws/EventLogger/FetchEvents")
    @RequestWrapper(localName = "FetchEvents", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
    @ResponseWrapper(localName = "FetchEventsResponse", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
    public void fetchEvents(
        @WebParam(name = "Filter0", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter0,
        @WebParam(name = "Filter1", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter1,
        @WebParam(name = "Filter2", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter2,
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(name = "Event", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger", mode = WebParam.Mode.OUT)
        Holder<List<FetchedEvent>> event,
        @WebParam(name = "More", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger", mode = WebParam.Mode.OUT)
        Holder<Boolean> more);

    /**
     * At most limit logged items after rowID; more tells whether others follow. The filters are optional (null: not sent).
     */
    @WebMethod(operationName = "FetchAlarms", action = "http://www.axis.com/vapix/ws/EventLogger/FetchAlarms")
    @RequestWrapper(localName = "FetchAlarms", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
    @ResponseWrapper(localName = "FetchAlarmsResponse", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
    public void fetchAlarms(
        @WebParam(name = "Filter0", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter0,
        @WebParam(name = "Filter1", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter1,
        @WebParam(name = "Filter2", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Object filter2,
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Integer limit,
        @WebParam(name = "RowID", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Long rowID,
        @WebParam(name = "Descending", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger")
        Boolean descending,
        @WebParam(name = "Event", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger", mode = WebParam.Mode.OUT)
        Holder<List<FetchedEvent>> event,
        @WebParam(name = "More", targetNamespace = "http://www.axis.com/vapix/ws/EventLogger", mode = WebParam.Mode.OUT)
        Holder<Boolean> more);

}
