package axs.field.bridge.onvif.ws.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OnvifVersion complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OnvifVersion", propOrder = {
    "major",
    "minor"
})
public class OnvifVersion {

    // Boxed. Either part is null when its element is absent, and unboxing it then throws
    // NullPointerException.
    @XmlElement(name = "Major")
    protected Integer major;
    @XmlElement(name = "Minor")
    protected Integer minor;

    /**
     * Gets the value of the major property.
     */
    public Integer getMajor() {
        return major;
    }

    /**
     * Gets the value of the minor property.
     */
    public Integer getMinor() {
        return minor;
    }

}
