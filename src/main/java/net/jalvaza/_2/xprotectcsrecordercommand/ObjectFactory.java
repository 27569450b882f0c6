package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package net.jalvaza._2.xprotectcsrecordercommand.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package net.jalvaza._2.xprotectcsrecordercommand.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfGuid }
     */
    public ArrayOfGuid createArrayOfGuid() {
        // JAXB finds this registry through @XmlRegistry; each factory method returns a new empty
        // instance, never a shared one.
        return new ArrayOfGuid();
    }

    /**
     * Create an instance of {@link ArrayOfManualRecordingInfo }
     */
    public ArrayOfManualRecordingInfo createArrayOfManualRecordingInfo() {
        // The returned wrapper's list is created only on its first getter call.
        return new ArrayOfManualRecordingInfo();
    }

    /**
     * Create an instance of {@link ArrayOfManualRecordingResult }
     */
    public ArrayOfManualRecordingResult createArrayOfManualRecordingResult() {
        return new ArrayOfManualRecordingResult();
    }

    /**
     * Create an instance of {@link ArrayOfMulticastInfo }
     */
    public ArrayOfMulticastInfo createArrayOfMulticastInfo() {
        return new ArrayOfMulticastInfo();
    }

    /**
     * Create an instance of {@link ArrayOfSequenceEntry }
     */
    public ArrayOfSequenceEntry createArrayOfSequenceEntry() {
        return new ArrayOfSequenceEntry();
    }

    /**
     * Create an instance of {@link ArrayOfSequenceType }
     */
    public ArrayOfSequenceType createArrayOfSequenceType() {
        return new ArrayOfSequenceType();
    }

    /**
     * Create an instance of {@link ArrayOfString }
     */
    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    /**
     * Create an instance of {@link ArrayOfTimeLineInformationData }
     */
    public ArrayOfTimeLineInformationData createArrayOfTimeLineInformationData() {
        return new ArrayOfTimeLineInformationData();
    }

    /**
     * Create an instance of {@link ClientCapabilities }
     */
    public ClientCapabilities createClientCapabilities() {
        // ClientCapabilities has no fields, so the instance marshals as an empty element.
        return new ClientCapabilities();
    }

    /**
     * Create an instance of {@link IOState }
     */
    public IOState createIOState() {
        // The new IOState has a null value until setValue is called.
        return new IOState();
    }

    /**
     * Create an instance of {@link ImageMask }
     */
    public ImageMask createImageMask() {
        // ImageMask declares no fields; its instance carries no data.
        return new ImageMask();
    }

    /**
     * Create an instance of {@link JPEGData }
     */
    public JPEGData createJPEGData() {
        // getData returns null until the data field is set by unmarshalling, as there is no
        // setter.
        return new JPEGData();
    }

    /**
     * Create an instance of {@link ManualRecordingInfo }
     */
    public ManualRecordingInfo createManualRecordingInfo() {
        // ManualRecordingInfo declares no fields; the instance marshals as an empty element.
        return new ManualRecordingInfo();
    }

    /**
     * Create an instance of {@link ManualRecordingResult }
     */
    public ManualRecordingResult createManualRecordingResult() {
        // ManualRecordingResult declares no fields; the instance carries no data.
        return new ManualRecordingResult();
    }

    /**
     * Create an instance of {@link MulticastInfo }
     */
    public MulticastInfo createMulticastInfo() {
        // MulticastInfo declares no fields; the instance marshals as an empty element.
        return new MulticastInfo();
    }

    /**
     * Create an instance of {@link PTZArgs }
     */
    public PTZArgs createPTZArgs() {
        return new PTZArgs();
    }

    /**
     * Create an instance of {@link PTZGetSessionInfoResponse }
     */
    public PTZGetSessionInfoResponse createPTZGetSessionInfoResponse() {
        return new PTZGetSessionInfoResponse();
    }

    /**
     * Create an instance of {@link PTZReleaseSession }
     */
    public PTZReleaseSession createPTZReleaseSession() {
        return new PTZReleaseSession();
    }

    /**
     * Create an instance of {@link PTZReleaseSessionResponse }
     */
    public PTZReleaseSessionResponse createPTZReleaseSessionResponse() {
        return new PTZReleaseSessionResponse();
    }

    /**
     * Create an instance of {@link PTZReserveSession }
     */
    public PTZReserveSession createPTZReserveSession() {
        return new PTZReserveSession();
    }

    /**
     * Create an instance of {@link PTZReserveSessionResponse }
     */
    public PTZReserveSessionResponse createPTZReserveSessionResponse() {
        return new PTZReserveSessionResponse();
    }

    /**
     * Create an instance of {@link PtzSessionInfo }
     */
    public PtzSessionInfo createPtzSessionInfo() {
        return new PtzSessionInfo();
    }

    /**
     * Create an instance of {@link SendDriverCommandWithResponse }
     */
    public SendDriverCommandWithResponse createSendDriverCommandWithResponse() {
        return new SendDriverCommandWithResponse();
    }

    /**
     * Create an instance of {@link SendDriverCommandWithResponseResponse }
     */
    public SendDriverCommandWithResponseResponse createSendDriverCommandWithResponseResponse() {
        return new SendDriverCommandWithResponseResponse();
    }

    /**
     * Create an instance of {@link SequenceEntry }
     */
    public SequenceEntry createSequenceEntry() {
        return new SequenceEntry();
    }

    /**
     * Create an instance of {@link SequenceType }
     */
    public SequenceType createSequenceType() {
        return new SequenceType();
    }

    /**
     * Create an instance of {@link Size }
     */
    public Size createSize() {
        return new Size();
    }

    /**
     * Create an instance of {@link SmartSearchResult }
     */
    public SmartSearchResult createSmartSearchResult() {
        return new SmartSearchResult();
    }

    /**
     * Create an instance of {@link SmartSearchStatus }
     */
    public SmartSearchStatus createSmartSearchStatus() {
        return new SmartSearchStatus();
    }

    /**
     * Create an instance of {@link TimeDuration }
     */
    public TimeDuration createTimeDuration() {
        return new TimeDuration();
    }

    /**
     * Create an instance of {@link TimeLineInformationData }
     */
    public TimeLineInformationData createTimeLineInformationData() {
        return new TimeLineInformationData();
    }

    /**
     * Create an instance of {@link UserInfo }
     */
    public UserInfo createUserInfo() {
        return new UserInfo();
    }

}
