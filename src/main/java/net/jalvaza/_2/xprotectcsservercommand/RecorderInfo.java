package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RecorderInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecorderInfo", propOrder = {
    "webServerUri",
    "cameras"
})
public class RecorderInfo {

    // The propOrder list, not field order, decides that WebServerUri is written before Cameras.
    @XmlElement(name = "WebServerUri")
    protected String webServerUri;
    @XmlElement(name = "Cameras")
    protected ArrayOfCameraInfo cameras;

    /**
     * Gets the value of the webServerUri property.
     */
    public String getWebServerUri() {
        return webServerUri;
    }

    /**
     * Sets the value of the webServerUri property.
     */
    public void setWebServerUri(String value) {
        this.webServerUri = value;
    }

    /**
     * Gets the value of the cameras property: the cameras the recorder records.
     */
    public ArrayOfCameraInfo getCameras() {
        // Returns the held object itself, not a copy, or null when the Cameras element was absent;
        // there is no setter.
        return cameras;
    }

}
