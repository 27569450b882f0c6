package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAudioMessageInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAudioMessageInfo", propOrder = {
    "audioMessageInfo"
})
public class ArrayOfAudioMessageInfo {

    // Nillable, so the list may hold null entries for nil elements.
    @XmlElement(name = "AudioMessageInfo", nillable = true)
    protected List<AudioMessageInfo> audioMessageInfo;

    /**
     * Gets the value of the audioMessageInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audioMessageInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioMessageInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioMessageInfo }
     * 
     * 
     */
    public List<AudioMessageInfo> getAudioMessageInfo() {
        // Lazily created so callers never see null; an empty list marshals as no elements.
        if (audioMessageInfo == null) {
            audioMessageInfo = new ArrayList<AudioMessageInfo>();
        }
        return this.audioMessageInfo;
    }

}
