/**
 * The key-value pair types and their elements are in the namespace their ObjectFactory declares.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.system_collections;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
