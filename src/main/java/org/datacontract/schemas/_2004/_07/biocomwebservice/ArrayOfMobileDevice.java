/*
 * Wraps MobileDevice entries for JAXB. The getter turns a null field into an empty ArrayList on
 * first call and returns the same live list after that, so changes to it are written on
 * marshalling.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfMobileDevice", propOrder = {
    "mobileDevice"
})
public class ArrayOfMobileDevice {

    @XmlElement(name = "MobileDevice", nillable = true)
    protected List<MobileDevice> mobileDevice;

    public List<MobileDevice> getMobileDevice() {
        if (mobileDevice == null) {
            mobileDevice = new ArrayList<MobileDevice>();
        }
        return this.mobileDevice;
    }

}
