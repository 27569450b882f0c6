package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMediaDeviceType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMediaDeviceType", propOrder = {
    "mediaDeviceType"
})
public class ArrayOfMediaDeviceType {

    // Enum values are written as their string forms; an unknown string in the input does not map
    // to any constant.
    @XmlElement(name = "MediaDeviceType")
    @XmlSchemaType(name = "string")
    protected List<MediaDeviceType> mediaDeviceType;

    /**
     * Gets the value of the mediaDeviceType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mediaDeviceType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMediaDeviceType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MediaDeviceType }
     * 
     * 
     */
    public List<MediaDeviceType> getMediaDeviceType() {
        // Never returns null; the same list is returned each time and edits to it change this
        // object.
        if (mediaDeviceType == null) {
            mediaDeviceType = new ArrayList<MediaDeviceType>();
        }
        return this.mediaDeviceType;
    }

}
