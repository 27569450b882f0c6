package org.datacontract.schemas._2004._07.biocomwebservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfbase64Binary;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImageList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ImageList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Images" type="{http://schemas.microsoft.com/2003/10/Serialization/Arrays}ArrayOfbase64Binary" minOccurs="0"/>
 *         &lt;element name="Snapshot" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageList", propOrder = {
    "images",
    "snapshot"
})
public class ImageList {

    // Images is a wrapped array type from the serialization arrays namespace held in a
    // JAXBElement, so a nil list and a missing list stay distinct from an empty one.
    @XmlElementRef(name = "Images", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<ArrayOfbase64Binary> images;
    // The snapshot is a single base64Binary element, held decoded as a byte array apart from the
    // Images list.
    @XmlElementRef(name = "Snapshot", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<byte[]> snapshot;

    /**
     * Gets the value of the images property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfbase64Binary }{@code >}
     *     
     */
    public JAXBElement<ArrayOfbase64Binary> getImages() {
        // Returns the stored wrapper, so changing the list inside it changes this object.
        return images;
    }

    /**
     * Sets the value of the images property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfbase64Binary }{@code >}
     *     
     */
    public void setImages(JAXBElement<ArrayOfbase64Binary> value) {
        this.images = value;
    }

    /**
     * Gets the value of the snapshot property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getSnapshot() {
        return snapshot;
    }

    /**
     * Sets the value of the snapshot property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setSnapshot(JAXBElement<byte[]> value) {
        this.snapshot = value;
    }

}
