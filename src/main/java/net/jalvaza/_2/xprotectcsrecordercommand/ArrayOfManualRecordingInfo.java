package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfManualRecordingInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfManualRecordingInfo", propOrder = {
    "manualRecordingInfo"
})
public class ArrayOfManualRecordingInfo {

    // Each entry is a ManualRecordingInfo element; nillable means entries may arrive as null.
    @XmlElement(name = "ManualRecordingInfo", nillable = true)
    protected List<ManualRecordingInfo> manualRecordingInfo;

    /**
     * Gets the value of the manualRecordingInfo property: the live list, created on first access.
     */
    public List<ManualRecordingInfo> getManualRecordingInfo() {
        // Lazy creation means the getter never returns null; mutate the returned list, as there is
        // no setter.
        if (manualRecordingInfo == null) {
            manualRecordingInfo = new ArrayList<ManualRecordingInfo>();
        }
        return this.manualRecordingInfo;
    }

}
