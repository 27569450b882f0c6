package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package net.jalvaza._2.xprotectcsservercommand.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package net.jalvaza._2.xprotectcsservercommand.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AlertOccurrence }
     */
    public AlertOccurrence createAlertOccurrence() {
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
        return new KeyValue();
    }

    /**
     * Create an instance of {@link LoginInfo }
     */
    public LoginInfo createLoginInfo() {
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

}
