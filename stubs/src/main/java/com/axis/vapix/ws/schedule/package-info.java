// Small stand-in for the Axis VAPIX web-service types (generated from device WSDLs): only what this tree uses.
@XmlSchema(namespace = "http://www.axis.com/vapix/ws/schedule", elementFormDefault = XmlNsForm.QUALIFIED)
package com.axis.vapix.ws.schedule;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
