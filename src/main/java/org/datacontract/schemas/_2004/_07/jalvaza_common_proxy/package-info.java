/**
 * Binds this package's elements, such as DataVersion, to the Proxy.Server namespace and writes
 * them namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/JalvaZa.Common.Proxy.Server", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.jalvaza_common_proxy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
