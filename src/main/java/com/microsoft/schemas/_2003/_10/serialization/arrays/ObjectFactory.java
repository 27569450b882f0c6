/*
 * Registers the four array types of the serialization arrays namespace with JAXB. For each type
 * there is a no-argument factory that returns an empty instance, and a declared element factory
 * that wraps a value in a JAXBElement named after the type. The array classes of this package also
 * use NAMESPACE in their XmlType and XmlElement annotations, so changing it changes their bindings
 * too.
 */
package com.microsoft.schemas._2003._10.serialization.arrays;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods for the array types of the serialization arrays namespace.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Package-private, so the array classes of this package can name it in their annotations.
     */
    static final String NAMESPACE = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";

    /**
     * Each root element has one qualified name, which the matching wrapping factory reuses.
     */
    private final static QName _ArrayOfstring_QNAME = new QName(NAMESPACE, "ArrayOfstring");
    private final static QName _ArrayOfint_QNAME = new QName(NAMESPACE, "ArrayOfint");
    private final static QName _ArrayOfguid_QNAME = new QName(NAMESPACE, "ArrayOfguid");
    private final static QName _ArrayOfbase64Binary_QNAME = new QName(NAMESPACE, "ArrayOfbase64Binary");

    public ObjectFactory() {
    }

    public ArrayOfstring createArrayOfstring() {
        return new ArrayOfstring();
    }

    public ArrayOfint createArrayOfint() {
        return new ArrayOfint();
    }

    public ArrayOfguid createArrayOfguid() {
        return new ArrayOfguid();
    }

    public ArrayOfbase64Binary createArrayOfbase64Binary() {
        return new ArrayOfbase64Binary();
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ArrayOfstring")
    public JAXBElement<ArrayOfstring> createArrayOfstring(ArrayOfstring value) {
        // A null scope declares the element as global, not local to a type.
        return new JAXBElement<ArrayOfstring>(_ArrayOfstring_QNAME, ArrayOfstring.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ArrayOfint")
    public JAXBElement<ArrayOfint> createArrayOfint(ArrayOfint value) {
        return new JAXBElement<ArrayOfint>(_ArrayOfint_QNAME, ArrayOfint.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ArrayOfguid")
    public JAXBElement<ArrayOfguid> createArrayOfguid(ArrayOfguid value) {
        return new JAXBElement<ArrayOfguid>(_ArrayOfguid_QNAME, ArrayOfguid.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ArrayOfbase64Binary")
    public JAXBElement<ArrayOfbase64Binary> createArrayOfbase64Binary(ArrayOfbase64Binary value) {
        return new JAXBElement<ArrayOfbase64Binary>(_ArrayOfbase64Binary_QNAME, ArrayOfbase64Binary.class, null, value);
    }

}
