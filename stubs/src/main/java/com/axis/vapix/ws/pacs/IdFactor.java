// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
package com.axis.vapix.ws.pacs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IdFactor complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdFactor")
public class IdFactor {

}
