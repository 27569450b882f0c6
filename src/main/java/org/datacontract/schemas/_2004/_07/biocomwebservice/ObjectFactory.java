package org.datacontract.schemas._2004._07.biocomwebservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.datacontract.schemas._2004._07.biocomwebservice package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CameraSettings_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "CameraSettings");
    private final static QName _ArrayOfFaceInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ArrayOfFaceInfo");
    private final static QName _ArrayOfMobileDevice_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ArrayOfMobileDevice");
    private final static QName _FaceInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "FaceInfo");
    private final static QName _ArrayOfCandidate_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ArrayOfCandidate");
    private final static QName _Candidate_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Candidate");
    private final static QName _DatabaseStatistics_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "DatabaseStatistics");
    private final static QName _DetectionSettings_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "DetectionSettings");
    private final static QName _SubjectInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectInfo");
    private final static QName _GroupInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "GroupInfo");
    private final static QName _CameraTypes_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "CameraTypes");
    private final static QName _FaceDetails_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "FaceDetails");
    private final static QName _ImageList_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ImageList");
    private final static QName _SubjectDetails_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectDetails");
    private final static QName _ArrayOfFaceDetails_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ArrayOfFaceDetails");
    private final static QName _BioSurveillanceAlarm_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "BioSurveillanceAlarm");
    private final static QName _Media_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Media");
    private final static QName _Camera_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Camera");
    private final static QName _MobileDevice_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "MobileDevice");
    /**
     * This QName is also reused for BioSurveillanceAlarm's SubjectName. Editing it changes the
     * element name for both scopes.
     */
    private final static QName _CandidateSubjectName_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectName");
    /**
     * Shared by Candidate and SubjectInfo for their SubjectPhoto element.
     */
    private final static QName _CandidateSubjectPhoto_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectPhoto");
    private final static QName _CandidateSubjectComments_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectComments");
    /**
     * Shared by Candidate and BioSurveillanceAlarm.
     */
    private final static QName _CandidateSubjectLastName_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectLastName");
    /**
     * Shared by Candidate and BioSurveillanceAlarm.
     */
    private final static QName _CandidateSubjectCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectCode");
    private final static QName _CameraSettingsStatus_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Status");
    /**
     * Despite the prefix, this "Name" QName also serves GroupInfo, SubjectDetails, MobileDevice
     * and SubjectInfo. Change it only if every one of those scopes should change.
     */
    private final static QName _CameraSettingsName_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Name");
    /**
     * Shared by CameraSettings and Camera.
     */
    private final static QName _CameraSettingsExtraPath_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "ExtraPath");
    private final static QName _CameraSettingsIPAddress_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "IPAddress");
    private final static QName _CameraSettingsGridPosition_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "GridPosition");
    /**
     * Shared by CameraSettings and Camera.
     */
    private final static QName _CameraSettingsProtocol_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Protocol");
    private final static QName _CameraSettingsRoi_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Roi");
    /**
     * Shared by CameraSettings and Camera.
     */
    private final static QName _CameraSettingsUser_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "User");
    /**
     * This "Comments" QName is reused by GroupInfo, Camera, SubjectDetails, MobileDevice,
     * SubjectInfo and Media as well as CameraSettings.
     */
    private final static QName _CameraSettingsComments_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Comments");
    private final static QName _CameraSettingsDevice_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Device");
    /**
     * Shared by CameraSettings and Camera.
     */
    private final static QName _CameraSettingsPassword_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Password");
    private final static QName _CameraSettingsType_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Type");
    /**
     * Shared by CameraSettings and Camera.
     */
    private final static QName _CameraSettingsPath_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Path");
    /**
     * Shared by FaceInfo and FaceDetails.
     */
    private final static QName _FaceInfoFaceImage_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "FaceImage");
    private final static QName _GroupInfoColor_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Color");
    private final static QName _CameraModel_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Model");
    private final static QName _CameraProduct_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Product");
    /**
     * Shared by Camera, BioSurveillanceAlarm and Media.
     */
    private final static QName _CameraCameraId_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "CameraId");
    private final static QName _CameraAddress_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Address");
    private final static QName _CameraTransport_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Transport");
    private final static QName _BioSurveillanceAlarmSubjectFaceImage_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectFaceImage");
    private final static QName _BioSurveillanceAlarmSubjectModelImage_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectModelImage");
    private final static QName _BioSurveillanceAlarmSubjectGroup_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "SubjectGroup");
    private final static QName _BioSurveillanceAlarmFrameImage_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "FrameImage");
    private final static QName _BioSurveillanceAlarmFacePosition_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "FacePosition");
    private final static QName _ImageListImages_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Images");
    private final static QName _ImageListSnapshot_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Snapshot");
    /**
     * Shared by SubjectDetails and SubjectInfo.
     */
    private final static QName _SubjectDetailsUserCode_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "UserCode");
    /**
     * Shared by SubjectDetails and SubjectInfo.
     */
    private final static QName _SubjectDetailsLastName_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "LastName");
    /**
     * Shared by SubjectDetails and SubjectInfo.
     */
    private final static QName _SubjectDetailsGroup_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Group");
    private final static QName _MobileDeviceToken_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Token");
    private final static QName _MediaFiles_QNAME = new QName("http://schemas.datacontract.org/2004/07/BioComWebService", "Files");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.biocomwebservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DatabaseStatistics }
     * 
     */
    public DatabaseStatistics createDatabaseStatistics() {
        // The no-argument create methods return empty beans. The overloads with a parameter wrap
        // an existing bean as a named JAXBElement.
        return new DatabaseStatistics();
    }

    /**
     * Create an instance of {@link CameraSettings }
     * 
     */
    public CameraSettings createCameraSettings() {
        return new CameraSettings();
    }

    /**
     * Create an instance of {@link FaceInfo }
     * 
     */
    public FaceInfo createFaceInfo() {
        return new FaceInfo();
    }

    /**
     * Create an instance of {@link GroupInfo }
     * 
     */
    public GroupInfo createGroupInfo() {
        return new GroupInfo();
    }

    /**
     * Create an instance of {@link BioSurveillanceAlarm }
     * 
     */
    public BioSurveillanceAlarm createBioSurveillanceAlarm() {
        return new BioSurveillanceAlarm();
    }

    /**
     * Create an instance of {@link SubjectInfo }
     * 
     */
    public SubjectInfo createSubjectInfo() {
        return new SubjectInfo();
    }

    /**
     * Create an instance of {@link DetectionSettings }
     * 
     */
    public DetectionSettings createDetectionSettings() {
        return new DetectionSettings();
    }

    /**
     * Create an instance of {@link Media }
     * 
     */
    public Media createMedia() {
        return new Media();
    }

    /**
     * Create an instance of {@link ArrayOfCandidate }
     * 
     */
    public ArrayOfCandidate createArrayOfCandidate() {
        return new ArrayOfCandidate();
    }

    /**
     * Create an instance of {@link Candidate }
     * 
     */
    public Candidate createCandidate() {
        return new Candidate();
    }

    /**
     * Create an instance of {@link ArrayOfFaceInfo }
     * 
     */
    public ArrayOfFaceInfo createArrayOfFaceInfo() {
        return new ArrayOfFaceInfo();
    }

    /**
     * Create an instance of {@link ArrayOfFaceDetails }
     * 
     */
    public ArrayOfFaceDetails createArrayOfFaceDetails() {
        return new ArrayOfFaceDetails();
    }

    /**
     * Create an instance of {@link Camera }
     * 
     */
    public Camera createCamera() {
        return new Camera();
    }

    /**
     * Create an instance of {@link ArrayOfMobileDevice }
     * 
     */
    public ArrayOfMobileDevice createArrayOfMobileDevice() {
        return new ArrayOfMobileDevice();
    }

    /**
     * Create an instance of {@link ImageList }
     * 
     */
    public ImageList createImageList() {
        return new ImageList();
    }

    /**
     * Create an instance of {@link SubjectDetails }
     * 
     */
    public SubjectDetails createSubjectDetails() {
        return new SubjectDetails();
    }

    /**
     * Create an instance of {@link MobileDevice }
     * 
     */
    public MobileDevice createMobileDevice() {
        return new MobileDevice();
    }

    /**
     * Create an instance of {@link FaceDetails }
     * 
     */
    public FaceDetails createFaceDetails() {
        return new FaceDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CameraSettings }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "CameraSettings")
    public JAXBElement<CameraSettings> createCameraSettings(CameraSettings value) {
        // Global root-element wrapper. The null scope marks it as a top-level element, unlike the
        // scoped factories further down. JAXBElement requires a non-null name and declared type. A
        // null value is accepted and gives an element whose isNil() is true.
        return new JAXBElement<CameraSettings>(_CameraSettings_QNAME, CameraSettings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfFaceInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ArrayOfFaceInfo")
    public JAXBElement<ArrayOfFaceInfo> createArrayOfFaceInfo(ArrayOfFaceInfo value) {
        return new JAXBElement<ArrayOfFaceInfo>(_ArrayOfFaceInfo_QNAME, ArrayOfFaceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMobileDevice }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ArrayOfMobileDevice")
    public JAXBElement<ArrayOfMobileDevice> createArrayOfMobileDevice(ArrayOfMobileDevice value) {
        return new JAXBElement<ArrayOfMobileDevice>(_ArrayOfMobileDevice_QNAME, ArrayOfMobileDevice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FaceInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FaceInfo")
    public JAXBElement<FaceInfo> createFaceInfo(FaceInfo value) {
        return new JAXBElement<FaceInfo>(_FaceInfo_QNAME, FaceInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCandidate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ArrayOfCandidate")
    public JAXBElement<ArrayOfCandidate> createArrayOfCandidate(ArrayOfCandidate value) {
        return new JAXBElement<ArrayOfCandidate>(_ArrayOfCandidate_QNAME, ArrayOfCandidate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Candidate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Candidate")
    public JAXBElement<Candidate> createCandidate(Candidate value) {
        return new JAXBElement<Candidate>(_Candidate_QNAME, Candidate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DatabaseStatistics }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "DatabaseStatistics")
    public JAXBElement<DatabaseStatistics> createDatabaseStatistics(DatabaseStatistics value) {
        return new JAXBElement<DatabaseStatistics>(_DatabaseStatistics_QNAME, DatabaseStatistics.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetectionSettings }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "DetectionSettings")
    public JAXBElement<DetectionSettings> createDetectionSettings(DetectionSettings value) {
        return new JAXBElement<DetectionSettings>(_DetectionSettings_QNAME, DetectionSettings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubjectInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectInfo")
    public JAXBElement<SubjectInfo> createSubjectInfo(SubjectInfo value) {
        return new JAXBElement<SubjectInfo>(_SubjectInfo_QNAME, SubjectInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "GroupInfo")
    public JAXBElement<GroupInfo> createGroupInfo(GroupInfo value) {
        return new JAXBElement<GroupInfo>(_GroupInfo_QNAME, GroupInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CameraTypes }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "CameraTypes")
    public JAXBElement<CameraTypes> createCameraTypes(CameraTypes value) {
        // This is the only global element in the class without a matching no-argument create
        // method here.
        return new JAXBElement<CameraTypes>(_CameraTypes_QNAME, CameraTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FaceDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FaceDetails")
    public JAXBElement<FaceDetails> createFaceDetails(FaceDetails value) {
        return new JAXBElement<FaceDetails>(_FaceDetails_QNAME, FaceDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImageList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ImageList")
    public JAXBElement<ImageList> createImageList(ImageList value) {
        return new JAXBElement<ImageList>(_ImageList_QNAME, ImageList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubjectDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectDetails")
    public JAXBElement<SubjectDetails> createSubjectDetails(SubjectDetails value) {
        return new JAXBElement<SubjectDetails>(_SubjectDetails_QNAME, SubjectDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfFaceDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ArrayOfFaceDetails")
    public JAXBElement<ArrayOfFaceDetails> createArrayOfFaceDetails(ArrayOfFaceDetails value) {
        return new JAXBElement<ArrayOfFaceDetails>(_ArrayOfFaceDetails_QNAME, ArrayOfFaceDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BioSurveillanceAlarm }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "BioSurveillanceAlarm")
    public JAXBElement<BioSurveillanceAlarm> createBioSurveillanceAlarm(BioSurveillanceAlarm value) {
        return new JAXBElement<BioSurveillanceAlarm>(_BioSurveillanceAlarm_QNAME, BioSurveillanceAlarm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Media }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Media")
    public JAXBElement<Media> createMedia(Media value) {
        return new JAXBElement<Media>(_Media_QNAME, Media.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Camera }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Camera")
    public JAXBElement<Camera> createCamera(Camera value) {
        return new JAXBElement<Camera>(_Camera_QNAME, Camera.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileDevice }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "MobileDevice")
    public JAXBElement<MobileDevice> createMobileDevice(MobileDevice value) {
        return new JAXBElement<MobileDevice>(_MobileDevice_QNAME, MobileDevice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectName", scope = Candidate.class)
    public JAXBElement<String> createCandidateSubjectName(String value) {
        // Passing Candidate.class as the scope binds this SubjectName declaration to Candidate
        // content only. The same QName under BioSurveillanceAlarm is a separate declaration, told
        // apart by that scope.
        return new JAXBElement<String>(_CandidateSubjectName_QNAME, String.class, Candidate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectPhoto", scope = Candidate.class)
    public JAXBElement<byte[]> createCandidateSubjectPhoto(byte[] value) {
        // The cast to byte[] has no effect at runtime. As a byte[], the value is written with
        // JAXB's default base64Binary mapping.
        return new JAXBElement<byte[]>(_CandidateSubjectPhoto_QNAME, byte[].class, Candidate.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectComments", scope = Candidate.class)
    public JAXBElement<String> createCandidateSubjectComments(String value) {
        return new JAXBElement<String>(_CandidateSubjectComments_QNAME, String.class, Candidate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectLastName", scope = Candidate.class)
    public JAXBElement<String> createCandidateSubjectLastName(String value) {
        return new JAXBElement<String>(_CandidateSubjectLastName_QNAME, String.class, Candidate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectCode", scope = Candidate.class)
    public JAXBElement<String> createCandidateSubjectCode(String value) {
        return new JAXBElement<String>(_CandidateSubjectCode_QNAME, String.class, Candidate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Status", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsStatus(String value) {
        return new JAXBElement<String>(_CameraSettingsStatus_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Name", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsName(String value) {
        return new JAXBElement<String>(_CameraSettingsName_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ExtraPath", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsExtraPath(String value) {
        return new JAXBElement<String>(_CameraSettingsExtraPath_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "IPAddress", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsIPAddress(String value) {
        return new JAXBElement<String>(_CameraSettingsIPAddress_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "GridPosition", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsGridPosition(String value) {
        return new JAXBElement<String>(_CameraSettingsGridPosition_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Protocol", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsProtocol(String value) {
        return new JAXBElement<String>(_CameraSettingsProtocol_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Roi", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsRoi(String value) {
        return new JAXBElement<String>(_CameraSettingsRoi_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "User", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsUser(String value) {
        return new JAXBElement<String>(_CameraSettingsUser_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Device", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsDevice(String value) {
        return new JAXBElement<String>(_CameraSettingsDevice_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Password", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsPassword(String value) {
        return new JAXBElement<String>(_CameraSettingsPassword_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Type", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsType(String value) {
        return new JAXBElement<String>(_CameraSettingsType_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Path", scope = CameraSettings.class)
    public JAXBElement<String> createCameraSettingsPath(String value) {
        return new JAXBElement<String>(_CameraSettingsPath_QNAME, String.class, CameraSettings.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FaceImage", scope = FaceInfo.class)
    public JAXBElement<byte[]> createFaceInfoFaceImage(byte[] value) {
        return new JAXBElement<byte[]>(_FaceInfoFaceImage_QNAME, byte[].class, FaceInfo.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Name", scope = GroupInfo.class)
    public JAXBElement<String> createGroupInfoName(String value) {
        // This reuses the CameraSettings "Name" QName. The scope, GroupInfo.class, is what keeps
        // this declaration apart from the other "Name" declarations.
        return new JAXBElement<String>(_CameraSettingsName_QNAME, String.class, GroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = GroupInfo.class)
    public JAXBElement<String> createGroupInfoComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, GroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Color", scope = GroupInfo.class)
    public JAXBElement<String> createGroupInfoColor(String value) {
        return new JAXBElement<String>(_GroupInfoColor_QNAME, String.class, GroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "User", scope = Camera.class)
    public JAXBElement<String> createCameraUser(String value) {
        // Camera reuses the CameraSettings QNAMEs for User, ExtraPath, Comments, Password, Path
        // and Protocol. Only the scope class differs.
        return new JAXBElement<String>(_CameraSettingsUser_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Model", scope = Camera.class)
    public JAXBElement<String> createCameraModel(String value) {
        return new JAXBElement<String>(_CameraModel_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "ExtraPath", scope = Camera.class)
    public JAXBElement<String> createCameraExtraPath(String value) {
        return new JAXBElement<String>(_CameraSettingsExtraPath_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = Camera.class)
    public JAXBElement<String> createCameraComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Product", scope = Camera.class)
    public JAXBElement<String> createCameraProduct(String value) {
        return new JAXBElement<String>(_CameraProduct_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "CameraId", scope = Camera.class)
    public JAXBElement<String> createCameraCameraId(String value) {
        return new JAXBElement<String>(_CameraCameraId_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Password", scope = Camera.class)
    public JAXBElement<String> createCameraPassword(String value) {
        return new JAXBElement<String>(_CameraSettingsPassword_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Address", scope = Camera.class)
    public JAXBElement<String> createCameraAddress(String value) {
        return new JAXBElement<String>(_CameraAddress_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Transport", scope = Camera.class)
    public JAXBElement<String> createCameraTransport(String value) {
        return new JAXBElement<String>(_CameraTransport_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Path", scope = Camera.class)
    public JAXBElement<String> createCameraPath(String value) {
        return new JAXBElement<String>(_CameraSettingsPath_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Protocol", scope = Camera.class)
    public JAXBElement<String> createCameraProtocol(String value) {
        return new JAXBElement<String>(_CameraSettingsProtocol_QNAME, String.class, Camera.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectName", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmSubjectName(String value) {
        // BioSurveillanceAlarm reuses the Candidate subject QNAMEs and the Camera CameraId QNAME,
        // distinguished by its own scope.
        return new JAXBElement<String>(_CandidateSubjectName_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "CameraId", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmCameraId(String value) {
        return new JAXBElement<String>(_CameraCameraId_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectFaceImage", scope = BioSurveillanceAlarm.class)
    public JAXBElement<byte[]> createBioSurveillanceAlarmSubjectFaceImage(byte[] value) {
        return new JAXBElement<byte[]>(_BioSurveillanceAlarmSubjectFaceImage_QNAME, byte[].class, BioSurveillanceAlarm.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectModelImage", scope = BioSurveillanceAlarm.class)
    public JAXBElement<byte[]> createBioSurveillanceAlarmSubjectModelImage(byte[] value) {
        return new JAXBElement<byte[]>(_BioSurveillanceAlarmSubjectModelImage_QNAME, byte[].class, BioSurveillanceAlarm.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectLastName", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmSubjectLastName(String value) {
        return new JAXBElement<String>(_CandidateSubjectLastName_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectGroup", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmSubjectGroup(String value) {
        return new JAXBElement<String>(_BioSurveillanceAlarmSubjectGroup_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FrameImage", scope = BioSurveillanceAlarm.class)
    public JAXBElement<byte[]> createBioSurveillanceAlarmFrameImage(byte[] value) {
        return new JAXBElement<byte[]>(_BioSurveillanceAlarmFrameImage_QNAME, byte[].class, BioSurveillanceAlarm.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FacePosition", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmFacePosition(String value) {
        return new JAXBElement<String>(_BioSurveillanceAlarmFacePosition_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectCode", scope = BioSurveillanceAlarm.class)
    public JAXBElement<String> createBioSurveillanceAlarmSubjectCode(String value) {
        return new JAXBElement<String>(_CandidateSubjectCode_QNAME, String.class, BioSurveillanceAlarm.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfbase64Binary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Images", scope = ImageList.class)
    public JAXBElement<ArrayOfbase64Binary> createImageListImages(ArrayOfbase64Binary value) {
        // The value is a list type from the serialization arrays package rather than a plain
        // byte[]. It holds several images, while Snapshot below holds a single byte[].
        return new JAXBElement<ArrayOfbase64Binary>(_ImageListImages_QNAME, ArrayOfbase64Binary.class, ImageList.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Snapshot", scope = ImageList.class)
    public JAXBElement<byte[]> createImageListSnapshot(byte[] value) {
        return new JAXBElement<byte[]>(_ImageListSnapshot_QNAME, byte[].class, ImageList.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Name", scope = SubjectDetails.class)
    public JAXBElement<String> createSubjectDetailsName(String value) {
        return new JAXBElement<String>(_CameraSettingsName_QNAME, String.class, SubjectDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "UserCode", scope = SubjectDetails.class)
    public JAXBElement<String> createSubjectDetailsUserCode(String value) {
        return new JAXBElement<String>(_SubjectDetailsUserCode_QNAME, String.class, SubjectDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = SubjectDetails.class)
    public JAXBElement<String> createSubjectDetailsComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, SubjectDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "LastName", scope = SubjectDetails.class)
    public JAXBElement<String> createSubjectDetailsLastName(String value) {
        return new JAXBElement<String>(_SubjectDetailsLastName_QNAME, String.class, SubjectDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Group", scope = SubjectDetails.class)
    public JAXBElement<String> createSubjectDetailsGroup(String value) {
        return new JAXBElement<String>(_SubjectDetailsGroup_QNAME, String.class, SubjectDetails.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Name", scope = MobileDevice.class)
    public JAXBElement<String> createMobileDeviceName(String value) {
        // Name and Comments for MobileDevice come from the shared CameraSettings QNAMEs. Token is
        // the only name specific to MobileDevice.
        return new JAXBElement<String>(_CameraSettingsName_QNAME, String.class, MobileDevice.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = MobileDevice.class)
    public JAXBElement<String> createMobileDeviceComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, MobileDevice.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Token", scope = MobileDevice.class)
    public JAXBElement<String> createMobileDeviceToken(String value) {
        return new JAXBElement<String>(_MobileDeviceToken_QNAME, String.class, MobileDevice.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Name", scope = SubjectInfo.class)
    public JAXBElement<String> createSubjectInfoName(String value) {
        return new JAXBElement<String>(_CameraSettingsName_QNAME, String.class, SubjectInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "UserCode", scope = SubjectInfo.class)
    public JAXBElement<String> createSubjectInfoUserCode(String value) {
        return new JAXBElement<String>(_SubjectDetailsUserCode_QNAME, String.class, SubjectInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = SubjectInfo.class)
    public JAXBElement<String> createSubjectInfoComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, SubjectInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "SubjectPhoto", scope = SubjectInfo.class)
    public JAXBElement<byte[]> createSubjectInfoSubjectPhoto(byte[] value) {
        // The same SubjectPhoto QName as Candidate's, scoped here to SubjectInfo.
        return new JAXBElement<byte[]>(_CandidateSubjectPhoto_QNAME, byte[].class, SubjectInfo.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "LastName", scope = SubjectInfo.class)
    public JAXBElement<String> createSubjectInfoLastName(String value) {
        return new JAXBElement<String>(_SubjectDetailsLastName_QNAME, String.class, SubjectInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Group", scope = SubjectInfo.class)
    public JAXBElement<String> createSubjectInfoGroup(String value) {
        return new JAXBElement<String>(_SubjectDetailsGroup_QNAME, String.class, SubjectInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "FaceImage", scope = FaceDetails.class)
    public JAXBElement<byte[]> createFaceDetailsFaceImage(byte[] value) {
        // The FaceImage QName is shared with FaceInfo, scoped here to FaceDetails.
        return new JAXBElement<byte[]>(_FaceInfoFaceImage_QNAME, byte[].class, FaceDetails.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Comments", scope = Media.class)
    public JAXBElement<String> createMediaComments(String value) {
        return new JAXBElement<String>(_CameraSettingsComments_QNAME, String.class, Media.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "Files", scope = Media.class)
    public JAXBElement<ArrayOfstring> createMediaFiles(ArrayOfstring value) {
        // Files is typed with the string-array class from the serialization arrays package, not as
        // a Java list.
        return new JAXBElement<ArrayOfstring>(_MediaFiles_QNAME, ArrayOfstring.class, Media.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", name = "CameraId", scope = Media.class)
    public JAXBElement<String> createMediaCameraId(String value) {
        return new JAXBElement<String>(_CameraCameraId_QNAME, String.class, Media.class, value);
    }

}
