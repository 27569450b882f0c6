package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfViewGroupInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfViewGroupInfo", propOrder = {
    "viewGroupInfo"
})
public class ArrayOfViewGroupInfo {

    // Null entries are allowed and marshal as xsi:nil ViewGroupInfo elements.
    @XmlElement(name = "ViewGroupInfo", nillable = true)
    protected List<ViewGroupInfo> viewGroupInfo;

    /**
     * Gets the value of the viewGroupInfo property: the live list, created on first access.
     */
    public List<ViewGroupInfo> getViewGroupInfo() {
        // This returns the list itself, not a copy, so edits to it change what is marshalled;
        // there is no setter.
        if (viewGroupInfo == null) {
            viewGroupInfo = new ArrayList<ViewGroupInfo>();
        }
        return this.viewGroupInfo;
    }

}
