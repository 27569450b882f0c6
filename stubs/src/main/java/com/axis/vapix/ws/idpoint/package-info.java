// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
@XmlSchema(namespace = "http://www.axis.com/vapix/ws/IdPoint", elementFormDefault = XmlNsForm.QUALIFIED)
package com.axis.vapix.ws.idpoint;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
