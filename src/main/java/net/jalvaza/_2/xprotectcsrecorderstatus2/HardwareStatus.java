package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HardwareStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HardwareStatus")
public class HardwareStatus extends StatusBase {

}
