package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the schema derived classes of package org.datacontract.schemas._2004._07.system.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package org.datacontract.schemas._2004._07.system.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfDictionaryEntry }
     */
    public ArrayOfDictionaryEntry createArrayOfDictionaryEntry() {
        // When a JAXB context is built from this package name, it knows only the classes reachable
        // from this registry.
        return new ArrayOfDictionaryEntry();
    }

    /**
     * Create an instance of {@link DictionaryEntry }
     */
    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }

    /**
     * Create an instance of {@link PointF }
     */
    public PointF createPointF() {
        return new PointF();
    }

    /**
     * Create an instance of {@link Rectangle }
     */
    public Rectangle createRectangle() {
        return new Rectangle();
    }

}
