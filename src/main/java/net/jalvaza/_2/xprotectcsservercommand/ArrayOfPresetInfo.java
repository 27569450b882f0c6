package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfPresetInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfPresetInfo", propOrder = {
    "presetInfo"
})
public class ArrayOfPresetInfo {

    // Entries may be null: nillable = true maps each xsi:nil PresetInfo element to a null entry,
    // and back again on marshal.
    @XmlElement(name = "PresetInfo", nillable = true)
    protected List<PresetInfo> presetInfo;

    /**
     * Gets the value of the presetInfo property: the live list, created on first access.
     */
    public List<PresetInfo> getPresetInfo() {
        // A null list and an empty list marshal alike, with no PresetInfo elements.
        if (presetInfo == null) {
            presetInfo = new ArrayList<PresetInfo>();
        }
        return this.presetInfo;
    }

}
