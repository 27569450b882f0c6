/**
 * Gives this package's JAXB classes a default XML namespace and namespace-qualified elements.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSServerCommand", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
