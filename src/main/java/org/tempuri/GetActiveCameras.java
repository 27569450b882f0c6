/*
 * Empty JAXB root element for the GetActiveCameras request; with no fields, the marshalled element
 * has no children.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Any field added here becomes a child element, since FIELD access binds fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "GetActiveCameras")
public class GetActiveCameras {


}
