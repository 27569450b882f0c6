package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfManualRecordingResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfManualRecordingResult", propOrder = {
    "manualRecordingResult"
})
public class ArrayOfManualRecordingResult {

    // An entry marked xsi:nil in the XML appears as a null list element.
    @XmlElement(name = "ManualRecordingResult", nillable = true)
    protected List<ManualRecordingResult> manualRecordingResult;

    /**
     * Gets the value of the manualRecordingResult property: the live list, created on first access.
     */
    public List<ManualRecordingResult> getManualRecordingResult() {
        // Never returns null; an absent or empty element yields an empty list created here.
        if (manualRecordingResult == null) {
            manualRecordingResult = new ArrayList<ManualRecordingResult>();
        }
        return this.manualRecordingResult;
    }

}
