package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfHardwareInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfHardwareInfo", propOrder = {
    "hardwareInfo"
})
public class ArrayOfHardwareInfo {

    // A null HardwareInfo entry is kept on marshalling as an xsi:nil element.
    @XmlElement(name = "HardwareInfo", nillable = true)
    protected List<HardwareInfo> hardwareInfo;

    /**
     * Gets the value of the hardwareInfo property: the live list, created on first access.
     */
    public List<HardwareInfo> getHardwareInfo() {
        // Returned live and never null, so add entries to it rather than replacing it.
        if (hardwareInfo == null) {
            hardwareInfo = new ArrayList<HardwareInfo>();
        }
        return this.hardwareInfo;
    }

}
