/*
 * Base type with no elements of its own; the types listed below are bound with it.
 */
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupInfo")
@XmlSeeAlso({
    // Listed so that JAXB knows these types when binding GroupInfo.
    CameraGroupInfo.class,
    AlertTypeGroupInfo.class
})
public class GroupInfo {

}
