/*
 * Maps an empty root element named ListUpdateUsers, carrying no child elements, to and from XML
 * through JAXB.
 */
package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ListUpdateUsers")
public class ListUpdateUsers {


}
