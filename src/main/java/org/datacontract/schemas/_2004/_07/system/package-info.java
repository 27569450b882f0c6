/**
 * Binds this package's elements, such as DictionaryEntry, to the System.Collections namespace and
 * writes them namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/System.Collections", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
