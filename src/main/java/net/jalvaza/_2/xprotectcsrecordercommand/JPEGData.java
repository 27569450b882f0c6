package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JPEGData complex type: the bytes of a JPEG image.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JPEGData", propOrder = {
    "data"
})
public class JPEGData {

    // Bound as base64Binary text by JAXB default.
    @XmlElement(name = "Data")
    protected byte[] data;

    /**
     * Gets the value of the data property.
     */
    public byte[] getData() {
        // Returns the stored array itself, so changes to it alter this object.
        return data;
    }

}
