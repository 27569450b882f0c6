/*
 * Declares the client-side contract of a SOAP web service for face matching and surveillance,
 * covering cameras and media sources, enrolled subjects and their photos, alarms with frames,
 * faces and candidates, groups, mobile devices, detection thresholds and device log-in sessions.
 * Each method stands for one remote operation. JAX-WS sends its arguments inside a request wrapper
 * element and reads its result from one named child of a response wrapper element, all in the same
 * target namespace. The interface holds no state; a JAX-WS proxy built from it makes every call.
 * Several operations return Integer alarm IDs or integer lists, and others take an Integer alarm
 * ID, which goes on the wire as al_id, alarmId or alarmID depending on the operation.
 */
package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfCandidate;
import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceDetails;
import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceInfo;
import org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfMobileDevice;
import org.datacontract.schemas._2004._07.biocomwebservice.BioSurveillanceAlarm;
import org.datacontract.schemas._2004._07.biocomwebservice.Camera;
import org.datacontract.schemas._2004._07.biocomwebservice.CameraSettings;
import org.datacontract.schemas._2004._07.biocomwebservice.DatabaseStatistics;
import org.datacontract.schemas._2004._07.biocomwebservice.DetectionSettings;
import org.datacontract.schemas._2004._07.biocomwebservice.GroupInfo;
import org.datacontract.schemas._2004._07.biocomwebservice.ImageList;
import org.datacontract.schemas._2004._07.biocomwebservice.Media;
import org.datacontract.schemas._2004._07.biocomwebservice.MobileDevice;
import org.datacontract.schemas._2004._07.biocomwebservice.SubjectDetails;
import org.datacontract.schemas._2004._07.biocomwebservice.SubjectInfo;
import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdateTime;
import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdouble;
import org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringstring;

