// Small stand-in for the Axis VAPIX web-service ports (generated from device WSDLs): only what this tree calls.
package com.axis.vapix.ws.schedule;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port of the device's schedule service.
 */
@WebService(name = "ScheduleAxisPort", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
public interface ScheduleAxisPort {

    /**
     * Adds or replaces the schedules and returns their tokens.
     */
    @WebMethod(operationName = "SetSchedule", action = "http://www.axis.com/vapix/ws/schedule/SetSchedule")
    @WebResult(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @RequestWrapper(localName = "SetSchedule", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @ResponseWrapper(localName = "SetScheduleResponse", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    public List<String> setSchedule(
        @WebParam(name = "Schedule", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
        List<Schedule> schedule);

    @WebMethod(operationName = "RemoveSchedule", action = "http://www.axis.com/vapix/ws/schedule/RemoveSchedule")
    @RequestWrapper(localName = "RemoveSchedule", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @ResponseWrapper(localName = "RemoveScheduleResponse", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    public void removeSchedule(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
        List<String> token);

    @WebMethod(operationName = "GetScheduleInfo", action = "http://www.axis.com/vapix/ws/schedule/GetScheduleInfo")
    @WebResult(name = "ScheduleInfo", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @RequestWrapper(localName = "GetScheduleInfo", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @ResponseWrapper(localName = "GetScheduleInfoResponse", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    public List<ScheduleInfo> getScheduleInfo(
        @WebParam(name = "Token", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
        List<String> token);

    /**
     * One page of at most limit items from startReference; nextStartReference continues it (empty at the end).
     */
    @WebMethod(operationName = "GetScheduleInfoList", action = "http://www.axis.com/vapix/ws/schedule/GetScheduleInfoList")
    @RequestWrapper(localName = "GetScheduleInfoList", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    @ResponseWrapper(localName = "GetScheduleInfoListResponse", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
    public void getScheduleInfoList(
        @WebParam(name = "Limit", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
        Integer limit,
        @WebParam(name = "StartReference", targetNamespace = "http://www.axis.com/vapix/ws/schedule")
        String startReference,
        @WebParam(name = "NextStartReference", targetNamespace = "http://www.axis.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<String> nextStartReference,
        @WebParam(name = "ScheduleInfo", targetNamespace = "http://www.axis.com/vapix/ws/schedule", mode = WebParam.Mode.OUT)
        Holder<List<ScheduleInfo>> scheduleInfo);

}
