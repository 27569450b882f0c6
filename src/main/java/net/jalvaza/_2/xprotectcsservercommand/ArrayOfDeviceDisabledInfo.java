package net.jalvaza._2.xprotectcsservercommand;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfDeviceDisabledInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDeviceDisabledInfo", propOrder = {
    "deviceDisabledInfo"
})
public class ArrayOfDeviceDisabledInfo {

    // Holds the repeated DeviceDisabledInfo elements in order. nillable lets a null entry be
    // written as an xsi:nil element.
    @XmlElement(name = "DeviceDisabledInfo", nillable = true)
    protected List<DeviceDisabledInfo> deviceDisabledInfo;

    /**
     * Gets the value of the deviceDisabledInfo property: the live list, created on first access.
     */
    public List<DeviceDisabledInfo> getDeviceDisabledInfo() {
        // Created on demand and returned live, as there is no setter.
        if (deviceDisabledInfo == null) {
            deviceDisabledInfo = new ArrayList<DeviceDisabledInfo>();
        }
        return this.deviceDisabledInfo;
    }

}
