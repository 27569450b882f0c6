package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfRecorderInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRecorderInfo", propOrder = {
    "recorderInfo"
})
public class ArrayOfRecorderInfo {

    // Because of nillable = true, a null entry in this list is written as an xsi:nil RecorderInfo
    // element, not skipped.
    @XmlElement(name = "RecorderInfo", nillable = true)
    protected List<RecorderInfo> recorderInfo;

    /**
     * Gets the value of the recorderInfo property: the live list, created on first access.
     */
    public List<RecorderInfo> getRecorderInfo() {
        // There is no setter, so the returned list is the only way to add recorders.
        if (recorderInfo == null) {
            recorderInfo = new ArrayList<RecorderInfo>();
        }
        return this.recorderInfo;
    }

}