/**
 * The name here is the port type that JAX-WS matches against the service description when it
 * builds a proxy, and the namespace is the one used for every wrapper, parameter and result
 * element below. Changing either means the proxy no longer lines up with the remote endpoint's
 * definitions.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "IBasicBioSurveillanceService")
@XmlSeeAlso({
    // Each ObjectFactory listed here is registered with the JAXB context that the proxy uses to
    // marshal parameters and unmarshal results. A type whose schema namespace has no factory in
    // this list may be unknown to that context, so its values cannot be read or written. If a new
    // operation uses types from another namespace, add that namespace's factory here.
    com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
    org.datacontract.schemas._2004._07.biocomwebservice.ObjectFactory.class,
    com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    org.datacontract.schemas._2004._07.system.ObjectFactory.class,
    ObjectFactory.class,
    org.datacontract.schemas._2004._07.system_collections.ObjectFactory.class
})
public interface IBasicBioSurveillanceService {


    // Takes no arguments, so the GetServiceID request wrapper carries no child elements, and the
    // String comes from its GetServiceIDResult element. The SOAP action here, like the actions of
    // the next five operations up to GetCameraSettings, uses the IBioBasicService contract path
    // rather than the interface's own name used by every later operation. JAX-WS sends the action
    // string exactly as written, so editing it changes which operation the endpoint picks.
    @WebMethod(operationName = "GetServiceID", action = "http://tempuri.org/IBioBasicService/GetServiceID")
    @WebResult(name = "GetServiceIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetServiceID", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetServiceID")
    @ResponseWrapper(localName = "GetServiceIDResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetServiceIDResponse")
    public String getServiceID();

    // The ArrayOfstring result wraps a list of strings taken from the GetActiveCamerasResult
    // element. An empty list still comes back as a wrapper object, while a missing result element
    // leaves the return value null, so callers should check for both. The className values on the
    // two wrappers must name classes that exist in this package, or the proxy cannot be created.
    @WebMethod(operationName = "GetActiveCameras", action = "http://tempuri.org/IBioBasicService/GetActiveCameras")
    @WebResult(name = "GetActiveCamerasResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetActiveCameras", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetActiveCameras")
    @ResponseWrapper(localName = "GetActiveCamerasResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetActiveCamerasResponse")
    public ArrayOfstring getActiveCameras();

    // Has the same shape as the active-camera query, and only the operation, action, result and
    // wrapper names differ. A new list-returning operation can follow this pattern, but each name
    // must be changed in all four annotations, because a stale wrapper class name or result name
    // maps the call onto the wrong elements.
    @WebMethod(operationName = "GetInactiveCameras", action = "http://tempuri.org/IBioBasicService/GetInactiveCameras")
    @WebResult(name = "GetInactiveCamerasResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetInactiveCameras", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetInactiveCameras")
    @ResponseWrapper(localName = "GetInactiveCamerasResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetInactiveCamerasResponse")
    public ArrayOfstring getInactiveCameras();

    // Same pattern as the two camera queries above, again with no parameters and an ArrayOfstring
    // result. Like them, it sends no camera name. The String cameraName taken by getAddressCamera
    // and getCameraSettings is the only camera argument among these first six operations.
    @WebMethod(operationName = "GetRunningCameras", action = "http://tempuri.org/IBioBasicService/GetRunningCameras")
    @WebResult(name = "GetRunningCamerasResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetRunningCameras", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetRunningCameras")
    @ResponseWrapper(localName = "GetRunningCamerasResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetRunningCamerasResponse")
    public ArrayOfstring getRunningCameras();

    /**
     * 
     * @param cameraName
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetAddressCamera", action = "http://tempuri.org/IBioBasicService/GetAddressCamera")
    @WebResult(name = "GetAddressCameraResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAddressCamera", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAddressCamera")
    @ResponseWrapper(localName = "GetAddressCameraResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAddressCameraResponse")
    public String getAddressCamera(
        @WebParam(name = "cameraName", targetNamespace = "http://tempuri.org/")
        String cameraName);

    /**
     * 
     * @param cameraName
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.CameraSettings
     */
    @WebMethod(operationName = "GetCameraSettings", action = "http://tempuri.org/IBioBasicService/GetCameraSettings")
    @WebResult(name = "GetCameraSettingsResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetCameraSettings", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetCameraSettings")
    @ResponseWrapper(localName = "GetCameraSettingsResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetCameraSettingsResponse")
    public CameraSettings getCameraSettings(
        @WebParam(name = "cameraName", targetNamespace = "http://tempuri.org/")
        String cameraName);

    /**
     * 
     * @param sInfo
     * @param images
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "EnrollUser", action = "http://tempuri.org/IBasicBioSurveillanceService/EnrollUser")
    @WebResult(name = "EnrollUserResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "EnrollUser", targetNamespace = "http://tempuri.org/", className = "org.tempuri.EnrollUser")
    @ResponseWrapper(localName = "EnrollUserResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.EnrollUserResponse")
    public Boolean enrollUser(
        @WebParam(name = "sInfo", targetNamespace = "http://tempuri.org/")
        SubjectInfo sInfo,
        @WebParam(name = "images", targetNamespace = "http://tempuri.org/")
        ImageList images);

    /**
     * 
     * @param sInfo
     * @param images
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "UpdateUser", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateUser")
    @WebResult(name = "UpdateUserResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateUser", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateUser")
    @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateUserResponse")
    public Boolean updateUser(
        @WebParam(name = "sInfo", targetNamespace = "http://tempuri.org/")
        SubjectInfo sInfo,
        @WebParam(name = "images", targetNamespace = "http://tempuri.org/")
        ImageList images);

    /**
     * 
     * @param sInfo
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "UpdateUserDetails", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateUserDetails")
    @WebResult(name = "UpdateUserDetailsResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateUserDetails", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateUserDetails")
    @ResponseWrapper(localName = "UpdateUserDetailsResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateUserDetailsResponse")
    public Boolean updateUserDetails(
        @WebParam(name = "sInfo", targetNamespace = "http://tempuri.org/")
        SubjectDetails sInfo);

    /**
     * 
     * @param subjectCode
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "DeleteUser", action = "http://tempuri.org/IBasicBioSurveillanceService/DeleteUser")
    @WebResult(name = "DeleteUserResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "DeleteUser", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteUser")
    @ResponseWrapper(localName = "DeleteUserResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteUserResponse")
    public Boolean deleteUser(
        @WebParam(name = "SubjectCode", targetNamespace = "http://tempuri.org/")
        String subjectCode);

    /**
     * 
     * @param subjectCode
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.SubjectInfo
     */
    @WebMethod(operationName = "GetUserInfo", action = "http://tempuri.org/IBasicBioSurveillanceService/GetUserInfo")
    @WebResult(name = "GetUserInfoResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetUserInfo", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetUserInfo")
    @ResponseWrapper(localName = "GetUserInfoResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetUserInfoResponse")
    public SubjectInfo getUserInfo(
        @WebParam(name = "SubjectCode", targetNamespace = "http://tempuri.org/")
        String subjectCode);

    /**
     * 
     * @param subjectCode
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ImageList
     */
    @WebMethod(operationName = "GetUserPhotos", action = "http://tempuri.org/IBasicBioSurveillanceService/GetUserPhotos")
    @WebResult(name = "GetUserPhotosResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetUserPhotos", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetUserPhotos")
    @ResponseWrapper(localName = "GetUserPhotosResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetUserPhotosResponse")
    public ImageList getUserPhotos(
        @WebParam(name = "SubjectCode", targetNamespace = "http://tempuri.org/")
        String subjectCode);

    /**
     * 
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring
     */
    @WebMethod(operationName = "ListUsers", action = "http://tempuri.org/IBasicBioSurveillanceService/ListUsers")
    @WebResult(name = "ListUsersResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ListUsers", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListUsers")
    @ResponseWrapper(localName = "ListUsersResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListUsersResponse")
    public ArrayOfstring listUsers();

    /**
     * 
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "GetLastAlarmID", action = "http://tempuri.org/IBasicBioSurveillanceService/GetLastAlarmID")
    @WebResult(name = "GetLastAlarmIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetLastAlarmID", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastAlarmID")
    @ResponseWrapper(localName = "GetLastAlarmIDResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastAlarmIDResponse")
    public Integer getLastAlarmID();

    /**
     * 
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "GetLastIdentificationAlarmID", action = "http://tempuri.org/IBasicBioSurveillanceService/GetLastIdentificationAlarmID")
    @WebResult(name = "GetLastIdentificationAlarmIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetLastIdentificationAlarmID", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastIdentificationAlarmID")
    @ResponseWrapper(localName = "GetLastIdentificationAlarmIDResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastIdentificationAlarmIDResponse")
    public Integer getLastIdentificationAlarmID();

    /**
     * 
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "GetLastDetectionAlarmID", action = "http://tempuri.org/IBasicBioSurveillanceService/GetLastDetectionAlarmID")
    @WebResult(name = "GetLastDetectionAlarmIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetLastDetectionAlarmID", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastDetectionAlarmID")
    @ResponseWrapper(localName = "GetLastDetectionAlarmIDResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetLastDetectionAlarmIDResponse")
    public Integer getLastDetectionAlarmID();

    /**
     * 
     * @param alId
     * @return
     *     returns byte[]
     */
    @WebMethod(operationName = "GetFrameImage", action = "http://tempuri.org/IBasicBioSurveillanceService/GetFrameImage")
    @WebResult(name = "GetFrameImageResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetFrameImage", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetFrameImage")
    @ResponseWrapper(localName = "GetFrameImageResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetFrameImageResponse")
    public byte[] getFrameImage(
        @WebParam(name = "al_id", targetNamespace = "http://tempuri.org/")
        Integer alId);

    /**
     * 
     * @param alId
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ImageList
     */
    @WebMethod(operationName = "GetAlarmFaces", action = "http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFaces")
    @WebResult(name = "GetAlarmFacesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAlarmFaces", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmFaces")
    @ResponseWrapper(localName = "GetAlarmFacesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmFacesResponse")
    public ImageList getAlarmFaces(
        @WebParam(name = "al_id", targetNamespace = "http://tempuri.org/")
        Integer alId);

    /**
     * 
     * @param alId
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceInfo
     */
    @WebMethod(operationName = "GetAlarmFacesWithScore", action = "http://tempuri.org/IBasicBioSurveillanceService/GetAlarmFacesWithScore")
    @WebResult(name = "GetAlarmFacesWithScoreResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAlarmFacesWithScore", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmFacesWithScore")
    @ResponseWrapper(localName = "GetAlarmFacesWithScoreResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmFacesWithScoreResponse")
    public ArrayOfFaceInfo getAlarmFacesWithScore(
        @WebParam(name = "al_id", targetNamespace = "http://tempuri.org/")
        Integer alId);

    /**
     * 
     * @param id
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint
     */
    @WebMethod(operationName = "GetAlarmIDSince", action = "http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDSince")
    @WebResult(name = "GetAlarmIDSinceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAlarmIDSince", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmIDSince")
    @ResponseWrapper(localName = "GetAlarmIDSinceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmIDSinceResponse")
    public ArrayOfint getAlarmIDSince(
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        Integer id);

    /**
     * 
     * @param id
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint
     */
    @WebMethod(operationName = "GetIdentificationAlarmIDSince", action = "http://tempuri.org/IBasicBioSurveillanceService/GetIdentificationAlarmIDSince")
    @WebResult(name = "GetIdentificationAlarmIDSinceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetIdentificationAlarmIDSince", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetIdentificationAlarmIDSince")
    @ResponseWrapper(localName = "GetIdentificationAlarmIDSinceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetIdentificationAlarmIDSinceResponse")
    public ArrayOfint getIdentificationAlarmIDSince(
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        Integer id);

    /**
     * 
     * @param id
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint
     */
    @WebMethod(operationName = "GetDetectionAlarmIDSince", action = "http://tempuri.org/IBasicBioSurveillanceService/GetDetectionAlarmIDSince")
    @WebResult(name = "GetDetectionAlarmIDSinceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetDetectionAlarmIDSince", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDetectionAlarmIDSince")
    @ResponseWrapper(localName = "GetDetectionAlarmIDSinceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDetectionAlarmIDSinceResponse")
    public ArrayOfint getDetectionAlarmIDSince(
        @WebParam(name = "id", targetNamespace = "http://tempuri.org/")
        Integer id);

    /**
     * 
     * @param alarmId
     * @param withFrame
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.BioSurveillanceAlarm
     */
    @WebMethod(operationName = "GetAlarm", action = "http://tempuri.org/IBasicBioSurveillanceService/GetAlarm")
    @WebResult(name = "GetAlarmResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAlarm", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarm")
    @ResponseWrapper(localName = "GetAlarmResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmResponse")
    public BioSurveillanceAlarm getAlarm(
        @WebParam(name = "alarmId", targetNamespace = "http://tempuri.org/")
        Integer alarmId,
        @WebParam(name = "withFrame", targetNamespace = "http://tempuri.org/")
        Boolean withFrame);

    /**
     * 
     * @param keyword
     * @param startDate
     * @param endDate
     * @param startTime
     * @param endTime
     * @param detection
     * @param identification
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint
     */
    @WebMethod(operationName = "GetAlarmIDsWithFilter", action = "http://tempuri.org/IBasicBioSurveillanceService/GetAlarmIDsWithFilter")
    @WebResult(name = "GetAlarmIDsWithFilterResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetAlarmIDsWithFilter", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmIDsWithFilter")
    @ResponseWrapper(localName = "GetAlarmIDsWithFilterResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetAlarmIDsWithFilterResponse")
    public ArrayOfint getAlarmIDsWithFilter(
        @WebParam(name = "keyword", targetNamespace = "http://tempuri.org/")
        String keyword,
        @WebParam(name = "startDate", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar startDate,
        @WebParam(name = "endDate", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar endDate,
        @WebParam(name = "startTime", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar startTime,
        @WebParam(name = "endTime", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar endTime,
        @WebParam(name = "detection", targetNamespace = "http://tempuri.org/")
        Boolean detection,
        @WebParam(name = "identification", targetNamespace = "http://tempuri.org/")
        Boolean identification);

    /**
     * 
     * @param keyword
     * @param startDate
     * @param endDate
     * @param startTime
     * @param endTime
     * @param detection
     * @param identification
     * @param offset
     * @param size
     * @param total
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint
     */
    @WebMethod(operationName = "SearchAlarmIDs", action = "http://tempuri.org/IBasicBioSurveillanceService/SearchAlarmIDs")
    @WebResult(name = "SearchAlarmIDsResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "SearchAlarmIDs", targetNamespace = "http://tempuri.org/", className = "org.tempuri.SearchAlarmIDs")
    @ResponseWrapper(localName = "SearchAlarmIDsResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.SearchAlarmIDsResponse")
    public ArrayOfint searchAlarmIDs(
        @WebParam(name = "keyword", targetNamespace = "http://tempuri.org/")
        String keyword,
        @WebParam(name = "startDate", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar startDate,
        @WebParam(name = "endDate", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar endDate,
        @WebParam(name = "startTime", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar startTime,
        @WebParam(name = "endTime", targetNamespace = "http://tempuri.org/")
        XMLGregorianCalendar endTime,
        @WebParam(name = "detection", targetNamespace = "http://tempuri.org/")
        Boolean detection,
        @WebParam(name = "identification", targetNamespace = "http://tempuri.org/")
        Boolean identification,
        @WebParam(name = "offset", targetNamespace = "http://tempuri.org/")
        Integer offset,
        @WebParam(name = "size", targetNamespace = "http://tempuri.org/")
        Integer size,
        @WebParam(name = "total", targetNamespace = "http://tempuri.org/")
        Integer total);

    /**
     * 
     * @param name
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.GroupInfo
     */
    @WebMethod(operationName = "GetGroupInfo", action = "http://tempuri.org/IBasicBioSurveillanceService/GetGroupInfo")
    @WebResult(name = "GetGroupInfoResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetGroupInfo", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetGroupInfo")
    @ResponseWrapper(localName = "GetGroupInfoResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetGroupInfoResponse")
    public GroupInfo getGroupInfo(
        @WebParam(name = "name", targetNamespace = "http://tempuri.org/")
        String name);

    /**
     * 
     * @param image
     * @param settings
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfFaceDetails
     */
    @WebMethod(operationName = "DetectFaces", action = "http://tempuri.org/IBasicBioSurveillanceService/DetectFaces")
    @WebResult(name = "DetectFacesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "DetectFaces", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DetectFaces")
    @ResponseWrapper(localName = "DetectFacesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DetectFacesResponse")
    public ArrayOfFaceDetails detectFaces(
        @WebParam(name = "image", targetNamespace = "http://tempuri.org/")
        byte[] image,
        @WebParam(name = "settings", targetNamespace = "http://tempuri.org/")
        DetectionSettings settings);

    /**
     * 
     * @param images
     * @param subjectCode
     * @return
     *     returns java.lang.Double
     */
    @WebMethod(operationName = "VerifySubject", action = "http://tempuri.org/IBasicBioSurveillanceService/VerifySubject")
    @WebResult(name = "VerifySubjectResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "VerifySubject", targetNamespace = "http://tempuri.org/", className = "org.tempuri.VerifySubject")
    @ResponseWrapper(localName = "VerifySubjectResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.VerifySubjectResponse")
    public Double verifySubject(
        @WebParam(name = "images", targetNamespace = "http://tempuri.org/")
        ArrayOfbase64Binary images,
        @WebParam(name = "subjectCode", targetNamespace = "http://tempuri.org/")
        String subjectCode);

    /**
     * 
     * @param trainingImage
     * @param testImage
     * @return
     *     returns java.lang.Double
     */
    @WebMethod(operationName = "VerifyImages", action = "http://tempuri.org/IBasicBioSurveillanceService/VerifyImages")
    @WebResult(name = "VerifyImagesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "VerifyImages", targetNamespace = "http://tempuri.org/", className = "org.tempuri.VerifyImages")
    @ResponseWrapper(localName = "VerifyImagesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.VerifyImagesResponse")
    public Double verifyImages(
        @WebParam(name = "trainingImage", targetNamespace = "http://tempuri.org/")
        byte[] trainingImage,
        @WebParam(name = "testImage", targetNamespace = "http://tempuri.org/")
        byte[] testImage);

    /**
     * 
     * @param images
     * @param maxNumberOfCandidates
     * @return
     *     returns org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdouble
     */
    @WebMethod(operationName = "IdentifySubject", action = "http://tempuri.org/IBasicBioSurveillanceService/IdentifySubject")
    @WebResult(name = "IdentifySubjectResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "IdentifySubject", targetNamespace = "http://tempuri.org/", className = "org.tempuri.IdentifySubject")
    @ResponseWrapper(localName = "IdentifySubjectResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.IdentifySubjectResponse")
    public ArrayOfKeyValuePairOfstringdouble identifySubject(
        @WebParam(name = "images", targetNamespace = "http://tempuri.org/")
        ArrayOfbase64Binary images,
        @WebParam(name = "maxNumberOfCandidates", targetNamespace = "http://tempuri.org/")
        Integer maxNumberOfCandidates);

    /**
     * 
     * @return
     *     returns org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringstring
     */
    @WebMethod(operationName = "ListGroups", action = "http://tempuri.org/IBasicBioSurveillanceService/ListGroups")
    @WebResult(name = "ListGroupsResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ListGroups", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListGroups")
    @ResponseWrapper(localName = "ListGroupsResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListGroupsResponse")
    public ArrayOfKeyValuePairOfstringstring listGroups();

    /**
     * 
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfMobileDevice
     */
    @WebMethod(operationName = "ListDevices", action = "http://tempuri.org/IBasicBioSurveillanceService/ListDevices")
    @WebResult(name = "ListDevicesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ListDevices", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListDevices")
    @ResponseWrapper(localName = "ListDevicesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListDevicesResponse")
    public ArrayOfMobileDevice listDevices();

    /**
     * 
     * @return
     *     returns org.datacontract.schemas._2004._07.system_collections.ArrayOfKeyValuePairOfstringdateTime
     */
    @WebMethod(operationName = "ListUpdateUsers", action = "http://tempuri.org/IBasicBioSurveillanceService/ListUpdateUsers")
    @WebResult(name = "ListUpdateUsersResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ListUpdateUsers", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListUpdateUsers")
    @ResponseWrapper(localName = "ListUpdateUsersResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListUpdateUsersResponse")
    public ArrayOfKeyValuePairOfstringdateTime listUpdateUsers();

    /**
     * 
     * @param name
     * @param token
     * @param comments
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "InsertDevice", action = "http://tempuri.org/IBasicBioSurveillanceService/InsertDevice")
    @WebResult(name = "InsertDeviceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "InsertDevice", targetNamespace = "http://tempuri.org/", className = "org.tempuri.InsertDevice")
    @ResponseWrapper(localName = "InsertDeviceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.InsertDeviceResponse")
    public Integer insertDevice(
        @WebParam(name = "name", targetNamespace = "http://tempuri.org/")
        String name,
        @WebParam(name = "token", targetNamespace = "http://tempuri.org/")
        String token,
        @WebParam(name = "comments", targetNamespace = "http://tempuri.org/")
        String comments);

    /**
     * 
     * @param name
     * @param token
     * @param comments
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "UpdateDevice", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateDevice")
    @WebResult(name = "UpdateDeviceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateDevice", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateDevice")
    @ResponseWrapper(localName = "UpdateDeviceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateDeviceResponse")
    public Boolean updateDevice(
        @WebParam(name = "name", targetNamespace = "http://tempuri.org/")
        String name,
        @WebParam(name = "token", targetNamespace = "http://tempuri.org/")
        String token,
        @WebParam(name = "comments", targetNamespace = "http://tempuri.org/")
        String comments);

    /**
     * 
     * @param token
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.MobileDevice
     */
    @WebMethod(operationName = "GetDevice", action = "http://tempuri.org/IBasicBioSurveillanceService/GetDevice")
    @WebResult(name = "GetDeviceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetDevice", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDevice")
    @ResponseWrapper(localName = "GetDeviceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDeviceResponse")
    public MobileDevice getDevice(
        @WebParam(name = "token", targetNamespace = "http://tempuri.org/")
        String token);

    /**
     * 
     * @param tokens
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "DeleteDevices", action = "http://tempuri.org/IBasicBioSurveillanceService/DeleteDevices")
    @WebResult(name = "DeleteDevicesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "DeleteDevices", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteDevices")
    @ResponseWrapper(localName = "DeleteDevicesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteDevicesResponse")
    public Boolean deleteDevices(
        @WebParam(name = "tokens", targetNamespace = "http://tempuri.org/")
        ArrayOfstring tokens);

    /**
     * 
     * @param grInfo
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "InsertGroup", action = "http://tempuri.org/IBasicBioSurveillanceService/InsertGroup")
    @WebResult(name = "InsertGroupResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "InsertGroup", targetNamespace = "http://tempuri.org/", className = "org.tempuri.InsertGroup")
    @ResponseWrapper(localName = "InsertGroupResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.InsertGroupResponse")
    public Integer insertGroup(
        @WebParam(name = "grInfo", targetNamespace = "http://tempuri.org/")
        GroupInfo grInfo);

    /**
     * 
     * @param oldName
     * @param grInfo
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "UpdateGroup", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateGroup")
    @WebResult(name = "UpdateGroupResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateGroup", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateGroup")
    @ResponseWrapper(localName = "UpdateGroupResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateGroupResponse")
    public Integer updateGroup(
        @WebParam(name = "oldName", targetNamespace = "http://tempuri.org/")
        String oldName,
        @WebParam(name = "grInfo", targetNamespace = "http://tempuri.org/")
        GroupInfo grInfo);

    /**
     * 
     * @param groupName
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "DeleteGroup", action = "http://tempuri.org/IBasicBioSurveillanceService/DeleteGroup")
    @WebResult(name = "DeleteGroupResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "DeleteGroup", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteGroup")
    @ResponseWrapper(localName = "DeleteGroupResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteGroupResponse")
    public Integer deleteGroup(
        @WebParam(name = "groupName", targetNamespace = "http://tempuri.org/")
        String groupName);

    /**
     * 
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.DatabaseStatistics
     */
    @WebMethod(operationName = "GetDatabaseStatistic", action = "http://tempuri.org/IBasicBioSurveillanceService/GetDatabaseStatistic")
    @WebResult(name = "GetDatabaseStatisticResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetDatabaseStatistic", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDatabaseStatistic")
    @ResponseWrapper(localName = "GetDatabaseStatisticResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetDatabaseStatisticResponse")
    public DatabaseStatistics getDatabaseStatistic();

    /**
     * 
     * @param alarmID
     * @return
     *     returns org.datacontract.schemas._2004._07.biocomwebservice.ArrayOfCandidate
     */
    @WebMethod(operationName = "GetCandidates", action = "http://tempuri.org/IBasicBioSurveillanceService/GetCandidates")
    @WebResult(name = "GetCandidatesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetCandidates", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetCandidates")
    @ResponseWrapper(localName = "GetCandidatesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.GetCandidatesResponse")
    public ArrayOfCandidate getCandidates(
        @WebParam(name = "alarmID", targetNamespace = "http://tempuri.org/")
        Integer alarmID);

    /**
     * 
     * @param detectionThreshold
     * @param identificationThreshold
     * @param qualityThreshold
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "ChangeSettings", action = "http://tempuri.org/IBasicBioSurveillanceService/ChangeSettings")
    @WebResult(name = "ChangeSettingsResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ChangeSettings", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ChangeSettings")
    @ResponseWrapper(localName = "ChangeSettingsResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ChangeSettingsResponse")
    public Boolean changeSettings(
        @WebParam(name = "detectionThreshold", targetNamespace = "http://tempuri.org/")
        Integer detectionThreshold,
        @WebParam(name = "identificationThreshold", targetNamespace = "http://tempuri.org/")
        Integer identificationThreshold,
        @WebParam(name = "qualityThreshold", targetNamespace = "http://tempuri.org/")
        Integer qualityThreshold);

    /**
     * 
     * @param camera
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "AddCamera", action = "http://tempuri.org/IBasicBioSurveillanceService/AddCamera")
    @WebResult(name = "AddCameraResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "AddCamera", targetNamespace = "http://tempuri.org/", className = "org.tempuri.AddCamera")
    @ResponseWrapper(localName = "AddCameraResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.AddCameraResponse")
    public Boolean addCamera(
        @WebParam(name = "camera", targetNamespace = "http://tempuri.org/")
        Camera camera);

    /**
     * 
     * @param media
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "AddMedia", action = "http://tempuri.org/IBasicBioSurveillanceService/AddMedia")
    @WebResult(name = "AddMediaResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "AddMedia", targetNamespace = "http://tempuri.org/", className = "org.tempuri.AddMedia")
    @ResponseWrapper(localName = "AddMediaResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.AddMediaResponse")
    public Boolean addMedia(
        @WebParam(name = "media", targetNamespace = "http://tempuri.org/")
        Media media);

    /**
     * 
     * @param cameraInfo
     * @param oldCameraId
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "UpdateCamera", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateCamera")
    @WebResult(name = "UpdateCameraResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateCamera", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateCamera")
    @ResponseWrapper(localName = "UpdateCameraResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateCameraResponse")
    public Boolean updateCamera(
        @WebParam(name = "cameraInfo", targetNamespace = "http://tempuri.org/")
        Camera cameraInfo,
        @WebParam(name = "oldCameraId", targetNamespace = "http://tempuri.org/")
        String oldCameraId);

    /**
     * 
     * @param mediaInfo
     * @param oldMediaId
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "UpdateMedia", action = "http://tempuri.org/IBasicBioSurveillanceService/UpdateMedia")
    @WebResult(name = "UpdateMediaResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "UpdateMedia", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateMedia")
    @ResponseWrapper(localName = "UpdateMediaResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.UpdateMediaResponse")
    public Boolean updateMedia(
        @WebParam(name = "mediaInfo", targetNamespace = "http://tempuri.org/")
        Media mediaInfo,
        @WebParam(name = "oldMediaId", targetNamespace = "http://tempuri.org/")
        String oldMediaId);

    /**
     * 
     * @param sourceId
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "DeleteSource", action = "http://tempuri.org/IBasicBioSurveillanceService/DeleteSource")
    @WebResult(name = "DeleteSourceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "DeleteSource", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteSource")
    @ResponseWrapper(localName = "DeleteSourceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.DeleteSourceResponse")
    public Boolean deleteSource(
        @WebParam(name = "sourceId", targetNamespace = "http://tempuri.org/")
        String sourceId);

    /**
     * 
     * @param sourceId
     * @param posX
     * @param posY
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "StartSource", action = "http://tempuri.org/IBasicBioSurveillanceService/StartSource")
    @WebResult(name = "StartSourceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "StartSource", targetNamespace = "http://tempuri.org/", className = "org.tempuri.StartSource")
    @ResponseWrapper(localName = "StartSourceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.StartSourceResponse")
    public Boolean startSource(
        @WebParam(name = "sourceId", targetNamespace = "http://tempuri.org/")
        String sourceId,
        @WebParam(name = "posX", targetNamespace = "http://tempuri.org/")
        Integer posX,
        @WebParam(name = "posY", targetNamespace = "http://tempuri.org/")
        Integer posY);

    /**
     * 
     * @param sourceId
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "StopSource", action = "http://tempuri.org/IBasicBioSurveillanceService/StopSource")
    @WebResult(name = "StopSourceResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "StopSource", targetNamespace = "http://tempuri.org/", className = "org.tempuri.StopSource")
    @ResponseWrapper(localName = "StopSourceResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.StopSourceResponse")
    public Boolean stopSource(
        @WebParam(name = "sourceId", targetNamespace = "http://tempuri.org/")
        String sourceId);

    /**
     * 
     * @param uniqueID
     * @param deviceName
     * @return
     *     returns java.lang.Integer
     */
    @WebMethod(operationName = "LogIn", action = "http://tempuri.org/IBasicBioSurveillanceService/LogIn")
    @WebResult(name = "LogInResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "LogIn", targetNamespace = "http://tempuri.org/", className = "org.tempuri.LogIn")
    @ResponseWrapper(localName = "LogInResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.LogInResponse")
    public Integer logIn(
        @WebParam(name = "uniqueID", targetNamespace = "http://tempuri.org/")
        String uniqueID,
        @WebParam(name = "deviceName", targetNamespace = "http://tempuri.org/")
        String deviceName);

    /**
     * 
     * @param uniqueID
     * @return
     *     returns java.lang.Boolean
     */
    @WebMethod(operationName = "LogOut", action = "http://tempuri.org/IBasicBioSurveillanceService/LogOut")
    @WebResult(name = "LogOutResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "LogOut", targetNamespace = "http://tempuri.org/", className = "org.tempuri.LogOut")
    @ResponseWrapper(localName = "LogOutResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.LogOutResponse")
    public Boolean logOut(
        @WebParam(name = "uniqueID", targetNamespace = "http://tempuri.org/")
        String uniqueID);

    /**
     * 
     * @return
     *     returns com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring
     */
    @WebMethod(operationName = "ListBioIDDevices", action = "http://tempuri.org/IBasicBioSurveillanceService/ListBioIDDevices")
    @WebResult(name = "ListBioIDDevicesResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "ListBioIDDevices", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListBioIDDevices")
    @ResponseWrapper(localName = "ListBioIDDevicesResponse", targetNamespace = "http://tempuri.org/", className = "org.tempuri.ListBioIDDevicesResponse")
    public ArrayOfstring listBioIDDevices();

}
