package org.datacontract.schemas._2004._07.system_collections;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.datacontract.schemas._2004._07.system_collections package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names in this factory use the generic collections namespace, not this package's
     * default namespace.
     */
    private final static QName _ArrayOfKeyValuePairOfstringdouble_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "ArrayOfKeyValuePairOfstringdouble");
    /**
     * These names must match the element declarations below exactly, or wrapped elements will not
     * be recognised.
     */
    private final static QName _KeyValuePairOfstringstring_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "KeyValuePairOfstringstring");
    private final static QName _KeyValuePairOfstringdouble_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "KeyValuePairOfstringdouble");
    private final static QName _ArrayOfKeyValuePairOfstringstring_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "ArrayOfKeyValuePairOfstringstring");
    private final static QName _KeyValuePairOfstringdateTime_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "KeyValuePairOfstringdateTime");
    private final static QName _ArrayOfKeyValuePairOfstringdateTime_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Collections.Generic", "ArrayOfKeyValuePairOfstringdateTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.system_collections
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfKeyValuePairOfstringdouble }
     * 
     */
    public ArrayOfKeyValuePairOfstringdouble createArrayOfKeyValuePairOfstringdouble() {
        // A plain instance; its list stays null until the getter is first called.
        return new ArrayOfKeyValuePairOfstringdouble();
    }

    /**
     * Create an instance of {@link KeyValuePairOfstringdateTime }
     * 
     */
    public KeyValuePairOfstringdateTime createKeyValuePairOfstringdateTime() {
        return new KeyValuePairOfstringdateTime();
    }

    /**
     * Create an instance of {@link ArrayOfKeyValuePairOfstringdateTime }
     * 
     */
    public ArrayOfKeyValuePairOfstringdateTime createArrayOfKeyValuePairOfstringdateTime() {
        return new ArrayOfKeyValuePairOfstringdateTime();
    }

    /**
     * Create an instance of {@link ArrayOfKeyValuePairOfstringstring }
     * 
     */
    public ArrayOfKeyValuePairOfstringstring createArrayOfKeyValuePairOfstringstring() {
        return new ArrayOfKeyValuePairOfstringstring();
    }

    /**
     * Create an instance of {@link KeyValuePairOfstringstring }
     * 
     */
    public KeyValuePairOfstringstring createKeyValuePairOfstringstring() {
        // This type is declared in this package but not shown here; the factory only creates it.
        return new KeyValuePairOfstringstring();
    }

    /**
     * Create an instance of {@link KeyValuePairOfstringdouble }
     * 
     */
    public KeyValuePairOfstringdouble createKeyValuePairOfstringdouble() {
        return new KeyValuePairOfstringdouble();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePairOfstringdouble }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "ArrayOfKeyValuePairOfstringdouble")
    public JAXBElement<ArrayOfKeyValuePairOfstringdouble> createArrayOfKeyValuePairOfstringdouble(ArrayOfKeyValuePairOfstringdouble value) {
        // A null scope marks this as a global element, and the QName gives the root element name
        // on marshalling.
        return new JAXBElement<ArrayOfKeyValuePairOfstringdouble>(_ArrayOfKeyValuePairOfstringdouble_QNAME, ArrayOfKeyValuePairOfstringdouble.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeyValuePairOfstringstring }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "KeyValuePairOfstringstring")
    public JAXBElement<KeyValuePairOfstringstring> createKeyValuePairOfstringstring(KeyValuePairOfstringstring value) {
        // Wraps a string pair so it can be marshalled as a root element under the generic
        // collections namespace.
        return new JAXBElement<KeyValuePairOfstringstring>(_KeyValuePairOfstringstring_QNAME, KeyValuePairOfstringstring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeyValuePairOfstringdouble }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "KeyValuePairOfstringdouble")
    public JAXBElement<KeyValuePairOfstringdouble> createKeyValuePairOfstringdouble(KeyValuePairOfstringdouble value) {
        // The declared type passed here must match the generic parameter, or JAXB raises an error
        // at runtime.
        return new JAXBElement<KeyValuePairOfstringdouble>(_KeyValuePairOfstringdouble_QNAME, KeyValuePairOfstringdouble.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePairOfstringstring }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "ArrayOfKeyValuePairOfstringstring")
    public JAXBElement<ArrayOfKeyValuePairOfstringstring> createArrayOfKeyValuePairOfstringstring(ArrayOfKeyValuePairOfstringstring value) {
        // Uses the same pattern as the other wrappers: a global element with a null scope.
        return new JAXBElement<ArrayOfKeyValuePairOfstringstring>(_ArrayOfKeyValuePairOfstringstring_QNAME, ArrayOfKeyValuePairOfstringstring.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeyValuePairOfstringdateTime }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "KeyValuePairOfstringdateTime")
    public JAXBElement<KeyValuePairOfstringdateTime> createKeyValuePairOfstringdateTime(KeyValuePairOfstringdateTime value) {
        // The given value is stored as it is; a null value makes a nil element.
        return new JAXBElement<KeyValuePairOfstringdateTime>(_KeyValuePairOfstringdateTime_QNAME, KeyValuePairOfstringdateTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePairOfstringdateTime }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Collections.Generic", name = "ArrayOfKeyValuePairOfstringdateTime")
    public JAXBElement<ArrayOfKeyValuePairOfstringdateTime> createArrayOfKeyValuePairOfstringdateTime(ArrayOfKeyValuePairOfstringdateTime value) {
        // The element name comes from the static QName, so it has to match the name in the
        // annotation above.
        return new JAXBElement<ArrayOfKeyValuePairOfstringdateTime>(_ArrayOfKeyValuePairOfstringdateTime_QNAME, ArrayOfKeyValuePairOfstringdateTime.class, null, value);
    }

}
