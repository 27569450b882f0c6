package net.jalvaza._2.xprotectcsrecordercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfMulticastInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMulticastInfo", propOrder = {
    "multicastInfo"
})
public class ArrayOfMulticastInfo {

    @XmlElement(name = "MulticastInfo", nillable = true)
    protected List<MulticastInfo> multicastInfo;

    /**
     * Gets the value of the multicastInfo property: the live list, created on first access.
     */
    public List<MulticastInfo> getMulticastInfo() {
        // The list is built on first call, so changes made through the returned reference are what
        // gets marshalled.
        if (multicastInfo == null) {
            multicastInfo = new ArrayList<MulticastInfo>();
        }
        return this.multicastInfo;
    }

}
