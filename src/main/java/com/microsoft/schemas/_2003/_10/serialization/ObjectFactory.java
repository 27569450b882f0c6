package com.microsoft.schemas._2003._10.serialization;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Element declarations of the serialization namespace that the services' types use: the guid,
 * carried as its string form.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Guid_QNAME = new QName("http://schemas.microsoft.com/2003/10/Serialization/", "guid");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://schemas.microsoft.com/2003/10/Serialization/", name = "guid")
    public JAXBElement<String> createGuid(String value) {
        // A null scope declares a global element; the guid goes as a plain string with no format
        // check.
        return new JAXBElement<String>(_Guid_QNAME, String.class, null, value);
    }

}
