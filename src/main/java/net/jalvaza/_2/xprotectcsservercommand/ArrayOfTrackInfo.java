package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfTrackInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfTrackInfo", propOrder = {
    "trackInfo"
})
public class ArrayOfTrackInfo {

    // Entries may be null when the XML has nil TrackInfo elements.
    @XmlElement(name = "TrackInfo", nillable = true)
    protected List<TrackInfo> trackInfo;

    /**
     * Gets the value of the trackInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrackInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TrackInfo }
     * 
     * 
     */
    public List<TrackInfo> getTrackInfo() {
        // Created on first access; an object that is never read marshals with no TrackInfo
        // elements.
        if (trackInfo == null) {
            trackInfo = new ArrayList<TrackInfo>();
        }
        return this.trackInfo;
    }

}
