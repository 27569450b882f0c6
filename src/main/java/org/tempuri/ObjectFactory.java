/*
 * Serves as the JAXB registry for the SOAP request and response wrapper types in this package.
 * Each no-argument factory returns a new, empty wrapper. Each element factory takes one child
 * value and wraps it in a JAXBElement that carries its XML name, its declared Java type and the
 * enclosing wrapper class as scope. The QName constants at the top supply those names, and one
 * constant can serve several scopes. JAXB reads the annotations here to map child elements when
 * marshalling and unmarshalling, and client code can call the same methods to build requests. All
 * fields are static final, so no call leaves state behind for a later one.
 */
package org.tempuri;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfint;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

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

@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName in this class uses the same namespace, so two constants differ only in their
     * local part, which is the tag written on the wire. Each local part of the form Operation plus
     * "Result" is used only as a child of the matching Operation plus "Response" wrapper; this one
     * sits inside ListBioIDDevicesResponse.
     */
    private static final QName _ListBioIDDevicesResponseListBioIDDevicesResult_QNAME = new QName(
            "http://tempuri.org/", "ListBioIDDevicesResult");
    /**
     * The "sInfo" tag serves three scopes. UpdateUser and EnrollUser wrap a SubjectInfo under it,
     * while UpdateUserDetails wraps a SubjectDetails. The Java type a reader gets back therefore
     * depends on which request contains the element.
     */
    private static final QName _UpdateUserSInfo_QNAME = new QName("http://tempuri.org/", "sInfo");
    /**
     * The "images" tag is used in four scopes with two value types: ImageList inside UpdateUser
     * and EnrollUser, and ArrayOfbase64Binary inside IdentifySubject and VerifySubject. The
     * constant's name mentions only UpdateUser, so search for its uses rather than trusting the
     * name when changing it.
     */
    private static final QName _UpdateUserImages_QNAME = new QName("http://tempuri.org/", "images");
    private static final QName _GetCameraSettingsResponseGetCameraSettingsResult_QNAME = new QName(
            "http://tempuri.org/", "GetCameraSettingsResult");
    private static final QName _GetRunningCamerasResponseGetRunningCamerasResult_QNAME = new QName(
        "http://tempuri.org/", "GetRunningCamerasResult");
    /**
     * This "SubjectCode" with a capital S is shared by DeleteUser, GetUserPhotos and GetUserInfo.
     * VerifySubject uses a separate lowercase "subjectCode" constant further down. XML names are
     * case-sensitive, so merging the two would change the tag that one of those requests writes.
     */
    private static final QName _DeleteUserSubjectCode_QNAME = new QName(
        "http://tempuri.org/", "SubjectCode");
    private static final QName _GetAlarmFacesWithScoreResponseGetAlarmFacesWithScoreResult_QNAME = new QName(
        "http://tempuri.org/", "GetAlarmFacesWithScoreResult");
    /**
     * The plural "tokens" belongs only to DeleteDevices and carries an ArrayOfstring. The singular
     * "token" further down wraps one String for GetDevice, UpdateDevice and InsertDevice.
     */
    private static final QName _DeleteDevicesTokens_QNAME = new QName(
        "http://tempuri.org/", "tokens");
    /**
     * StopSource, StartSource and DeleteSource all write their String argument under this one
     * "sourceId" tag, so editing it changes all three requests at once.
     */
    private static final QName _StopSourceSourceId_QNAME = new QName(
        "http://tempuri.org/", "sourceId");
    /**
     * GetAlarmIDsWithFilter and SearchAlarmIDs both send their search text under "keyword". Both
     * of their responses come back as ArrayOfint.
     */
    private static final QName _GetAlarmIDsWithFilterKeyword_QNAME = new QName(
        "http://tempuri.org/", "keyword");
    private static final QName _GetAlarmFacesResponseGetAlarmFacesResult_QNAME = new QName(
        "http://tempuri.org/", "GetAlarmFacesResult");
    private static final QName _LogInDeviceName_QNAME = new QName(
        "http://tempuri.org/", "deviceName");
    /**
     * LogIn and LogOut both write "uniqueID" through this constant, so a change here alters both
     * messages.
     */
    private static final QName _LogInUniqueID_QNAME = new QName(
        "http://tempuri.org/", "uniqueID");



    /**
     * ListGroupsResult comes back as string-to-string key/value pairs rather than GroupInfo
     * objects. A full GroupInfo is only returned by GetGroupInfo, for one name at a time.
     */
    private static final QName _ListGroupsResponseListGroupsResult_QNAME = new QName(
        "http://tempuri.org/", "ListGroupsResult");
    private static final QName _DetectFacesResponseDetectFacesResult_QNAME = new QName(
        "http://tempuri.org/", "DetectFacesResult");
    /**
     * The "cameraName" tag is shared by GetAddressCamera and GetCameraSettings, and both wrap a
     * plain String under it.
     */
    private static final QName _GetAddressCameraCameraName_QNAME = new QName(
            "http://tempuri.org/", "cameraName");
    private static final QName _GetAlarmIDsWithFilterResponseGetAlarmIDsWithFilterResult_QNAME = new QName(
        "http://tempuri.org/", "GetAlarmIDsWithFilterResult");
    private static final QName _AddMediaMedia_QNAME = new QName(
        "http://tempuri.org/", "media");
    private static final QName _ListUsersResponseListUsersResult_QNAME = new QName(
        "http://tempuri.org/", "ListUsersResult");
    /**
     * The "name" tag is used by GetGroupInfo and also by UpdateDevice and InsertDevice, even
     * though the constant's name mentions only the group lookup. DeleteGroup does not use it; it
     * has its own "groupName" tag.
     */
    private static final QName _GetGroupInfoName_QNAME = new QName(
        "http://tempuri.org/", "name");
    /**
     * The "token" tag holds a single String. GetDevice, UpdateDevice and InsertDevice all write it
     * through this constant.
     */
    private static final QName _GetDeviceToken_QNAME = new QName(
        "http://tempuri.org/", "token");
    private static final QName _IdentifySubjectResponseIdentifySubjectResult_QNAME = new QName(
        "http://tempuri.org/", "IdentifySubjectResult");
    private static final QName _GetDetectionAlarmIDSinceResponseGetDetectionAlarmIDSinceResult_QNAME = new QName(
        "http://tempuri.org/", "GetDetectionAlarmIDSinceResult");
    private static final QName _GetDatabaseStatisticResponseGetDatabaseStatisticResult_QNAME = new QName(
        "http://tempuri.org/", "GetDatabaseStatisticResult");
    private static final QName _AddCameraCamera_QNAME = new QName(
        "http://tempuri.org/", "camera");
    private static final QName _ListDevicesResponseListDevicesResult_QNAME = new QName(
        "http://tempuri.org/", "ListDevicesResult");
    /**
     * UpdateCamera sends the new camera data under "cameraInfo", while AddCamera sends the same
     * Camera type under the different tag "camera". The two constants cannot replace one another.
     */
    private static final QName _UpdateCameraCameraInfo_QNAME = new QName(
        "http://tempuri.org/", "cameraInfo");
    /**
     * UpdateCamera carries the existing identifier as a separate String under "oldCameraId", next
     * to the new data in cameraInfo.
     */
    private static final QName _UpdateCameraOldCameraId_QNAME = new QName(
        "http://tempuri.org/", "oldCameraId");
    /**
     * UpdateGroup and InsertGroup both wrap a GroupInfo under "grInfo". UpdateGroup adds
     * "oldName", declared next, beside it.
     */
    private static final QName _UpdateGroupGrInfo_QNAME = new QName(
        "http://tempuri.org/", "grInfo");
    private static final QName _UpdateGroupOldName_QNAME = new QName(
        "http://tempuri.org/", "oldName");
    /**
     * The "comments" tag is written by both UpdateDevice and InsertDevice. Together with "name"
     * and "token", those two requests write the same three String children.
     */
    private static final QName _UpdateDeviceComments_QNAME = new QName(
        "http://tempuri.org/", "comments");
    private static final QName _GetUserInfoResponseGetUserInfoResult_QNAME = new QName(
        "http://tempuri.org/", "GetUserInfoResult");
    private static final QName _GetAlarmResponseGetAlarmResult_QNAME = new QName(
        "http://tempuri.org/", "GetAlarmResult");
    private static final QName _GetServiceIDResponseGetServiceIDResult_QNAME = new QName(
        "http://tempuri.org/", "GetServiceIDResult");
    /**
     * UpdateMedia sends the existing id under "oldMediaId" and the new data under "mediaInfo".
     * AddMedia wraps the same Media type under the plain "media" tag.
     */
    private static final QName _UpdateMediaOldMediaId_QNAME = new QName(
        "http://tempuri.org/", "oldMediaId");
    private static final QName _UpdateMediaMediaInfo_QNAME = new QName(
        "http://tempuri.org/", "mediaInfo");
    private static final QName _SearchAlarmIDsResponseSearchAlarmIDsResult_QNAME = new QName(
        "http://tempuri.org/", "SearchAlarmIDsResult");
    private static final QName _GetAddressCameraResponseGetAddressCameraResult_QNAME = new QName(
        "http://tempuri.org/", "GetAddressCameraResult");
    private static final QName _ListUpdateUsersResponseListUpdateUsersResult_QNAME = new QName(
        "http://tempuri.org/", "ListUpdateUsersResult");
    /**
     * DetectFaces has two children: a DetectionSettings object under "settings" and the raw
     * picture bytes under "image", declared next.
     */
    private static final QName _DetectFacesSettings_QNAME = new QName(
        "http://tempuri.org/", "settings");
    private static final QName _DetectFacesImage_QNAME = new QName(
        "http://tempuri.org/", "image");
    private static final QName _GetFrameImageResponseGetFrameImageResult_QNAME = new QName(
        "http://tempuri.org/", "GetFrameImageResult");
    private static final QName _GetIdentificationAlarmIDSinceResponseGetIdentificationAlarmIDSinceResult_QNAME = new QName(
        "http://tempuri.org/", "GetIdentificationAlarmIDSinceResult");
    private static final QName _GetCandidatesResponseGetCandidatesResult_QNAME = new QName(
        "http://tempuri.org/", "GetCandidatesResult");
    private static final QName _DeleteGroupGroupName_QNAME = new QName(
        "http://tempuri.org/", "groupName");
    /**
     * VerifyImages carries two byte arrays, "testImage" and "trainingImage". Swapping the
     * constants in their factories would swap which picture the service receives under each tag.
     */
    private static final QName _VerifyImagesTestImage_QNAME = new QName(
        "http://tempuri.org/", "testImage");
    private static final QName _VerifyImagesTrainingImage_QNAME = new QName(
        "http://tempuri.org/", "trainingImage");
    private static final QName _GetInactiveCamerasResponseGetInactiveCamerasResult_QNAME = new QName(
        "http://tempuri.org/", "GetInactiveCamerasResult");
    private static final QName _GetDeviceResponseGetDeviceResult_QNAME = new QName(
        "http://tempuri.org/", "GetDeviceResult");
    private static final QName _GetUserPhotosResponseGetUserPhotosResult_QNAME = new QName(
        "http://tempuri.org/", "GetUserPhotosResult");
    /**
     * This is the lowercase "subjectCode", used only by VerifySubject. It is a different element
     * name from the capitalised "SubjectCode" the user lookups use.
     */
    private static final QName _VerifySubjectSubjectCode_QNAME = new QName(
        "http://tempuri.org/", "subjectCode");
    private static final QName _GetAlarmIDSinceResponseGetAlarmIDSinceResult_QNAME = new QName(
        "http://tempuri.org/", "GetAlarmIDSinceResult");
    private static final QName _GetGroupInfoResponseGetGroupInfoResult_QNAME = new QName(
        "http://tempuri.org/", "GetGroupInfoResult");
    private static final QName _GetActiveCamerasResponseGetActiveCamerasResult_QNAME = new QName(
        "http://tempuri.org/", "GetActiveCamerasResult");

    /**
     * The class declares no instance fields, so every instance behaves the same. Keep the
     * constructor public and without arguments so that the registry can still be created by plain
     * reflection.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a separate, empty wrapper whose children the caller sets
     * afterwards. Because JAXB learns the package's types from the return types of this class's
     * methods, a wrapper type without a factory here would be unknown to a package-built context.
     */
    public UpdateUser createUpdateUser() {
        return new UpdateUser();
    }

    public GetCameraSettingsResponse createGetCameraSettingsResponse() {
        return new GetCameraSettingsResponse();
    }

    public GetRunningCamerasResponse createGetRunningCamerasResponse() {
        return new GetRunningCamerasResponse();
    }

    /**
     * Several wrapper types built here, such as StartSourceResponse, ChangeSettings and
     * LogInResponse, have no element factory further down. For those types, this class only
     * provides the empty instance.
     */
    public StartSourceResponse createStartSourceResponse() {
        return new StartSourceResponse();
    }

    public DeleteDevices createDeleteDevices() {
        return new DeleteDevices();
    }

    /**
     * IdentifySubject's only child built in this class is its "images" list, wrapped as
     * ArrayOfbase64Binary. Its response returns string-to-double pairs under
     * IdentifySubjectResult.
     */
    public IdentifySubject createIdentifySubject() {
        return new IdentifySubject();
    }

    public StopSource createStopSource() {
        return new StopSource();
    }

    public GetAlarmIDsWithFilter createGetAlarmIDsWithFilter() {
        return new GetAlarmIDsWithFilter();
    }

    public ChangeSettings createChangeSettings() {
        return new ChangeSettings();
    }

    /**
     * LogIn has two String children built below, deviceName and uniqueID. LogOut, created further
     * down, reuses only the uniqueID constant.
     */
    public LogIn createLogIn() {
        return new LogIn();
    }



    public ListGroupsResponse createListGroupsResponse() {
        return new ListGroupsResponse();
    }

    public GetAddressCamera createGetAddressCamera() {
        return new GetAddressCamera();
    }

    public GetDatabaseStatistic createGetDatabaseStatistic() {
        return new GetDatabaseStatistic();
    }

    public LogInResponse createLogInResponse() {
        return new LogInResponse();
    }

    public GetUserPhotos createGetUserPhotos() {
        return new GetUserPhotos();
    }

    public ListUsersResponse createListUsersResponse() {
        return new ListUsersResponse();
    }

    public SearchAlarmIDs createSearchAlarmIDs() {
        return new SearchAlarmIDs();
    }

    public ListUpdateUsers createListUpdateUsers() {
        return new ListUpdateUsers();
    }

    public ListGroups createListGroups() {
        return new ListGroups();
    }

    public GetDevice createGetDevice() {
        return new GetDevice();
    }

    public GetRunningCameras createGetRunningCameras() {
        return new GetRunningCameras();
    }

    public GetLastDetectionAlarmID createGetLastDetectionAlarmID() {
        return new GetLastDetectionAlarmID();
    }

    public UpdateMediaResponse createUpdateMediaResponse() {
        return new UpdateMediaResponse();
    }

    public GetAlarm createGetAlarm() {
        return new GetAlarm();
    }

    /**
     * UpdateCamera is one of the few requests with two element factories below, cameraInfo and
     * oldCameraId. Set both children before sending.
     */
    public UpdateCamera createUpdateCamera() {
        return new UpdateCamera();
    }

    public UpdateDevice createUpdateDevice() {
        return new UpdateDevice();
    }

    public GetLastAlarmIDResponse createGetLastAlarmIDResponse() {
        return new GetLastAlarmIDResponse();
    }

    public LogOutResponse createLogOutResponse() {
        return new LogOutResponse();
    }

    public GetLastDetectionAlarmIDResponse createGetLastDetectionAlarmIDResponse() {
        return new GetLastDetectionAlarmIDResponse();
    }

    public GetAlarmResponse createGetAlarmResponse() {
        return new GetAlarmResponse();
    }

    public LogOut createLogOut() {
        return new LogOut();
    }

    public GetServiceIDResponse createGetServiceIDResponse() {
        return new GetServiceIDResponse();
    }

    public UpdateMedia createUpdateMedia() {
        return new UpdateMedia();
    }

    public StartSource createStartSource() {
        return new StartSource();
    }

    public ListUsers createListUsers() {
        return new ListUsers();
    }

    public SearchAlarmIDsResponse createSearchAlarmIDsResponse() {
        return new SearchAlarmIDsResponse();
    }

    public VerifyImagesResponse createVerifyImagesResponse() {
        return new VerifyImagesResponse();
    }

    public EnrollUserResponse createEnrollUserResponse() {
        return new EnrollUserResponse();
    }

    public GetAddressCameraResponse createGetAddressCameraResponse() {
        return new GetAddressCameraResponse();
    }

    public ListUpdateUsersResponse createListUpdateUsersResponse() {
        return new ListUpdateUsersResponse();
    }

    /**
     * DetectFaces pairs with DetectFacesResponse, whose result is an ArrayOfFaceDetails. The
     * request side wraps a DetectionSettings and a byte array.
     */
    public DetectFaces createDetectFaces() {
        return new DetectFaces();
    }

    public GetAlarmFacesWithScore createGetAlarmFacesWithScore() {
        return new GetAlarmFacesWithScore();
    }

    public GetFrameImageResponse createGetFrameImageResponse() {
        return new GetFrameImageResponse();
    }

    public UpdateUserDetailsResponse createUpdateUserDetailsResponse() {
        return new UpdateUserDetailsResponse();
    }

    public GetLastAlarmID createGetLastAlarmID() {
        return new GetLastAlarmID();
    }

    public DeleteSource createDeleteSource() {
        return new DeleteSource();
    }

    public GetUserInfo createGetUserInfo() {
        return new GetUserInfo();
    }

    public GetLastIdentificationAlarmIDResponse createGetLastIdentificationAlarmIDResponse() {
        return new GetLastIdentificationAlarmIDResponse();
    }

    public GetAlarmFaces createGetAlarmFaces() {
        return new GetAlarmFaces();
    }

    public UpdateUserResponse createUpdateUserResponse() {
        return new UpdateUserResponse();
    }

    public GetAlarmIDSince createGetAlarmIDSince() {
        return new GetAlarmIDSince();
    }

    public DeleteGroup createDeleteGroup() {
        return new DeleteGroup();
    }

    public ChangeSettingsResponse createChangeSettingsResponse() {
        return new ChangeSettingsResponse();
    }

    public GetInactiveCamerasResponse createGetInactiveCamerasResponse() {
        return new GetInactiveCamerasResponse();
    }

    public EnrollUser createEnrollUser() {
        return new EnrollUser();
    }

    public GetActiveCameras createGetActiveCameras() {
        return new GetActiveCameras();
    }

    public ListDevices createListDevices() {
        return new ListDevices();
    }

    public VerifySubject createVerifySubject() {
        return new VerifySubject();
    }

    public GetDetectionAlarmIDSince createGetDetectionAlarmIDSince() {
        return new GetDetectionAlarmIDSince();
    }

    public GetUserPhotosResponse createGetUserPhotosResponse() {
        return new GetUserPhotosResponse();
    }

    public GetAlarmIDSinceResponse createGetAlarmIDSinceResponse() {
        return new GetAlarmIDSinceResponse();
    }

    public GetFrameImage createGetFrameImage() {
        return new GetFrameImage();
    }

    public ListBioIDDevicesResponse createListBioIDDevicesResponse() {
        return new ListBioIDDevicesResponse();
    }

    public DeleteUserResponse createDeleteUserResponse() {
        return new DeleteUserResponse();
    }

    public DeleteSourceResponse createDeleteSourceResponse() {
        return new DeleteSourceResponse();
    }

    public DeleteUser createDeleteUser() {
        return new DeleteUser();
    }

    public GetAlarmFacesWithScoreResponse createGetAlarmFacesWithScoreResponse() {
        return new GetAlarmFacesWithScoreResponse();
    }

    public VerifySubjectResponse createVerifySubjectResponse() {
        return new VerifySubjectResponse();
    }

    public UpdateCameraResponse createUpdateCameraResponse() {
        return new UpdateCameraResponse();
    }

    public GetCandidates createGetCandidates() {
        return new GetCandidates();
    }

    public GetAlarmFacesResponse createGetAlarmFacesResponse() {
        return new GetAlarmFacesResponse();
    }

    public DetectFacesResponse createDetectFacesResponse() {
        return new DetectFacesResponse();
    }

    public UpdateUserDetails createUpdateUserDetails() {
        return new UpdateUserDetails();
    }

    public InsertGroupResponse createInsertGroupResponse() {
        return new InsertGroupResponse();
    }

    public StopSourceResponse createStopSourceResponse() {
        return new StopSourceResponse();
    }

    public GetAlarmIDsWithFilterResponse createGetAlarmIDsWithFilterResponse() {
        return new GetAlarmIDsWithFilterResponse();
    }

    public AddMedia createAddMedia() {
        return new AddMedia();
    }

    public UpdateGroupResponse createUpdateGroupResponse() {
        return new UpdateGroupResponse();
    }

    public GetGroupInfo createGetGroupInfo() {
        return new GetGroupInfo();
    }

    public IdentifySubjectResponse createIdentifySubjectResponse() {
        return new IdentifySubjectResponse();
    }

    public GetDetectionAlarmIDSinceResponse createGetDetectionAlarmIDSinceResponse() {
        return new GetDetectionAlarmIDSinceResponse();
    }

    public GetIdentificationAlarmIDSince createGetIdentificationAlarmIDSince() {
        return new GetIdentificationAlarmIDSince();
    }

    public GetDatabaseStatisticResponse createGetDatabaseStatisticResponse() {
        return new GetDatabaseStatisticResponse();
    }

    public AddCamera createAddCamera() {
        return new AddCamera();
    }

    public AddCameraResponse createAddCameraResponse() {
        return new AddCameraResponse();
    }

    public ListDevicesResponse createListDevicesResponse() {
        return new ListDevicesResponse();
    }

    public UpdateGroup createUpdateGroup() {
        return new UpdateGroup();
    }

    public GetUserInfoResponse createGetUserInfoResponse() {
        return new GetUserInfoResponse();
    }

    public DeleteGroupResponse createDeleteGroupResponse() {
        return new DeleteGroupResponse();
    }

    public AddMediaResponse createAddMediaResponse() {
        return new AddMediaResponse();
    }

    public ListBioIDDevices createListBioIDDevices() {
        return new ListBioIDDevices();
    }

    public GetServiceID createGetServiceID() {
        return new GetServiceID();
    }

    public InsertDevice createInsertDevice() {
        return new InsertDevice();
    }

    public GetLastIdentificationAlarmID createGetLastIdentificationAlarmID() {
        return new GetLastIdentificationAlarmID();
    }

    public DeleteDevicesResponse createDeleteDevicesResponse() {
        return new DeleteDevicesResponse();
    }

    public InsertGroup createInsertGroup() {
        return new InsertGroup();
    }

    public GetIdentificationAlarmIDSinceResponse createGetIdentificationAlarmIDSinceResponse() {
        return new GetIdentificationAlarmIDSinceResponse();
    }

    public GetCandidatesResponse createGetCandidatesResponse() {
        return new GetCandidatesResponse();
    }

    public VerifyImages createVerifyImages() {
        return new VerifyImages();
    }

    public GetCameraSettings createGetCameraSettings() {
        return new GetCameraSettings();
    }

    public UpdateDeviceResponse createUpdateDeviceResponse() {
        return new UpdateDeviceResponse();
    }

    public InsertDeviceResponse createInsertDeviceResponse() {
        return new InsertDeviceResponse();
    }

    public GetDeviceResponse createGetDeviceResponse() {
        return new GetDeviceResponse();
    }

    public GetInactiveCameras createGetInactiveCameras() {
        return new GetInactiveCameras();
    }

    public GetGroupInfoResponse createGetGroupInfoResponse() {
        return new GetGroupInfoResponse();
    }

    public GetActiveCamerasResponse createGetActiveCamerasResponse() {
        return new GetActiveCamerasResponse();
    }

    /**
     * Each element factory passes four things to the JAXBElement constructor: a QName from the
     * constants above, the declared Java class, the scope class and the value. Every factory in
     * this class names the same scope class in its annotation and in its third argument, and uses
     * the same local part in both places; keep them matched when editing. Passing null gives an
     * element whose isNil() is true.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ListBioIDDevicesResult", scope = ListBioIDDevicesResponse.class)
    public JAXBElement<ArrayOfstring> createListBioIDDevicesResponseListBioIDDevicesResult(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_ListBioIDDevicesResponseListBioIDDevicesResult_QNAME, ArrayOfstring.class, ListBioIDDevicesResponse.class, value);
    }

    /**
     * UpdateUser sends its subject data under sInfo and its pictures under images as an ImageList.
     * createEnrollUserSInfo and createEnrollUserImages at the bottom build the same pair of tags
     * and types for EnrollUser.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sInfo", scope = UpdateUser.class)
    public JAXBElement<SubjectInfo> createUpdateUserSInfo(SubjectInfo value) {
        return new JAXBElement<SubjectInfo>(_UpdateUserSInfo_QNAME, SubjectInfo.class, UpdateUser.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "images", scope = UpdateUser.class)
    public JAXBElement<ImageList> createUpdateUserImages(ImageList value) {
        return new JAXBElement<ImageList>(_UpdateUserImages_QNAME, ImageList.class, UpdateUser.class, value);
    }

    /**
     * GetCameraSettingsResponse returns one CameraSettings object as its single Result child. The
     * matching request names the camera through the shared cameraName constant.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetCameraSettingsResult", scope = GetCameraSettingsResponse.class)
    public JAXBElement<CameraSettings> createGetCameraSettingsResponseGetCameraSettingsResult(CameraSettings value) {
    	return new JAXBElement<CameraSettings>(_GetCameraSettingsResponseGetCameraSettingsResult_QNAME, CameraSettings.class, GetCameraSettingsResponse.class, value);
    }

    /**
     * Running cameras come back as an ArrayOfstring, the same type used by the GetActiveCameras
     * and GetInactiveCameras results. Code that reads any of the three can unwrap them the same
     * way.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetRunningCamerasResult", scope = GetRunningCamerasResponse.class)
    public JAXBElement<ArrayOfstring> createGetRunningCamerasResponseGetRunningCamerasResult(ArrayOfstring value) {
    	return new JAXBElement<ArrayOfstring>(_GetRunningCamerasResponseGetRunningCamerasResult_QNAME, ArrayOfstring.class, GetRunningCamerasResponse.class, value);
    }

    /**
     * For example, calling this with "A1" gives an element whose local name is SubjectCode, whose
     * declared type is String and whose scope is DeleteUser. JAXB uses that element only as a
     * child of the DeleteUser wrapper.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "SubjectCode", scope = DeleteUser.class)
    public JAXBElement<String> createDeleteUserSubjectCode(String value) {
    	return new JAXBElement<String>(_DeleteUserSubjectCode_QNAME, String.class, DeleteUser.class, value);
    }

    /**
     * GetAlarmFacesWithScore returns an ArrayOfFaceInfo, while plain GetAlarmFaces further down
     * returns an ImageList. The two alarm-face calls therefore need different code to unwrap their
     * results.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAlarmFacesWithScoreResult", scope = GetAlarmFacesWithScoreResponse.class)
    public JAXBElement<ArrayOfFaceInfo> createGetAlarmFacesWithScoreResponseGetAlarmFacesWithScoreResult(ArrayOfFaceInfo value) {
    	return new JAXBElement<ArrayOfFaceInfo>(_GetAlarmFacesWithScoreResponseGetAlarmFacesWithScoreResult_QNAME, ArrayOfFaceInfo.class, GetAlarmFacesWithScoreResponse.class, value);
    }

    /**
     * DeleteDevices wraps its tokens in an ArrayOfstring, so one request carries a list of tokens
     * rather than a single one.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "tokens", scope = DeleteDevices.class)
    public JAXBElement<ArrayOfstring> createDeleteDevicesTokens(ArrayOfstring value) {
    	return new JAXBElement<ArrayOfstring>(_DeleteDevicesTokens_QNAME, ArrayOfstring.class, DeleteDevices.class, value);
    }

    /**
     * This uses the same "images" QName as UpdateUser, but with ArrayOfbase64Binary as the
     * declared type. The scope argument is what tells JAXB which mapping applies: an "images"
     * element read inside IdentifySubject becomes ArrayOfbase64Binary, while the same tag inside
     * UpdateUser becomes ImageList.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "images", scope = IdentifySubject.class)
    public JAXBElement<ArrayOfbase64Binary> createIdentifySubjectImages(ArrayOfbase64Binary value) {
    	return new JAXBElement<ArrayOfbase64Binary>(_UpdateUserImages_QNAME, ArrayOfbase64Binary.class, IdentifySubject.class, value);
    }

    /**
     * StopSource, StartSource and DeleteSource differ only in the scope class they pass; all three
     * wrap a String under the shared sourceId name.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sourceId", scope = StopSource.class)
    public JAXBElement<String> createStopSourceSourceId(String value) {
    	return new JAXBElement<String>(_StopSourceSourceId_QNAME, String.class, StopSource.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "keyword", scope = GetAlarmIDsWithFilter.class)
    public JAXBElement<String> createGetAlarmIDsWithFilterKeyword(String value) {
    	return new JAXBElement<String>(_GetAlarmIDsWithFilterKeyword_QNAME, String.class, GetAlarmIDsWithFilter.class, value);
    }

    /**
     * Alarm faces without scores come back as an ImageList, the same type that GetUserPhotos
     * returns and that UpdateUser and EnrollUser send.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAlarmFacesResult", scope = GetAlarmFacesResponse.class)
    public JAXBElement<ImageList> createGetAlarmFacesResponseGetAlarmFacesResult(ImageList value) {
    	return new JAXBElement<ImageList>(_GetAlarmFacesResponseGetAlarmFacesResult_QNAME, ImageList.class, GetAlarmFacesResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "deviceName", scope = LogIn.class)
    public JAXBElement<String> createLogInDeviceName(String value) {
    	return new JAXBElement<String>(_LogInDeviceName_QNAME, String.class, LogIn.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "uniqueID", scope = LogIn.class)
    public JAXBElement<String> createLogInUniqueID(String value) {
    	return new JAXBElement<String>(_LogInUniqueID_QNAME, String.class, LogIn.class, value);
    }

    /**
     * The string-to-string pairs are wrapped as a single ArrayOfKeyValuePairOfstringstring child
     * of ListGroupsResponse.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ListGroupsResult", scope = ListGroupsResponse.class)
    public JAXBElement<ArrayOfKeyValuePairOfstringstring> createListGroupsResponseListGroupsResult(ArrayOfKeyValuePairOfstringstring value) {
    	return new JAXBElement<ArrayOfKeyValuePairOfstringstring>(_ListGroupsResponseListGroupsResult_QNAME, ArrayOfKeyValuePairOfstringstring.class, ListGroupsResponse.class, value);
    }

    /**
     * UpdateUserDetails reuses the sInfo QName but declares SubjectDetails, not SubjectInfo.
     * Changing the declared class here without changing the parameter type would fail to compile,
     * because the generic type and the class argument must agree.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sInfo", scope = UpdateUserDetails.class)
    public JAXBElement<SubjectDetails> createUpdateUserDetailsSInfo(SubjectDetails value) {
    	return new JAXBElement<SubjectDetails>(_UpdateUserSInfo_QNAME, SubjectDetails.class, UpdateUserDetails.class, value);
    }

    /**
     * DetectFacesResult is an ArrayOfFaceDetails and is the only Result child of
     * DetectFacesResponse built here.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "DetectFacesResult", scope = DetectFacesResponse.class)
    public JAXBElement<ArrayOfFaceDetails> createDetectFacesResponseDetectFacesResult(ArrayOfFaceDetails value) {
    	return new JAXBElement<ArrayOfFaceDetails>(_DetectFacesResponseDetectFacesResult_QNAME, ArrayOfFaceDetails.class, DetectFacesResponse.class, value);
    }

    /**
     * GetAddressCamera sends one camera name, and its response, further down, carries a single
     * String under GetAddressCameraResult.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cameraName", scope = GetAddressCamera.class)
    public JAXBElement<String> createGetAddressCameraCameraName(String value) {
        return new JAXBElement<String>(_GetAddressCameraCameraName_QNAME, String.class, GetAddressCamera.class, value);
    }

    /**
     * Alarm identifiers come back as ArrayOfint here, as they do in SearchAlarmIDs,
     * GetAlarmIDSince, GetDetectionAlarmIDSince and GetIdentificationAlarmIDSince.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAlarmIDsWithFilterResult", scope = GetAlarmIDsWithFilterResponse.class)
    public JAXBElement<ArrayOfint> createGetAlarmIDsWithFilterResponseGetAlarmIDsWithFilterResult(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_GetAlarmIDsWithFilterResponseGetAlarmIDsWithFilterResult_QNAME, ArrayOfint.class, GetAlarmIDsWithFilterResponse.class, value);
    }

    /**
     * AddMedia wraps a whole Media object under "media". UpdateMedia sends the same type under
     * "mediaInfo" together with the old id.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "media", scope = AddMedia.class)
    public JAXBElement<Media> createAddMediaMedia(Media value) {
        return new JAXBElement<Media>(_AddMediaMedia_QNAME, Media.class, AddMedia.class, value);
    }

    
    /**
     * This shares the capitalised SubjectCode constant with DeleteUser and GetUserInfo, and only
     * the GetUserPhotos scope sets it apart.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "SubjectCode", scope = GetUserPhotos.class)
    public JAXBElement<String> createGetUserPhotosSubjectCode(String value) {
        return new JAXBElement<String>(_DeleteUserSubjectCode_QNAME, String.class, GetUserPhotos.class, value);
    }

    /**
     * ListUsersResult is a plain ArrayOfstring. ListUpdateUsersResult further down pairs each
     * string with a dateTime instead.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ListUsersResult", scope = ListUsersResponse.class)
    public JAXBElement<ArrayOfstring> createListUsersResponseListUsersResult(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_ListUsersResponseListUsersResult_QNAME, ArrayOfstring.class, ListUsersResponse.class, value);
    }
    
    /**
     * SearchAlarmIDs reuses the keyword QName from GetAlarmIDsWithFilter, and its scope keeps the
     * two requests' elements apart.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "keyword", scope = SearchAlarmIDs.class)
    public JAXBElement<String> createSearchAlarmIDsKeyword(String value) {
        return new JAXBElement<String>(_GetAlarmIDsWithFilterKeyword_QNAME, String.class, SearchAlarmIDs.class, value);
    }
    
    /**
     * GetGroupInfo sends the group's name under the shared "name" tag, and its response returns a
     * single GroupInfo under GetGroupInfoResult.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "name", scope = GetGroupInfo.class)
    public JAXBElement<String> createGetGroupInfoName(String value) {
        return new JAXBElement<String>(_GetGroupInfoName_QNAME, String.class, GetGroupInfo.class, value);
    }
    
    /**
     * GetDevice looks up one device by a String token, and its response returns one MobileDevice.
     * ListDevices returns them as an ArrayOfMobileDevice.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "token", scope = GetDevice.class)
    public JAXBElement<String> createGetDeviceToken(String value) {
        return new JAXBElement<String>(_GetDeviceToken_QNAME, String.class, GetDevice.class, value);
    }

    /**
     * IdentifySubjectResult is an ArrayOfKeyValuePairOfstringdouble, so each entry pairs a string
     * key with a double.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "IdentifySubjectResult", scope = IdentifySubjectResponse.class)
    public JAXBElement<ArrayOfKeyValuePairOfstringdouble> createIdentifySubjectResponseIdentifySubjectResult(ArrayOfKeyValuePairOfstringdouble value) {
        return new JAXBElement<ArrayOfKeyValuePairOfstringdouble>(_IdentifySubjectResponseIdentifySubjectResult_QNAME, ArrayOfKeyValuePairOfstringdouble.class, IdentifySubjectResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetDetectionAlarmIDSinceResult", scope = GetDetectionAlarmIDSinceResponse.class)
    public JAXBElement<ArrayOfint> createGetDetectionAlarmIDSinceResponseGetDetectionAlarmIDSinceResult(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_GetDetectionAlarmIDSinceResponseGetDetectionAlarmIDSinceResult_QNAME, ArrayOfint.class, GetDetectionAlarmIDSinceResponse.class, value);
    }

    /**
     * GetDatabaseStatisticResponse carries one DatabaseStatistics object. The request wrapper
     * built above has no element factory here.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetDatabaseStatisticResult", scope = GetDatabaseStatisticResponse.class)
    public JAXBElement<DatabaseStatistics> createGetDatabaseStatisticResponseGetDatabaseStatisticResult(DatabaseStatistics value) {
        return new JAXBElement<DatabaseStatistics>(_GetDatabaseStatisticResponseGetDatabaseStatisticResult_QNAME, DatabaseStatistics.class, GetDatabaseStatisticResponse.class, value);
    }

    /**
     * AddCamera's only wrapped child is the Camera under "camera".
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "camera", scope = AddCamera.class)
    public JAXBElement<Camera> createAddCameraCamera(Camera value) {
        return new JAXBElement<Camera>(_AddCameraCamera_QNAME, Camera.class, AddCamera.class, value);
    }

    /**
     * ListDevicesResult wraps an ArrayOfMobileDevice inside ListDevicesResponse.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ListDevicesResult", scope = ListDevicesResponse.class)
    public JAXBElement<ArrayOfMobileDevice> createListDevicesResponseListDevicesResult(ArrayOfMobileDevice value) {
        return new JAXBElement<ArrayOfMobileDevice>(_ListDevicesResponseListDevicesResult_QNAME, ArrayOfMobileDevice.class, ListDevicesResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cameraInfo", scope = UpdateCamera.class)
    public JAXBElement<Camera> createUpdateCameraCameraInfo(Camera value) {
        return new JAXBElement<Camera>(_UpdateCameraCameraInfo_QNAME, Camera.class, UpdateCamera.class, value);
    }

    /**
     * The old identifier is a plain String, separate from the Camera object in cameraInfo, so an
     * update can name the record it replaces.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "oldCameraId", scope = UpdateCamera.class)
    public JAXBElement<String> createUpdateCameraOldCameraId(String value) {
        return new JAXBElement<String>(_UpdateCameraOldCameraId_QNAME, String.class, UpdateCamera.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "grInfo", scope = UpdateGroup.class)
    public JAXBElement<GroupInfo> createUpdateGroupGrInfo(GroupInfo value) {
        return new JAXBElement<GroupInfo>(_UpdateGroupGrInfo_QNAME, GroupInfo.class, UpdateGroup.class, value);
    }

    /**
     * UpdateGroup's oldName is a String, and its grInfo is the same GroupInfo type that
     * InsertGroup sends.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "oldName", scope = UpdateGroup.class)
    public JAXBElement<String> createUpdateGroupOldName(String value) {
        return new JAXBElement<String>(_UpdateGroupOldName_QNAME, String.class, UpdateGroup.class, value);
    }
    
    /**
     * UpdateDevice and InsertDevice build the same three String children, name, token and
     * comments, from the same constants. Only the scope class passed in differs.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "name", scope = UpdateDevice.class)
    public JAXBElement<String> createUpdateDeviceName(String value) {
        return new JAXBElement<String>(_GetGroupInfoName_QNAME, String.class, UpdateDevice.class, value);
    }
    
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "token", scope = UpdateDevice.class)
    public JAXBElement<String> createUpdateDeviceToken(String value) {
        return new JAXBElement<String>(_GetDeviceToken_QNAME, String.class, UpdateDevice.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "comments", scope = UpdateDevice.class)
    public JAXBElement<String> createUpdateDeviceComments(String value) {
        return new JAXBElement<String>(_UpdateDeviceComments_QNAME, String.class, UpdateDevice.class, value);
    }

    /**
     * GetUserInfoResult returns a SubjectInfo, the same type that EnrollUser and UpdateUser send
     * under sInfo.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetUserInfoResult", scope = GetUserInfoResponse.class)
    public JAXBElement<SubjectInfo> createGetUserInfoResponseGetUserInfoResult(SubjectInfo value) {
        return new JAXBElement<SubjectInfo>(_GetUserInfoResponseGetUserInfoResult_QNAME, SubjectInfo.class, GetUserInfoResponse.class, value);
    }

    /**
     * GetAlarmResponse carries one BioSurveillanceAlarm per call under GetAlarmResult.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAlarmResult", scope = GetAlarmResponse.class)
    public JAXBElement<BioSurveillanceAlarm> createGetAlarmResponseGetAlarmResult(BioSurveillanceAlarm value) {
        return new JAXBElement<BioSurveillanceAlarm>(_GetAlarmResponseGetAlarmResult_QNAME, BioSurveillanceAlarm.class, GetAlarmResponse.class, value);
    }

    /**
     * LogOut sends only uniqueID, wrapped with the same QName that LogIn uses, with LogOut as
     * scope.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "uniqueID", scope = LogOut.class)
    public JAXBElement<String> createLogOutUniqueID(String value) {
        return new JAXBElement<String>(_LogInUniqueID_QNAME, String.class, LogOut.class, value);
    }

    /**
     * GetServiceIDResult is a bare String inside GetServiceIDResponse.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetServiceIDResult", scope = GetServiceIDResponse.class)
        public JAXBElement<String> createGetServiceIDResponseGetServiceIDResult(String value) {
        return new JAXBElement<String>(_GetServiceIDResponseGetServiceIDResult_QNAME, String.class, GetServiceIDResponse.class, value);
    }

    /**
     * UpdateMedia has two element factories, this one and createUpdateMediaMediaInfo next. The old
     * id and the new Media are sent as separate children.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "oldMediaId", scope = UpdateMedia.class)
    public JAXBElement<String> createUpdateMediaOldMediaId(String value) {
        return new JAXBElement<String>(_UpdateMediaOldMediaId_QNAME, String.class, UpdateMedia.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "mediaInfo", scope = UpdateMedia.class)
    public JAXBElement<Media> createUpdateMediaMediaInfo(Media value) {
        return new JAXBElement<Media>(_UpdateMediaMediaInfo_QNAME, Media.class, UpdateMedia.class, value);
    }

    /**
     * StartSource wraps the same sourceId name as StopSource, with StartSource as scope.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sourceId", scope = StartSource.class)
    public JAXBElement<String> createStartSourceSourceId(String value) {
        return new JAXBElement<String>(_StopSourceSourceId_QNAME, String.class, StartSource.class, value);
    }

    /**
     * SearchAlarmIDsResult is an ArrayOfint, matching the result type of GetAlarmIDsWithFilter.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "SearchAlarmIDsResult", scope = SearchAlarmIDsResponse.class)
    public JAXBElement<ArrayOfint> createSearchAlarmIDsResponseSearchAlarmIDsResult(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_SearchAlarmIDsResponseSearchAlarmIDsResult_QNAME, ArrayOfint.class, SearchAlarmIDsResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAddressCameraResult", scope = GetAddressCameraResponse.class)
    public JAXBElement<String> createGetAddressCameraResponseGetAddressCameraResult(String value) {
        return new JAXBElement<String>(_GetAddressCameraResponseGetAddressCameraResult_QNAME, String.class, GetAddressCameraResponse.class, value);
    }

    /**
     * InsertDevice uses the shared "name" constant, as GetGroupInfo and UpdateDevice do.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "name", scope = InsertDevice.class)
    public JAXBElement<String> createInsertDeviceName(String value) {
        return new JAXBElement<String>(_GetGroupInfoName_QNAME, String.class, InsertDevice.class, value);
    }
    
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "token", scope = InsertDevice.class)
    public JAXBElement<String> createInsertDeviceToken(String value) {
        return new JAXBElement<String>(_GetDeviceToken_QNAME, String.class, InsertDevice.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "comments", scope = InsertDevice.class)
    public JAXBElement<String> createInsertDeviceComments(String value) {
        return new JAXBElement<String>(_UpdateDeviceComments_QNAME, String.class, InsertDevice.class, value);
    }

    /**
     * ListUpdateUsersResult pairs strings with dateTime values in an
     * ArrayOfKeyValuePairOfstringdateTime.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "ListUpdateUsersResult", scope = ListUpdateUsersResponse.class)
    public JAXBElement<ArrayOfKeyValuePairOfstringdateTime> createListUpdateUsersResponseListUpdateUsersResult(ArrayOfKeyValuePairOfstringdateTime value) {
        return new JAXBElement<ArrayOfKeyValuePairOfstringdateTime>(_ListUpdateUsersResponseListUpdateUsersResult_QNAME, ArrayOfKeyValuePairOfstringdateTime.class, ListUpdateUsersResponse.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "settings", scope = DetectFaces.class)
    public JAXBElement<DetectionSettings> createDetectFacesSettings(DetectionSettings value) {
        return new JAXBElement<DetectionSettings>(_DetectFacesSettings_QNAME, DetectionSettings.class, DetectFaces.class, value);
    }

    /**
     * With JAXB's default mapping, a byte[] value is written as base64 text inside the "image"
     * element and decoded back into bytes when read.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "image", scope = DetectFaces.class)
    public JAXBElement<byte[]> createDetectFacesImage(byte[] value) {
        return new JAXBElement<byte[]>(_DetectFacesImage_QNAME, byte[].class, DetectFaces.class, ((byte[]) value));
    }

    /**
     * GetFrameImageResult returns the frame as a byte array, so it is carried as base64 text in
     * the same way as the DetectFaces image.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetFrameImageResult", scope = GetFrameImageResponse.class)
    public JAXBElement<byte[]> createGetFrameImageResponseGetFrameImageResult(byte[] value) {
        return new JAXBElement<byte[]>(_GetFrameImageResponseGetFrameImageResult_QNAME, byte[].class, GetFrameImageResponse.class, ((byte[]) value));
    }

    /**
     * DeleteSource is the third scope for the sourceId constant, after StopSource and StartSource.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sourceId", scope = DeleteSource.class)
    public JAXBElement<String> createDeleteSourceSourceId(String value) {
        return new JAXBElement<String>(_StopSourceSourceId_QNAME, String.class, DeleteSource.class, value);
    }

    /**
     * GetUserInfo reuses the capitalised SubjectCode QName, matching DeleteUser and GetUserPhotos.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "SubjectCode", scope = GetUserInfo.class)
    public JAXBElement<String> createGetUserInfoSubjectCode(String value) {
        return new JAXBElement<String>(_DeleteUserSubjectCode_QNAME, String.class, GetUserInfo.class, value);
    }

    /**
     * InsertGroup wraps GroupInfo under grInfo, the same constant UpdateGroup uses, but it has no
     * oldName child.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "grInfo", scope = InsertGroup.class)
    public JAXBElement<GroupInfo> createInsertGroupGrInfo(GroupInfo value) {
        return new JAXBElement<GroupInfo>(_UpdateGroupGrInfo_QNAME, GroupInfo.class, InsertGroup.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetIdentificationAlarmIDSinceResult", scope = GetIdentificationAlarmIDSinceResponse.class)
    public JAXBElement<ArrayOfint> createGetIdentificationAlarmIDSinceResponseGetIdentificationAlarmIDSinceResult(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_GetIdentificationAlarmIDSinceResponseGetIdentificationAlarmIDSinceResult_QNAME, ArrayOfint.class, GetIdentificationAlarmIDSinceResponse.class, value);
    }

    /**
     * GetCandidatesResult is an ArrayOfCandidate inside GetCandidatesResponse.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetCandidatesResult", scope = GetCandidatesResponse.class)
    public JAXBElement<ArrayOfCandidate> createGetCandidatesResponseGetCandidatesResult(ArrayOfCandidate value) {
        return new JAXBElement<ArrayOfCandidate>(_GetCandidatesResponseGetCandidatesResult_QNAME, ArrayOfCandidate.class, GetCandidatesResponse.class, value);
    }

    /**
     * DeleteGroup identifies the group under "groupName", not the "name" tag that GetGroupInfo
     * uses.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "groupName", scope = DeleteGroup.class)
    public JAXBElement<String> createDeleteGroupGroupName(String value) {
        return new JAXBElement<String>(_DeleteGroupGroupName_QNAME, String.class, DeleteGroup.class, value);
    }

    /**
     * The test image is wrapped as a byte array under testImage, and the training image uses the
     * factory that follows.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "testImage", scope = VerifyImages.class)
    public JAXBElement<byte[]> createVerifyImagesTestImage(byte[] value) {
        return new JAXBElement<byte[]>(_VerifyImagesTestImage_QNAME, byte[].class, VerifyImages.class, ((byte[]) value));
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "trainingImage", scope = VerifyImages.class)
    public JAXBElement<byte[]> createVerifyImagesTrainingImage(byte[] value) {
        return new JAXBElement<byte[]>(_VerifyImagesTrainingImage_QNAME, byte[].class, VerifyImages.class, ((byte[]) value));
    }

    /**
     * GetCameraSettings reuses the cameraName constant that GetAddressCamera introduced.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "cameraName", scope = GetCameraSettings.class)
    public JAXBElement<String> createGetCameraSettingsCameraName(String value) {
        return new JAXBElement<String>(_GetAddressCameraCameraName_QNAME, String.class, GetCameraSettings.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetInactiveCamerasResult", scope = GetInactiveCamerasResponse.class)
    public JAXBElement<ArrayOfstring> createGetInactiveCamerasResponseGetInactiveCamerasResult(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_GetInactiveCamerasResponseGetInactiveCamerasResult_QNAME, ArrayOfstring.class, GetInactiveCamerasResponse.class, value);
    }

    /**
     * EnrollUser wraps a SubjectInfo under sInfo, the same type as UpdateUser and unlike
     * UpdateUserDetails.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "sInfo", scope = EnrollUser.class)
    public JAXBElement<SubjectInfo> createEnrollUserSInfo(SubjectInfo value) {
        return new JAXBElement<SubjectInfo>(_UpdateUserSInfo_QNAME, SubjectInfo.class, EnrollUser.class, value);
    }

    /**
     * EnrollUser sends its pictures as an ImageList, whereas VerifySubject and IdentifySubject
     * wrap theirs as ArrayOfbase64Binary.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "images", scope = EnrollUser.class)
    public JAXBElement<ImageList> createEnrollUserImages(ImageList value) {
        return new JAXBElement<ImageList>(_UpdateUserImages_QNAME, ImageList.class, EnrollUser.class, value);
    }

    /**
     * GetDeviceResult is a single MobileDevice inside GetDeviceResponse.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetDeviceResult", scope = GetDeviceResponse.class)
    public JAXBElement<MobileDevice> createGetDeviceResponseGetDeviceResult(MobileDevice value) {
        return new JAXBElement<MobileDevice>(_GetDeviceResponseGetDeviceResult_QNAME, MobileDevice.class, GetDeviceResponse.class, value);
    }

    /**
     * GetUserPhotosResult is an ImageList, the same type EnrollUser and UpdateUser send.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetUserPhotosResult", scope = GetUserPhotosResponse.class)
    public JAXBElement<ImageList> createGetUserPhotosResponseGetUserPhotosResult(ImageList value) {
        return new JAXBElement<ImageList>(_GetUserPhotosResponseGetUserPhotosResult_QNAME, ImageList.class, GetUserPhotosResponse.class, value);
    }

    /**
     * VerifySubject is the only scope that uses the lowercase subjectCode constant.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "subjectCode", scope = VerifySubject.class)
    public JAXBElement<String> createVerifySubjectSubjectCode(String value) {
        return new JAXBElement<String>(_VerifySubjectSubjectCode_QNAME, String.class, VerifySubject.class, value);
    }

    /**
     * VerifySubject reuses the "images" QName with ArrayOfbase64Binary as its type, as
     * IdentifySubject does.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "images", scope = VerifySubject.class)
    public JAXBElement<ArrayOfbase64Binary> createVerifySubjectImages(ArrayOfbase64Binary value) {
        return new JAXBElement<ArrayOfbase64Binary>(_UpdateUserImages_QNAME, ArrayOfbase64Binary.class, VerifySubject.class, value);
    }

    /**
     * GetAlarmIDSinceResult returns identifiers as an ArrayOfint.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetAlarmIDSinceResult", scope = GetAlarmIDSinceResponse.class)
    public JAXBElement<ArrayOfint> createGetAlarmIDSinceResponseGetAlarmIDSinceResult(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_GetAlarmIDSinceResponseGetAlarmIDSinceResult_QNAME, ArrayOfint.class, GetAlarmIDSinceResponse.class, value);
    }

    /**
     * GetGroupInfoResult returns one GroupInfo, the type that UpdateGroup and InsertGroup send
     * under grInfo.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetGroupInfoResult", scope = GetGroupInfoResponse.class)
    public JAXBElement<GroupInfo> createGetGroupInfoResponseGetGroupInfoResult(GroupInfo value) {
        return new JAXBElement<GroupInfo>(_GetGroupInfoResponseGetGroupInfoResult_QNAME, GroupInfo.class, GetGroupInfoResponse.class, value);
    }

    /**
     * GetActiveCamerasResult is an ArrayOfstring, as the running and inactive camera results are.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "GetActiveCamerasResult", scope = GetActiveCamerasResponse.class)
    public JAXBElement<ArrayOfstring> createGetActiveCamerasResponseGetActiveCamerasResult(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_GetActiveCamerasResponseGetActiveCamerasResult_QNAME, ArrayOfstring.class, GetActiveCamerasResponse.class, value);
    }
}
