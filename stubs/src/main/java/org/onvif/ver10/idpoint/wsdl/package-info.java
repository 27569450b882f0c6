// Small stand-in for the ONVIF web-service types (generated from device WSDLs): only what this tree uses.
@XmlSchema(namespace = "http://www.onvif.org/ver10/idpoint/wsdl", elementFormDefault = XmlNsForm.QUALIFIED)
package org.onvif.ver10.idpoint.wsdl;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
