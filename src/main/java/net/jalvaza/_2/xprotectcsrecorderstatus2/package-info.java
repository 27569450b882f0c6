/**
 * Elements of this package's classes are namespace-qualified in the recorder-status namespace.
 */
@XmlSchema(namespace = "http://jalvaza.net/2/XProtectCSRecorderStatus2", elementFormDefault = XmlNsForm.QUALIFIED)
package net.jalvaza._2.xprotectcsrecorderstatus2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
