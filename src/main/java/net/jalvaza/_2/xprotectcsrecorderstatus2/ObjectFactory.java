package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package net.jalvaza._2.xprotectcsrecorderstatus2.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package net.jalvaza._2.xprotectcsrecorderstatus2.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfCameraDeviceStatus }
     */
    public ArrayOfCameraDeviceStatus createArrayOfCameraDeviceStatus() {
        // Each method returns a new, empty instance. JAXB learns the package's classes from this
        // registry, which the service interface lists in @XmlSeeAlso.
        return new ArrayOfCameraDeviceStatus();
    }

    /**
     * Create an instance of {@link ArrayOfGuid }
     */
    public ArrayOfGuid createArrayOfGuid() {
        return new ArrayOfGuid();
    }

    /**
     * Create an instance of {@link CameraDeviceStatus }
     */
    public CameraDeviceStatus createCameraDeviceStatus() {
        return new CameraDeviceStatus();
    }

    /**
     * Create an instance of {@link ConfigurationChangedStatus }
     */
    public ConfigurationChangedStatus createConfigurationChangedStatus() {
        return new ConfigurationChangedStatus();
    }

    /**
     * Create an instance of {@link DeviceStatusBase }
     */
    public DeviceStatusBase createDeviceStatusBase() {
        // DeviceStatusBase and StatusBase are concrete classes, so they can be created directly as
        // well as through their subclasses.
        return new DeviceStatusBase();
    }

    /**
     * Create an instance of {@link EventStatus }
     */
    public EventStatus createEventStatus() {
        return new EventStatus();
    }

    /**
     * Create an instance of {@link HardwareStatus }
     */
    public HardwareStatus createHardwareStatus() {
        return new HardwareStatus();
    }

    /**
     * Create an instance of {@link Status }
     */
    public Status createStatus() {
        // A new Status has a null camera array until one is set.
        return new Status();
    }

    /**
     * Create an instance of {@link StatusBase }
     */
    public StatusBase createStatusBase() {
        return new StatusBase();
    }

}
