package net.jalvaza._2.xprotectcsrecordercommand;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * SOAP port for the XProtect recorder command service.
 *
 */
@WebService(name = "RecorderCommandServiceSoap", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
@XmlSeeAlso(value = {
    net.jalvaza._2.xprotectcsrecordercommand.ObjectFactory.class
})
public interface RecorderCommandServiceSoap {


    /**
     * 
     * @return
     *     returns int
     */
    @WebMethod(operationName = "GetVersion", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/GetVersion")
    @WebResult(name = "GetVersionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "GetVersion", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.GetVersion")
    @ResponseWrapper(localName = "GetVersionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.GetVersionResponse")
    public int getVersion();

    /**
     * 
     * @param deviceId
     * @param token
     * @param ptzArgs
     */
    @WebMethod(operationName = "PTZMoveAbsolute", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveAbsolute")
    @RequestWrapper(localName = "PTZMoveAbsolute", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveAbsolute")
    @ResponseWrapper(localName = "PTZMoveAbsoluteResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveAbsoluteResponse")
    public void ptzMoveAbsolute(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    /**
     * 
     * @param deviceId
     * @param token
     * @param ptzArgs
     */
    @WebMethod(operationName = "PTZMoveRelative", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveRelative")
    @RequestWrapper(localName = "PTZMoveRelative", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveRelative")
    @ResponseWrapper(localName = "PTZMoveRelativeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveRelativeResponse")
    public void ptzMoveRelative(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "PTZMoveHome", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveHome")
    @RequestWrapper(localName = "PTZMoveHome", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveHome")
    @ResponseWrapper(localName = "PTZMoveHomeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveHomeResponse")
    public void ptzMoveHome(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param ptzArgs
     */
    @WebMethod(operationName = "PTZMoveStart", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveStart")
    @RequestWrapper(localName = "PTZMoveStart", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStart")
    @ResponseWrapper(localName = "PTZMoveStartResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStartResponse")
    public void ptzMoveStart(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "ptzArgs", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        PTZArgs ptzArgs);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "PTZMoveStop", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZMoveStop")
    @RequestWrapper(localName = "PTZMoveStop", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStop")
    @ResponseWrapper(localName = "PTZMoveStopResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZMoveStopResponse")
    public void ptzMoveStop(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param zoom
     * @param refWidth
     * @param centerX
     * @param refHeight
     * @param centerY
     */
    @WebMethod(operationName = "PTZCenter", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZCenter")
    @RequestWrapper(localName = "PTZCenter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZCenter")
    @ResponseWrapper(localName = "PTZCenterResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZCenterResponse")
    public void ptzCenter(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "refWidth", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double refWidth,
        @WebParam(name = "refHeight", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double refHeight,
        @WebParam(name = "centerX", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double centerX,
        @WebParam(name = "centerY", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double centerY,
        @WebParam(name = "zoom", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double zoom);

    /**
     * 
     * @param deviceId
     * @param top
     * @param token
     * @param right
     * @param left
     * @param refWidth
     * @param refHeight
     * @param bottom
     */
    @WebMethod(operationName = "PTZRectangle", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZRectangle")
    @RequestWrapper(localName = "PTZRectangle", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZRectangle")
    @ResponseWrapper(localName = "PTZRectangleResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZRectangleResponse")
    public void ptzRectangle(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "refWidth", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double refWidth,
        @WebParam(name = "refHeight", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double refHeight,
        @WebParam(name = "left", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double left,
        @WebParam(name = "top", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double top,
        @WebParam(name = "bottom", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double bottom,
        @WebParam(name = "right", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        double right);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.PTZArgs
     */
    @WebMethod(operationName = "PTZGetAbsolutePosition", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZGetAbsolutePosition")
    @WebResult(name = "PTZGetAbsolutePositionResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "PTZGetAbsolutePosition", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetAbsolutePosition")
    @ResponseWrapper(localName = "PTZGetAbsolutePositionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetAbsolutePositionResponse")
    public PTZArgs ptzGetAbsolutePosition(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "PTZExtendedManualSession", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZExtendedManualSession")
    @RequestWrapper(localName = "PTZExtendedManualSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZExtendedManualSession")
    @ResponseWrapper(localName = "PTZExtendedManualSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZExtendedManualSessionResponse")
    public void ptzExtendedManualSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.PtzSessionInfo
     */
    @WebMethod(operationName = "PTZGetSessionInfo", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZGetSessionInfo")
    @WebResult(name = "PTZGetSessionInfoResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "PTZGetSessionInfo", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetSessionInfo")
    @ResponseWrapper(localName = "PTZGetSessionInfoResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZGetSessionInfoResponse")
    public PtzSessionInfo ptzGetSessionInfo(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "PTZReserveSession", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZReserveSession")
    @RequestWrapper(localName = "PTZReserveSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZReserveSession")
    @ResponseWrapper(localName = "PTZReserveSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZReserveSessionResponse")
    public void ptzReserveSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "PTZReleaseSession", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZReleaseSession")
    @RequestWrapper(localName = "PTZReleaseSession", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZReleaseSession")
    @ResponseWrapper(localName = "PTZReleaseSessionResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZReleaseSessionResponse")
    public void ptzReleaseSession(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param patrollingSchemaId
     */
    @WebMethod(operationName = "PTZActivatePatrollingSchema", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZActivatePatrollingSchema")
    @RequestWrapper(localName = "PTZActivatePatrollingSchema", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZActivatePatrollingSchema")
    @ResponseWrapper(localName = "PTZActivatePatrollingSchemaResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZActivatePatrollingSchemaResponse")
    public void ptzActivatePatrollingSchema(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "patrollingSchemaId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String patrollingSchemaId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param patrollingSchemaId
     */
    @WebMethod(operationName = "PTZDeactivatePatrollingSchema", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PTZDeactivatePatrollingSchema")
    @RequestWrapper(localName = "PTZDeactivatePatrollingSchema", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZDeactivatePatrollingSchema")
    @ResponseWrapper(localName = "PTZDeactivatePatrollingSchemaResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PTZDeactivatePatrollingSchemaResponse")
    public void ptzDeactivatePatrollingSchema(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "patrollingSchemaId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String patrollingSchemaId);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfString
     */
    @WebMethod(operationName = "PresetGetList", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetGetList")
    @WebResult(name = "PresetGetListResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "PresetGetList", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetGetList")
    @ResponseWrapper(localName = "PresetGetListResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetGetListResponse")
    public ArrayOfString presetGetList(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param presetName
     */
    @WebMethod(operationName = "PresetMoveTo", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetMoveTo")
    @RequestWrapper(localName = "PresetMoveTo", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetMoveTo")
    @ResponseWrapper(localName = "PresetMoveToResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetMoveToResponse")
    public void presetMoveTo(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "presetName", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String presetName);

    /**
     * 
     * @param deviceId
     * @param token
     * @param presetName
     */
    @WebMethod(operationName = "PresetSet", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/PresetSet")
    @RequestWrapper(localName = "PresetSet", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetSet")
    @ResponseWrapper(localName = "PresetSetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.PresetSetResponse")
    public void presetSet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "presetName", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String presetName);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "OutputActivate", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/OutputActivate")
    @RequestWrapper(localName = "OutputActivate", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputActivate")
    @ResponseWrapper(localName = "OutputActivateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputActivateResponse")
    public void outputActivate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     */
    @WebMethod(operationName = "OutputDeactivate", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/OutputDeactivate")
    @RequestWrapper(localName = "OutputDeactivate", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputDeactivate")
    @ResponseWrapper(localName = "OutputDeactivateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputDeactivateResponse")
    public void outputDeactivate(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param duration
     */
    @WebMethod(operationName = "OutputTrigger", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/OutputTrigger")
    @RequestWrapper(localName = "OutputTrigger", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputTrigger")
    @ResponseWrapper(localName = "OutputTriggerResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputTriggerResponse")
    public void outputTrigger(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "duration", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration duration);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.IOState
     */
    @WebMethod(operationName = "OutputGetState", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/OutputGetState")
    @WebResult(name = "OutputGetStateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "OutputGetState", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputGetState")
    @ResponseWrapper(localName = "OutputGetStateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.OutputGetStateResponse")
    public IOState outputGetState(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfSequenceType
     */
    @WebMethod(operationName = "SequencesGetTypes", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SequencesGetTypes")
    @WebResult(name = "SequencesGetTypesResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SequencesGetTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetTypes")
    @ResponseWrapper(localName = "SequencesGetTypesResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetTypesResponse")
    public ArrayOfSequenceType sequencesGetTypes(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param minTime
     * @param maxTime
     * @param sequenceType
     * @param maxCount
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfSequenceEntry
     */
    @WebMethod(operationName = "SequencesGet", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SequencesGet")
    @WebResult(name = "SequencesGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SequencesGet", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGet")
    @ResponseWrapper(localName = "SequencesGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetResponse")
    public ArrayOfSequenceEntry sequencesGet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "sequenceType", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String sequenceType,
        @WebParam(name = "minTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar minTime,
        @WebParam(name = "maxTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar maxTime,
        @WebParam(name = "maxCount", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxCount);

    /**
     * 
     * @param deviceId
     * @param maxCountAfter
     * @param maxCountBefore
     * @param token
     * @param centerTime
     * @param sequenceType
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfSequenceEntry
     */
    @WebMethod(operationName = "SequencesGetAround", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SequencesGetAround")
    @WebResult(name = "SequencesGetAroundResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SequencesGetAround", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetAround")
    @ResponseWrapper(localName = "SequencesGetAroundResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetAroundResponse")
    public ArrayOfSequenceEntry sequencesGetAround(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "sequenceType", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String sequenceType,
        @WebParam(name = "centerTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar centerTime,
        @WebParam(name = "maxCountBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxCountBefore,
        @WebParam(name = "maxCountAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxCountAfter);

    /**
     * 
     * @param deviceId
     * @param token
     * @param maxCountBefore
     * @param centerTime
     * @param sequenceType
     * @param maxTimeBefore
     * @param maxCountAfter
     * @param maxTimeAfter
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfSequenceEntry
     */
    @WebMethod(operationName = "SequencesGetAroundWithSpan", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SequencesGetAroundWithSpan")
    @WebResult(name = "SequencesGetAroundWithSpanResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SequencesGetAroundWithSpan", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetAroundWithSpan")
    @ResponseWrapper(localName = "SequencesGetAroundWithSpanResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SequencesGetAroundWithSpanResponse")
    public ArrayOfSequenceEntry sequencesGetAroundWithSpan(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "sequenceType", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String sequenceType,
        @WebParam(name = "centerTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar centerTime,
        @WebParam(name = "maxTimeBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration maxTimeBefore,
        @WebParam(name = "maxCountBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxCountBefore,
        @WebParam(name = "maxTimeAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration maxTimeAfter,
        @WebParam(name = "maxCountAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxCountAfter);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns javax.xml.datatype.XMLGregorianCalendar
     */
    @WebMethod(operationName = "GetRetentionTimeLimit", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/GetRetentionTimeLimit")
    @WebResult(name = "GetRetentionTimeLimitResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "GetRetentionTimeLimit", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.GetRetentionTimeLimit")
    @ResponseWrapper(localName = "GetRetentionTimeLimitResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.GetRetentionTimeLimitResponse")
    public XMLGregorianCalendar getRetentionTimeLimit(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param timeLineInformationTypes
     * @param deviceId
     * @param timeLineInformationCount
     * @param token
     * @param timeLineInformationBeginTime
     * @param timeLineInformationInterval
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfTimeLineInformationData
     */
    @WebMethod(operationName = "TimeLineInformationGet", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/TimeLineInformationGet")
    @WebResult(name = "TimeLineInformationGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "TimeLineInformationGet", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.TimeLineInformationGet")
    @ResponseWrapper(localName = "TimeLineInformationGetResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.TimeLineInformationGetResponse")
    public ArrayOfTimeLineInformationData timeLineInformationGet(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "timeLineInformationTypes", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid timeLineInformationTypes,
        @WebParam(name = "timeLineInformationBeginTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar timeLineInformationBeginTime,
        @WebParam(name = "timeLineInformationInterval", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration timeLineInformationInterval,
        @WebParam(name = "timeLineInformationCount", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int timeLineInformationCount);

    /**
     * 
     * @param deviceId
     * @param token
     * @param searchBeginTime
     * @param searchEndTime
     * @param sensitivity
     * @param searchInterval
     * @param searchMask
     * @param ignoreInitialMotion
     * @param resultMotionMaskSize
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SmartSearchStart", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SmartSearchStart")
    @WebResult(name = "SmartSearchStartResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SmartSearchStart", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchStart")
    @ResponseWrapper(localName = "SmartSearchStartResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchStartResponse")
    public String smartSearchStart(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "searchBeginTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar searchBeginTime,
        @WebParam(name = "searchEndTime", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar searchEndTime,
        @WebParam(name = "sensitivity", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int sensitivity,
        @WebParam(name = "searchInterval", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        TimeDuration searchInterval,
        @WebParam(name = "searchMask", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ImageMask searchMask,
        @WebParam(name = "ignoreInitialMotion", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        boolean ignoreInitialMotion,
        @WebParam(name = "resultMotionMaskSize", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        Size resultMotionMaskSize);

    /**
     * 
     * @param smartSearchId
     * @param token
     */
    @WebMethod(operationName = "SmartSearchCancel", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SmartSearchCancel")
    @RequestWrapper(localName = "SmartSearchCancel", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchCancel")
    @ResponseWrapper(localName = "SmartSearchCancelResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchCancelResponse")
    public void smartSearchCancel(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "smartSearchId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String smartSearchId);

    /**
     * 
     * @param smartSearchId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.SmartSearchStatus
     */
    @WebMethod(operationName = "SmartSearchGetStatus", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SmartSearchGetStatus")
    @WebResult(name = "SmartSearchGetStatusResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SmartSearchGetStatus", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchGetStatus")
    @ResponseWrapper(localName = "SmartSearchGetStatusResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchGetStatusResponse")
    public SmartSearchStatus smartSearchGetStatus(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "smartSearchId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String smartSearchId);

    /**
     * 
     * @param smartSearchId
     * @param token
     * @param continueSearch
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.SmartSearchResult
     */
    @WebMethod(operationName = "SmartSearchGetResult", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SmartSearchGetResult")
    @WebResult(name = "SmartSearchGetResultResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SmartSearchGetResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchGetResult")
    @ResponseWrapper(localName = "SmartSearchGetResultResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SmartSearchGetResultResponse")
    public SmartSearchResult smartSearchGetResult(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "smartSearchId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String smartSearchId,
        @WebParam(name = "continueSearch", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        boolean continueSearch);

    /**
     * 
     * @param deviceId
     * @param token
     * @param time
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.JPEGData
     */
    @WebMethod(operationName = "JPEGGetAt", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/JPEGGetAt")
    @WebResult(name = "JPEGGetAtResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "JPEGGetAt", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAt")
    @ResponseWrapper(localName = "JPEGGetAtResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAtResponse")
    public JPEGData jpegGetAt(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "time", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar time);

    /**
     * 
     * @param deviceId
     * @param token
     * @param time
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.JPEGData
     */
    @WebMethod(operationName = "JPEGGetAtOrBefore", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/JPEGGetAtOrBefore")
    @WebResult(name = "JPEGGetAtOrBeforeResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "JPEGGetAtOrBefore", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAtOrBefore")
    @ResponseWrapper(localName = "JPEGGetAtOrBeforeResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAtOrBeforeResponse")
    public JPEGData jpegGetAtOrBefore(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "time", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar time);

    /**
     * 
     * @param deviceId
     * @param token
     * @param time
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.JPEGData
     */
    @WebMethod(operationName = "JPEGGetAtOrAfter", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/JPEGGetAtOrAfter")
    @WebResult(name = "JPEGGetAtOrAfterResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "JPEGGetAtOrAfter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAtOrAfter")
    @ResponseWrapper(localName = "JPEGGetAtOrAfterResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetAtOrAfterResponse")
    public JPEGData jpegGetAtOrAfter(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "time", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        XMLGregorianCalendar time);

    /**
     * 
     * @param deviceId
     * @param token
     * @param maxWidth
     * @param maxHeight
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.JPEGData
     */
    @WebMethod(operationName = "JPEGGetLive", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/JPEGGetLive")
    @WebResult(name = "JPEGGetLiveResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "JPEGGetLive", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetLive")
    @ResponseWrapper(localName = "JPEGGetLiveResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.JPEGGetLiveResponse")
    public JPEGData jpegGetLive(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "maxWidth", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxWidth,
        @WebParam(name = "maxHeight", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        int maxHeight);

    /**
     * 
     * @param deviceId
     * @param token
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.IOState
     */
    @WebMethod(operationName = "InputGetState", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/InputGetState")
    @WebResult(name = "InputGetStateResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "InputGetState", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.InputGetState")
    @ResponseWrapper(localName = "InputGetStateResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.InputGetStateResponse")
    public IOState inputGetState(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId);

    /**
     * 
     * @param deviceId
     * @param token
     * @param recordingTimeMicroSeconds
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "StartRecording", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/StartRecording")
    @WebResult(name = "StartRecordingResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "StartRecording", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StartRecording")
    @ResponseWrapper(localName = "StartRecordingResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StartRecordingResponse")
    public boolean startRecording(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "recordingTimeMicroSeconds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        long recordingTimeMicroSeconds);

    /**
     * 
     * @param deviceId
     * @param command
     * @param token
     */
    @WebMethod(operationName = "SendDriverCommand", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SendDriverCommand")
    @RequestWrapper(localName = "SendDriverCommand", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommand")
    @ResponseWrapper(localName = "SendDriverCommandResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommandResponse")
    public void sendDriverCommand(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "command", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String command);

    /**
     * 
     * @param deviceId
     * @param parameter
     * @param command
     * @param token
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "SendDriverCommandWithResponse", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/SendDriverCommandWithResponse")
    @WebResult(name = "SendDriverCommandWithResponseResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "SendDriverCommandWithResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommandWithResponse")
    @ResponseWrapper(localName = "SendDriverCommandWithResponseResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.SendDriverCommandWithResponseResponse")
    public String sendDriverCommandWithResponse(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceId", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String deviceId,
        @WebParam(name = "command", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String command,
        @WebParam(name = "parameter", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String parameter);

    /**
     * 
     * @param token
     * @param deviceIds
     * @param clientCapabilities
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfMulticastInfo
     */
    @WebMethod(operationName = "MulticastStart", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/MulticastStart")
    @WebResult(name = "MulticastStartResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "MulticastStart", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastStart")
    @ResponseWrapper(localName = "MulticastStartResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastStartResponse")
    public ArrayOfMulticastInfo multicastStart(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid deviceIds,
        @WebParam(name = "clientCapabilities", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ClientCapabilities clientCapabilities);

    /**
     * 
     * @param token
     * @param multicastSessionIds
     */
    @WebMethod(operationName = "MulticastContinue", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/MulticastContinue")
    @RequestWrapper(localName = "MulticastContinue", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastContinue")
    @ResponseWrapper(localName = "MulticastContinueResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastContinueResponse")
    public void multicastContinue(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "multicastSessionIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid multicastSessionIds);

    /**
     * 
     * @param token
     * @param multicastSessionIds
     */
    @WebMethod(operationName = "MulticastStop", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/MulticastStop")
    @RequestWrapper(localName = "MulticastStop", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastStop")
    @ResponseWrapper(localName = "MulticastStopResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.MulticastStopResponse")
    public void multicastStop(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "multicastSessionIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid multicastSessionIds);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfManualRecordingInfo
     */
    @WebMethod(operationName = "IsManualRecording", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/IsManualRecording")
    @WebResult(name = "IsManualRecordingResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "IsManualRecording", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.IsManualRecording")
    @ResponseWrapper(localName = "IsManualRecordingResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.IsManualRecordingResponse")
    public ArrayOfManualRecordingInfo isManualRecording(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfManualRecordingResult
     */
    @WebMethod(operationName = "StartManualRecording", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/StartManualRecording")
    @WebResult(name = "StartManualRecordingResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "StartManualRecording", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StartManualRecording")
    @ResponseWrapper(localName = "StartManualRecordingResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StartManualRecordingResponse")
    public ArrayOfManualRecordingResult startManualRecording(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid deviceIds);

    /**
     * 
     * @param token
     * @param deviceIds
     * @return
     *     returns net.jalvaza._2.xprotectcsrecordercommand.ArrayOfManualRecordingResult
     */
    @WebMethod(operationName = "StopManualRecording", action = "http://jalvaza.net/2/XProtectCSRecorderCommand/StopManualRecording")
    @WebResult(name = "StopManualRecordingResult", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
    @RequestWrapper(localName = "StopManualRecording", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StopManualRecording")
    @ResponseWrapper(localName = "StopManualRecordingResponse", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", className = "net.jalvaza._2.xprotectcsrecordercommand.StopManualRecordingResponse")
    public ArrayOfManualRecordingResult stopManualRecording(
        @WebParam(name = "token", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        String token,
        @WebParam(name = "deviceIds", targetNamespace = "http://jalvaza.net/2/XProtectCSRecorderCommand")
        ArrayOfGuid deviceIds);

}
