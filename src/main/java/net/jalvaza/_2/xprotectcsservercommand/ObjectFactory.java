package net.jalvaza._2.xprotectcsservercommand;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfguid;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.namespace.QName;
import org.datacontract.schemas._2004._07.jalvaza_common_proxy.CustomSettingInternalData;
import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package net.jalvaza._2.xprotectcsservercommand.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All QNames share one namespace. Each constant is named after its scope class plus its
     * element, so one local name can appear under several constants.
     */
    private final static QName _AlertTypeGroupInfoAlertTypeGroups_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "AlertTypeGroups");
    private final static QName _AlertTypeGroupInfoAlertTypes_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "AlertTypes");
    /**
     * This Description and the AudioMessageInfo one are equal QNames; only the scope given to each
     * JAXBElement keeps them apart.
     */
    private final static QName _AlertTypeInfoDescription_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Description");
    private final static QName _AlertTypeInfoName_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Name");
    private final static QName _AlertsGetAroundWithSpanResponseAlertsGetAroundWithSpanResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "AlertsGetAroundWithSpanResult");
    private final static QName _ApplicationSecurityInfoSmartClientSecurity_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "SmartClientSecurity");
    private final static QName _AudioMessageInfoDescription_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Description");
    private final static QName _AudioMessageInfoName_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Name");
    private final static QName _AuthorizeResponseAuthorizeResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "AuthorizeResult");
    /**
     * token is lowercase in every scope that declares it. XML names are case-sensitive, so
     * LoginInfo's Token element is a different name.
     */
    private final static QName _BookmarkCreateToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    /**
     * reference here and Reference in BookmarkReference are different elements, since XML names
     * are case-sensitive.
     */
    private final static QName _BookmarkCreateReference_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "reference");
    private final static QName _BookmarkCreateHeader_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "header");
    /**
     * Lowercase description is a different element from the Description of AlertTypeInfo and
     * AudioMessageInfo.
     */
    private final static QName _BookmarkCreateDescription_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "description");
    private final static QName _BookmarkCreateResponseBookmarkCreateResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkCreateResult");
    /**
     * There is a separate token constant for each scope. All of them equal the BookmarkCreate one,
     * so sharing a constant would not change the output.
     */
    private final static QName _BookmarkDeleteToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    private final static QName _BookmarkGetToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    private final static QName _BookmarkGetNewReferenceToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    private final static QName _BookmarkGetNewReferenceResponseBookmarkGetNewReferenceResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkGetNewReferenceResult");
    private final static QName _BookmarkGetResponseBookmarkGetResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkGetResult");
    private final static QName _BookmarkReferenceReference_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Reference");
    private final static QName _BookmarkSearchFromBookmarkToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    /**
     * timeLimit carries a TimeDuration, the same type as LoginInfo's TimeToLive.
     */
    private final static QName _BookmarkSearchFromBookmarkTimeLimit_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "timeLimit");
    private final static QName _BookmarkSearchFromBookmarkDeviceTypes_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "deviceTypes");
    /**
     * optDeviceIds and optUsers use array types from another package. The wrapper element name is
     * in this namespace, and the items follow whatever ArrayOfguid and ArrayOfstring declare.
     */
    private final static QName _BookmarkSearchFromBookmarkOptDeviceIds_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "optDeviceIds");
    private final static QName _BookmarkSearchFromBookmarkOptUsers_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "optUsers");
    private final static QName _BookmarkSearchFromBookmarkOptSearchStr_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "optSearchStr");
    private final static QName _BookmarkSearchFromBookmarkResponseBookmarkSearchFromBookmarkResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkSearchFromBookmarkResult");
    private final static QName _BookmarkSearchTimeResponseBookmarkSearchTimeResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkSearchTimeResult");
    private final static QName _BookmarkUpdateResponseBookmarkUpdateResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "BookmarkUpdateResult");
    private final static QName _CameraGroupInfoCameraGroups_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "CameraGroups");
    private final static QName _CameraGroupInfoCameras_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Cameras");
    private final static QName _PresetInfoName_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Name");
    private final static QName _PresetInfoPosition_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Position");
    private final static QName _PresetInfoShortcut_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Shortcut");
    private final static QName _QueryChangesToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    private final static QName _QueryChangesResponseQueryChangesResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "QueryChangesResult");
    private final static QName _QueryRecorderInfoToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    private final static QName _QueryRecorderInfoResponseQueryRecorderInfoResult_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "QueryRecorderInfoResult");
    private final static QName _RetentionSettingInfoRetentionOptions_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "RetentionOptions");
    private final static QName _ServerOptionKey_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Key");
    private final static QName _ServerOptionValue_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Value");
    private final static QName _SetCustomSettingDataGlobalToken_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "token");
    /**
     * customSettingData binds to CustomSettingInternalData from the jalvaza_common_proxy package.
     */
    private final static QName _SetCustomSettingDataGlobalCustomSettingData_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "customSettingData");
    private final static QName _ViewGroupInfoLastModifiedUser_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "LastModifiedUser");
    private final static QName _ViewGroupInfoName_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Name");
    private final static QName _WarningDeviceMessage_QNAME = new QName("http://jalvaza.net/2/XProtectCSServerCommand", "Message");

    /**
     * Create a new ObjectFactory for package net.jalvaza._2.xprotectcsservercommand.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AlertOccurrence }
     */
    public AlertOccurrence createAlertOccurrence() {
        // Each plain create method returns a new instance with every property unset; nothing is
        // cached or shared between calls.
        return new AlertOccurrence();
    }

    /**
     * Create an instance of {@link AlertTypeGroupInfo }
     */
    public AlertTypeGroupInfo createAlertTypeGroupInfo() {
        return new AlertTypeGroupInfo();
    }

    /**
     * Create an instance of {@link AlertTypeInfo }
     */
    public AlertTypeInfo createAlertTypeInfo() {
        return new AlertTypeInfo();
    }

    /**
     * Create an instance of {@link AlertsGetAroundWithSpanResponse }
     */
    public AlertsGetAroundWithSpanResponse createAlertsGetAroundWithSpanResponse() {
        return new AlertsGetAroundWithSpanResponse();
    }

    /**
     * Create an instance of {@link ApplicationSecurityInfo }
     */
    public ApplicationSecurityInfo createApplicationSecurityInfo() {
        return new ApplicationSecurityInfo();
    }

    /**
     * Create an instance of {@link ArrayOfAlertOccurrence }
     */
    public ArrayOfAlertOccurrence createArrayOfAlertOccurrence() {
        return new ArrayOfAlertOccurrence();
    }

    /**
     * Create an instance of {@link ArrayOfAlertTypeGroupInfo }
     */
    public ArrayOfAlertTypeGroupInfo createArrayOfAlertTypeGroupInfo() {
        return new ArrayOfAlertTypeGroupInfo();
    }

    /**
     * Create an instance of {@link ArrayOfAudioMessageInfo }
     */
    public ArrayOfAudioMessageInfo createArrayOfAudioMessageInfo() {
        return new ArrayOfAudioMessageInfo();
    }

    /**
     * Create an instance of {@link ArrayOfBookmark }
     */
    public ArrayOfBookmark createArrayOfBookmark() {
        return new ArrayOfBookmark();
    }

    /**
     * Create an instance of {@link ArrayOfCameraGroupInfo }
     */
    public ArrayOfCameraGroupInfo createArrayOfCameraGroupInfo() {
        return new ArrayOfCameraGroupInfo();
    }

    /**
     * Create an instance of {@link ArrayOfChange }
     */
    public ArrayOfChange createArrayOfChange() {
        return new ArrayOfChange();
    }

    /**
     * Create an instance of {@link ArrayOfDeviceDisabledInfo }
     */
    public ArrayOfDeviceDisabledInfo createArrayOfDeviceDisabledInfo() {
        return new ArrayOfDeviceDisabledInfo();
    }

    /**
     * Create an instance of {@link ArrayOfHardwareInfo }
     */
    public ArrayOfHardwareInfo createArrayOfHardwareInfo() {
        return new ArrayOfHardwareInfo();
    }

    /**
     * Create an instance of {@link ArrayOfKeyValue }
     */
    public ArrayOfKeyValue createArrayOfKeyValue() {
        return new ArrayOfKeyValue();
    }

    /**
     * Create an instance of {@link ArrayOfMarkedData }
     */
    public ArrayOfMarkedData createArrayOfMarkedData() {
        return new ArrayOfMarkedData();
    }

    /**
     * Create an instance of {@link ArrayOfMarkedDataResult }
     */
    public ArrayOfMarkedDataResult createArrayOfMarkedDataResult() {
        // For the ArrayOf types the inner list is still null at this point; the first getter call
        // creates it.
        return new ArrayOfMarkedDataResult();
    }

    /**
     * Create an instance of {@link ArrayOfMediaDeviceType }
     */
    public ArrayOfMediaDeviceType createArrayOfMediaDeviceType() {
        return new ArrayOfMediaDeviceType();
    }

    /**
     * Create an instance of {@link ArrayOfPresetInfo }
     */
    public ArrayOfPresetInfo createArrayOfPresetInfo() {
        return new ArrayOfPresetInfo();
    }

    /**
     * Create an instance of {@link ArrayOfRecorderInfo }
     */
    public ArrayOfRecorderInfo createArrayOfRecorderInfo() {
        return new ArrayOfRecorderInfo();
    }

    /**
     * Create an instance of {@link ArrayOfRetentionOption }
     */
    public ArrayOfRetentionOption createArrayOfRetentionOption() {
        return new ArrayOfRetentionOption();
    }

    /**
     * Create an instance of {@link ArrayOfTrackInfo }
     */
    public ArrayOfTrackInfo createArrayOfTrackInfo() {
        return new ArrayOfTrackInfo();
    }

    /**
     * Create an instance of {@link ArrayOfViewGroupInfo }
     */
    public ArrayOfViewGroupInfo createArrayOfViewGroupInfo() {
        return new ArrayOfViewGroupInfo();
    }

    /**
     * Create an instance of {@link ArrayOfWarningDevice }
     */
    public ArrayOfWarningDevice createArrayOfWarningDevice() {
        return new ArrayOfWarningDevice();
    }

    /**
     * Create an instance of {@link AudioMessageInfo }
     */
    public AudioMessageInfo createAudioMessageInfo() {
        return new AudioMessageInfo();
    }

    /**
     * Create an instance of {@link AuthorizationActionType }
     */
    public AuthorizationActionType createAuthorizationActionType() {
        // value is null until setValue is called; the factory picks no default enumeration member.
        return new AuthorizationActionType();
    }

    /**
     * Create an instance of {@link AuthorizeResponse }
     */
    public AuthorizeResponse createAuthorizeResponse() {
        return new AuthorizeResponse();
    }

    /**
     * Create an instance of {@link Bookmark }
     */
    public Bookmark createBookmark() {
        // Bookmark declares no fields, so the instance holds no data and child content has no
        // field to bind to.
        return new Bookmark();
    }

    /**
     * Create an instance of {@link BookmarkCreate }
     */
    public BookmarkCreate createBookmarkCreate() {
        return new BookmarkCreate();
    }

    /**
     * Create an instance of {@link BookmarkCreateResponse }
     */
    public BookmarkCreateResponse createBookmarkCreateResponse() {
        return new BookmarkCreateResponse();
    }

    /**
     * Create an instance of {@link BookmarkDelete }
     */
    public BookmarkDelete createBookmarkDelete() {
        return new BookmarkDelete();
    }

    /**
     * Create an instance of {@link BookmarkGet }
     */
    public BookmarkGet createBookmarkGet() {
        return new BookmarkGet();
    }

    /**
     * Create an instance of {@link BookmarkGetNewReference }
     */
    public BookmarkGetNewReference createBookmarkGetNewReference() {
        return new BookmarkGetNewReference();
    }

    /**
     * Create an instance of {@link BookmarkGetNewReferenceResponse }
     */
    public BookmarkGetNewReferenceResponse createBookmarkGetNewReferenceResponse() {
        return new BookmarkGetNewReferenceResponse();
    }

    /**
     * Create an instance of {@link BookmarkGetResponse }
     */
    public BookmarkGetResponse createBookmarkGetResponse() {
        return new BookmarkGetResponse();
    }

    /**
     * Create an instance of {@link BookmarkReference }
     */
    public BookmarkReference createBookmarkReference() {
        return new BookmarkReference();
    }

    /**
     * Create an instance of {@link BookmarkSearchFromBookmark }
     */
    public BookmarkSearchFromBookmark createBookmarkSearchFromBookmark() {
        return new BookmarkSearchFromBookmark();
    }

    /**
     * Create an instance of {@link BookmarkSearchFromBookmarkResponse }
     */
    public BookmarkSearchFromBookmarkResponse createBookmarkSearchFromBookmarkResponse() {
        return new BookmarkSearchFromBookmarkResponse();
    }

    /**
     * Create an instance of {@link BookmarkSearchTimeResponse }
     */
    public BookmarkSearchTimeResponse createBookmarkSearchTimeResponse() {
        return new BookmarkSearchTimeResponse();
    }

    /**
     * Create an instance of {@link BookmarkUpdateResponse }
     */
    public BookmarkUpdateResponse createBookmarkUpdateResponse() {
        return new BookmarkUpdateResponse();
    }

    /**
     * Create an instance of {@link CameraGroupInfo }
     */
    public CameraGroupInfo createCameraGroupInfo() {
        return new CameraGroupInfo();
    }

    /**
     * Create an instance of {@link Change }
     */
    public Change createChange() {
        // Change declares no fields, like ClientProfile, CustomSettingInfo, DeviceDisabledInfo,
        // HardwareInfo and the MarkedData types.
        return new Change();
    }

    /**
     * Create an instance of {@link ClientProfile }
     */
    public ClientProfile createClientProfile() {
        return new ClientProfile();
    }

    /**
     * Create an instance of {@link ConfigurationInfo }
     */
    public ConfigurationInfo createConfigurationInfo() {
        // recorders starts null, so getRecorders() on this instance returns null until
        // setRecorders is called.
        return new ConfigurationInfo();
    }

    /**
     * Create an instance of {@link CustomSettingInfo }
     */
    public CustomSettingInfo createCustomSettingInfo() {
        return new CustomSettingInfo();
    }

    /**
     * Create an instance of {@link DeviceDisabledInfo }
     */
    public DeviceDisabledInfo createDeviceDisabledInfo() {
        return new DeviceDisabledInfo();
    }

    /**
     * Create an instance of {@link GroupInfo }
     */
    public GroupInfo createGroupInfo() {
        // This creates only the base type. The subclasses named in GroupInfo's @XmlSeeAlso have
        // their own methods, such as createCameraGroupInfo.
        return new GroupInfo();
    }

    /**
     * Create an instance of {@link HardwareInfo }
     */
    public HardwareInfo createHardwareInfo() {
        return new HardwareInfo();
    }

    /**
     * Create an instance of {@link KeyValue }
     */
    public KeyValue createKeyValue() {
        // key and value both start null and are left out on marshal until set.
        return new KeyValue();
    }

    /**
     * Create an instance of {@link LoginInfo }
     */
    public LoginInfo createLoginInfo() {
        // A new LoginInfo has no token and no TimeToLive; each is set separately.
        return new LoginInfo();
    }

    /**
     * Create an instance of {@link MarkedData }
     */
    public MarkedData createMarkedData() {
        return new MarkedData();
    }

    /**
     * Create an instance of {@link MarkedDataReference }
     */
    public MarkedDataReference createMarkedDataReference() {
        return new MarkedDataReference();
    }

    /**
     * Create an instance of {@link MarkedDataResult }
     */
    public MarkedDataResult createMarkedDataResult() {
        return new MarkedDataResult();
    }

    /**
     * Create an instance of {@link MediaDeviceType }
     */
    public MediaDeviceType createMediaDeviceType() {
        // As with AuthorizationActionType, the text value starts null and any string may be set.
        return new MediaDeviceType();
    }

    /**
     * Create an instance of {@link PositionInfo }
     */
    public PositionInfo createPositionInfo() {
        return new PositionInfo();
    }

    /**
     * Create an instance of {@link PresetInfo }
     */
    public PresetInfo createPresetInfo() {
        return new PresetInfo();
    }

    /**
     * Create an instance of {@link ProductInfo }
     */
    public ProductInfo createProductInfo() {
        return new ProductInfo();
    }

    /**
     * Create an instance of {@link QueryChanges }
     */
    public QueryChanges createQueryChanges() {
        return new QueryChanges();
    }

    /**
     * Create an instance of {@link QueryChangesResponse }
     */
    public QueryChangesResponse createQueryChangesResponse() {
        return new QueryChangesResponse();
    }

    /**
     * Create an instance of {@link QueryRecorderInfo }
     */
    public QueryRecorderInfo createQueryRecorderInfo() {
        return new QueryRecorderInfo();
    }

    /**
     * Create an instance of {@link QueryRecorderInfoResponse }
     */
    public QueryRecorderInfoResponse createQueryRecorderInfoResponse() {
        return new QueryRecorderInfoResponse();
    }

    /**
     * Create an instance of {@link RecorderInfo }
     */
    public RecorderInfo createRecorderInfo() {
        return new RecorderInfo();
    }

    /**
     * Create an instance of {@link RetentionOption }
     */
    public RetentionOption createRetentionOption() {
        return new RetentionOption();
    }

    /**
     * Create an instance of {@link RetentionSettingInfo }
     */
    public RetentionSettingInfo createRetentionSettingInfo() {
        return new RetentionSettingInfo();
    }

    /**
     * Create an instance of {@link ServerOption }
     */
    public ServerOption createServerOption() {
        return new ServerOption();
    }

    /**
     * Create an instance of {@link SetCustomSettingDataGlobal }
     */
    public SetCustomSettingDataGlobal createSetCustomSettingDataGlobal() {
        return new SetCustomSettingDataGlobal();
    }

    /**
     * Create an instance of {@link SetCustomSettingResultType }
     */
    public SetCustomSettingResultType createSetCustomSettingResultType() {
        return new SetCustomSettingResultType();
    }

    /**
     * Create an instance of {@link SetViewGroupDataResultType }
     */
    public SetViewGroupDataResultType createSetViewGroupDataResultType() {
        return new SetViewGroupDataResultType();
    }

    /**
     * Create an instance of {@link SmartClientSecurityInfo }
     */
    public SmartClientSecurityInfo createSmartClientSecurityInfo() {
        return new SmartClientSecurityInfo();
    }

    /**
     * Create an instance of {@link SmartClientVersion }
     */
    public SmartClientVersion createSmartClientVersion() {
        return new SmartClientVersion();
    }

    /**
     * Create an instance of {@link SystemLicenseInfo }
     */
    public SystemLicenseInfo createSystemLicenseInfo() {
        return new SystemLicenseInfo();
    }

    /**
     * Create an instance of {@link TimeDuration }
     */
    public TimeDuration createTimeDuration() {
        // TimeDuration is the type of LoginInfo's TimeToLive and of the timeLimit element of
        // BookmarkSearchFromBookmark.
        return new TimeDuration();
    }

    /**
     * Create an instance of {@link TrackInfo }
     */
    public TrackInfo createTrackInfo() {
        return new TrackInfo();
    }

    /**
     * Create an instance of {@link UserInfo }
     */
    public UserInfo createUserInfo() {
        return new UserInfo();
    }

    /**
     * Create an instance of {@link ViewGroupInfo }
     */
    public ViewGroupInfo createViewGroupInfo() {
        return new ViewGroupInfo();
    }

    /**
     * Create an instance of {@link ViewGroupType }
     */
    public ViewGroupType createViewGroupType() {
        return new ViewGroupType();
    }

    /**
     * Create an instance of {@link WarningDevice }
     */
    public WarningDevice createWarningDevice() {
        return new WarningDevice();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfAlertTypeGroupInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "AlertTypeGroups", scope = AlertTypeGroupInfo.class)
    public JAXBElement<ArrayOfAlertTypeGroupInfo> createAlertTypeGroupInfoAlertTypeGroups(ArrayOfAlertTypeGroupInfo value) {
        // The scope ties this AlertTypeGroups declaration to AlertTypeGroupInfo, and groups nest
        // through ArrayOfAlertTypeGroupInfo. A JAXBElement made with a null value reports isNil(),
        // so the element is written as xsi:nil rather than left out.
        return new JAXBElement<ArrayOfAlertTypeGroupInfo>(_AlertTypeGroupInfoAlertTypeGroups_QNAME, ArrayOfAlertTypeGroupInfo.class, AlertTypeGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfguid }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "AlertTypes", scope = AlertTypeGroupInfo.class)
    public JAXBElement<ArrayOfguid> createAlertTypeGroupInfoAlertTypes(ArrayOfguid value) {
        // AlertTypes holds guids in an ArrayOfguid, not AlertTypeInfo objects.
        return new JAXBElement<ArrayOfguid>(_AlertTypeGroupInfoAlertTypes_QNAME, ArrayOfguid.class, AlertTypeGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Description", scope = AlertTypeInfo.class)
    public JAXBElement<String> createAlertTypeInfoDescription(String value) {
        // The scope limits this Description declaration to AlertTypeInfo; AudioMessageInfo has its
        // own method with the same QName.
        return new JAXBElement<String>(_AlertTypeInfoDescription_QNAME, String.class, AlertTypeInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Name", scope = AlertTypeInfo.class)
    public JAXBElement<String> createAlertTypeInfoName(String value) {
        return new JAXBElement<String>(_AlertTypeInfoName_QNAME, String.class, AlertTypeInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfAlertOccurrence }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "AlertsGetAroundWithSpanResult", scope = AlertsGetAroundWithSpanResponse.class)
    public JAXBElement<ArrayOfAlertOccurrence> createAlertsGetAroundWithSpanResponseAlertsGetAroundWithSpanResult(ArrayOfAlertOccurrence value) {
        // The result element is typed as an ArrayOfAlertOccurrence, so it is a list even when one
        // occurrence comes back.
        return new JAXBElement<ArrayOfAlertOccurrence>(_AlertsGetAroundWithSpanResponseAlertsGetAroundWithSpanResult_QNAME, ArrayOfAlertOccurrence.class, AlertsGetAroundWithSpanResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SmartClientSecurityInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "SmartClientSecurity", scope = ApplicationSecurityInfo.class)
    public JAXBElement<SmartClientSecurityInfo> createApplicationSecurityInfoSmartClientSecurity(SmartClientSecurityInfo value) {
        // SmartClientSecurity nests a SmartClientSecurityInfo inside ApplicationSecurityInfo.
        return new JAXBElement<SmartClientSecurityInfo>(_ApplicationSecurityInfoSmartClientSecurity_QNAME, SmartClientSecurityInfo.class, ApplicationSecurityInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Description", scope = AudioMessageInfo.class)
    public JAXBElement<String> createAudioMessageInfoDescription(String value) {
        return new JAXBElement<String>(_AudioMessageInfoDescription_QNAME, String.class, AudioMessageInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Name", scope = AudioMessageInfo.class)
    public JAXBElement<String> createAudioMessageInfoName(String value) {
        return new JAXBElement<String>(_AudioMessageInfoName_QNAME, String.class, AudioMessageInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "AuthorizeResult", scope = AuthorizeResponse.class)
    public JAXBElement<String> createAuthorizeResponseAuthorizeResult(String value) {
        // AuthorizeResult is plain text, not a structured type.
        return new JAXBElement<String>(_AuthorizeResponseAuthorizeResult_QNAME, String.class, AuthorizeResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = BookmarkCreate.class)
    public JAXBElement<String> createBookmarkCreateToken(String value) {
        // Pick the method whose scope is the class being filled, because the token QName is the
        // same in every scope.
        return new JAXBElement<String>(_BookmarkCreateToken_QNAME, String.class, BookmarkCreate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "reference", scope = BookmarkCreate.class)
    public JAXBElement<String> createBookmarkCreateReference(String value) {
        // reference is a String here, while BookmarkGetNewReference returns a BookmarkReference
        // object.
        return new JAXBElement<String>(_BookmarkCreateReference_QNAME, String.class, BookmarkCreate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "header", scope = BookmarkCreate.class)
    public JAXBElement<String> createBookmarkCreateHeader(String value) {
        return new JAXBElement<String>(_BookmarkCreateHeader_QNAME, String.class, BookmarkCreate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "description", scope = BookmarkCreate.class)
    public JAXBElement<String> createBookmarkCreateDescription(String value) {
        return new JAXBElement<String>(_BookmarkCreateDescription_QNAME, String.class, BookmarkCreate.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bookmark }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkCreateResult", scope = BookmarkCreateResponse.class)
    public JAXBElement<Bookmark> createBookmarkCreateResponseBookmarkCreateResult(Bookmark value) {
        // BookmarkCreateResult, BookmarkGetResult and BookmarkUpdateResult all carry the same
        // Bookmark type under different element names.
        return new JAXBElement<Bookmark>(_BookmarkCreateResponseBookmarkCreateResult_QNAME, Bookmark.class, BookmarkCreateResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = BookmarkDelete.class)
    public JAXBElement<String> createBookmarkDeleteToken(String value) {
        return new JAXBElement<String>(_BookmarkDeleteToken_QNAME, String.class, BookmarkDelete.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = BookmarkGet.class)
    public JAXBElement<String> createBookmarkGetToken(String value) {
        return new JAXBElement<String>(_BookmarkGetToken_QNAME, String.class, BookmarkGet.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = BookmarkGetNewReference.class)
    public JAXBElement<String> createBookmarkGetNewReferenceToken(String value) {
        return new JAXBElement<String>(_BookmarkGetNewReferenceToken_QNAME, String.class, BookmarkGetNewReference.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BookmarkReference }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkGetNewReferenceResult", scope = BookmarkGetNewReferenceResponse.class)
    public JAXBElement<BookmarkReference> createBookmarkGetNewReferenceResponseBookmarkGetNewReferenceResult(BookmarkReference value) {
        // The result is a BookmarkReference, whose own Reference element is built by
        // createBookmarkReferenceReference.
        return new JAXBElement<BookmarkReference>(_BookmarkGetNewReferenceResponseBookmarkGetNewReferenceResult_QNAME, BookmarkReference.class, BookmarkGetNewReferenceResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bookmark }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkGetResult", scope = BookmarkGetResponse.class)
    public JAXBElement<Bookmark> createBookmarkGetResponseBookmarkGetResult(Bookmark value) {
        return new JAXBElement<Bookmark>(_BookmarkGetResponseBookmarkGetResult_QNAME, Bookmark.class, BookmarkGetResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Reference", scope = BookmarkReference.class)
    public JAXBElement<String> createBookmarkReferenceReference(String value) {
        // Reference is capitalised here, inside BookmarkReference; BookmarkCreate's lowercase
        // reference is a separate declaration.
        return new JAXBElement<String>(_BookmarkReferenceReference_QNAME, String.class, BookmarkReference.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<String> createBookmarkSearchFromBookmarkToken(String value) {
        return new JAXBElement<String>(_BookmarkSearchFromBookmarkToken_QNAME, String.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeDuration }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "timeLimit", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<TimeDuration> createBookmarkSearchFromBookmarkTimeLimit(TimeDuration value) {
        // timeLimit is a TimeDuration object, not a number.
        return new JAXBElement<TimeDuration>(_BookmarkSearchFromBookmarkTimeLimit_QNAME, TimeDuration.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMediaDeviceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "deviceTypes", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<ArrayOfMediaDeviceType> createBookmarkSearchFromBookmarkDeviceTypes(ArrayOfMediaDeviceType value) {
        // deviceTypes wraps an ArrayOfMediaDeviceType; each MediaDeviceType holds its value as
        // text.
        return new JAXBElement<ArrayOfMediaDeviceType>(_BookmarkSearchFromBookmarkDeviceTypes_QNAME, ArrayOfMediaDeviceType.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfguid }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "optDeviceIds", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<ArrayOfguid> createBookmarkSearchFromBookmarkOptDeviceIds(ArrayOfguid value) {
        // optDeviceIds, optUsers and optSearchStr keep the opt prefix in their element names;
        // optDeviceIds holds guids.
        return new JAXBElement<ArrayOfguid>(_BookmarkSearchFromBookmarkOptDeviceIds_QNAME, ArrayOfguid.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfstring }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "optUsers", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<ArrayOfstring> createBookmarkSearchFromBookmarkOptUsers(ArrayOfstring value) {
        return new JAXBElement<ArrayOfstring>(_BookmarkSearchFromBookmarkOptUsers_QNAME, ArrayOfstring.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "optSearchStr", scope = BookmarkSearchFromBookmark.class)
    public JAXBElement<String> createBookmarkSearchFromBookmarkOptSearchStr(String value) {
        return new JAXBElement<String>(_BookmarkSearchFromBookmarkOptSearchStr_QNAME, String.class, BookmarkSearchFromBookmark.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfBookmark }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkSearchFromBookmarkResult", scope = BookmarkSearchFromBookmarkResponse.class)
    public JAXBElement<ArrayOfBookmark> createBookmarkSearchFromBookmarkResponseBookmarkSearchFromBookmarkResult(ArrayOfBookmark value) {
        // Both bookmark searches return an ArrayOfBookmark, under different result names.
        return new JAXBElement<ArrayOfBookmark>(_BookmarkSearchFromBookmarkResponseBookmarkSearchFromBookmarkResult_QNAME, ArrayOfBookmark.class, BookmarkSearchFromBookmarkResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfBookmark }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkSearchTimeResult", scope = BookmarkSearchTimeResponse.class)
    public JAXBElement<ArrayOfBookmark> createBookmarkSearchTimeResponseBookmarkSearchTimeResult(ArrayOfBookmark value) {
        return new JAXBElement<ArrayOfBookmark>(_BookmarkSearchTimeResponseBookmarkSearchTimeResult_QNAME, ArrayOfBookmark.class, BookmarkSearchTimeResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Bookmark }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "BookmarkUpdateResult", scope = BookmarkUpdateResponse.class)
    public JAXBElement<Bookmark> createBookmarkUpdateResponseBookmarkUpdateResult(Bookmark value) {
        return new JAXBElement<Bookmark>(_BookmarkUpdateResponseBookmarkUpdateResult_QNAME, Bookmark.class, BookmarkUpdateResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCameraGroupInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "CameraGroups", scope = CameraGroupInfo.class)
    public JAXBElement<ArrayOfCameraGroupInfo> createCameraGroupInfoCameraGroups(ArrayOfCameraGroupInfo value) {
        // CameraGroups holds child groups of the same type, so groups can nest to any depth.
        return new JAXBElement<ArrayOfCameraGroupInfo>(_CameraGroupInfoCameraGroups_QNAME, ArrayOfCameraGroupInfo.class, CameraGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfguid }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Cameras", scope = CameraGroupInfo.class)
    public JAXBElement<ArrayOfguid> createCameraGroupInfoCameras(ArrayOfguid value) {
        // Cameras lists guids, not CameraInfo objects.
        return new JAXBElement<ArrayOfguid>(_CameraGroupInfoCameras_QNAME, ArrayOfguid.class, CameraGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Name", scope = PresetInfo.class)
    public JAXBElement<String> createPresetInfoName(String value) {
        return new JAXBElement<String>(_PresetInfoName_QNAME, String.class, PresetInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PositionInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Position", scope = PresetInfo.class)
    public JAXBElement<PositionInfo> createPresetInfoPosition(PositionInfo value) {
        // Position carries a PositionInfo, while Name and Shortcut are strings.
        return new JAXBElement<PositionInfo>(_PresetInfoPosition_QNAME, PositionInfo.class, PresetInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Shortcut", scope = PresetInfo.class)
    public JAXBElement<String> createPresetInfoShortcut(String value) {
        return new JAXBElement<String>(_PresetInfoShortcut_QNAME, String.class, PresetInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = QueryChanges.class)
    public JAXBElement<String> createQueryChangesToken(String value) {
        return new JAXBElement<String>(_QueryChangesToken_QNAME, String.class, QueryChanges.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfChange }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "QueryChangesResult", scope = QueryChangesResponse.class)
    public JAXBElement<ArrayOfChange> createQueryChangesResponseQueryChangesResult(ArrayOfChange value) {
        // QueryChangesResult is an ArrayOfChange, and Change declares no fields.
        return new JAXBElement<ArrayOfChange>(_QueryChangesResponseQueryChangesResult_QNAME, ArrayOfChange.class, QueryChangesResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = QueryRecorderInfo.class)
    public JAXBElement<String> createQueryRecorderInfoToken(String value) {
        return new JAXBElement<String>(_QueryRecorderInfoToken_QNAME, String.class, QueryRecorderInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecorderInfo }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "QueryRecorderInfoResult", scope = QueryRecorderInfoResponse.class)
    public JAXBElement<RecorderInfo> createQueryRecorderInfoResponseQueryRecorderInfoResult(RecorderInfo value) {
        // QueryRecorderInfoResult is a single RecorderInfo, not an ArrayOfRecorderInfo.
        return new JAXBElement<RecorderInfo>(_QueryRecorderInfoResponseQueryRecorderInfoResult_QNAME, RecorderInfo.class, QueryRecorderInfoResponse.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRetentionOption }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "RetentionOptions", scope = RetentionSettingInfo.class)
    public JAXBElement<ArrayOfRetentionOption> createRetentionSettingInfoRetentionOptions(ArrayOfRetentionOption value) {
        // RetentionOptions is the wrapper element; its entries are RetentionOption elements.
        return new JAXBElement<ArrayOfRetentionOption>(_RetentionSettingInfoRetentionOptions_QNAME, ArrayOfRetentionOption.class, RetentionSettingInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Key", scope = ServerOption.class)
    public JAXBElement<String> createServerOptionKey(String value) {
        // ServerOption's Key and Value are scoped here and do not apply to KeyValue, which binds
        // the same names through @XmlElement.
        return new JAXBElement<String>(_ServerOptionKey_QNAME, String.class, ServerOption.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Value", scope = ServerOption.class)
    public JAXBElement<String> createServerOptionValue(String value) {
        return new JAXBElement<String>(_ServerOptionValue_QNAME, String.class, ServerOption.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "token", scope = SetCustomSettingDataGlobal.class)
    public JAXBElement<String> createSetCustomSettingDataGlobalToken(String value) {
        return new JAXBElement<String>(_SetCustomSettingDataGlobalToken_QNAME, String.class, SetCustomSettingDataGlobal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomSettingInternalData }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "customSettingData", scope = SetCustomSettingDataGlobal.class)
    public JAXBElement<CustomSettingInternalData> createSetCustomSettingDataGlobalCustomSettingData(CustomSettingInternalData value) {
        // customSettingData takes CustomSettingInternalData, a type from another package.
        return new JAXBElement<CustomSettingInternalData>(_SetCustomSettingDataGlobalCustomSettingData_QNAME, CustomSettingInternalData.class, SetCustomSettingDataGlobal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "LastModifiedUser", scope = ViewGroupInfo.class)
    public JAXBElement<String> createViewGroupInfoLastModifiedUser(String value) {
        // LastModifiedUser and Name are both strings scoped to ViewGroupInfo.
        return new JAXBElement<String>(_ViewGroupInfoLastModifiedUser_QNAME, String.class, ViewGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Name", scope = ViewGroupInfo.class)
    public JAXBElement<String> createViewGroupInfoName(String value) {
        return new JAXBElement<String>(_ViewGroupInfoName_QNAME, String.class, ViewGroupInfo.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", name = "Message", scope = WarningDevice.class)
    public JAXBElement<String> createWarningDeviceMessage(String value) {
        // Message is a String scoped to WarningDevice.
        return new JAXBElement<String>(_WarningDeviceMessage_QNAME, String.class, WarningDevice.class, value);
    }

}
