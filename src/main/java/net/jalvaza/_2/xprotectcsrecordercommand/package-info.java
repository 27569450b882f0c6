/**
 * Binds this package's classes to one XML namespace with qualified elements.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSRecorderCommand", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsrecordercommand;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
