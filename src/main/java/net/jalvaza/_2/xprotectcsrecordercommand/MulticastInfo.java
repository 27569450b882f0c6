package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MulticastInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MulticastInfo")
public class MulticastInfo {

}
