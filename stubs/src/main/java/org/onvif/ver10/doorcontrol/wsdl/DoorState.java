// Small stand-in for the ONVIF web-service types (generated from device WSDLs): only what this tree uses.
package org.onvif.ver10.doorcontrol.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DoorState complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorState", propOrder = {
    "doorMode",
    "alarm"
})
public class DoorState {

    // These are strings here; the generated class holds the DoorMode and DoorAlarmState enums.
    @XmlElement(name = "DoorMode")
    protected String doorMode;
    @XmlElement(name = "Alarm")
    protected String alarm;

}
