/**
 * Gives this package's JAXB-mapped types the BioComWebService XML namespace, with
 * namespace-qualified local elements.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
