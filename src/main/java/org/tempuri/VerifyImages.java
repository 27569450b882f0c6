package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trainingImage",
    "testImage"
})
@XmlRootElement(name = "VerifyImages")
public class VerifyImages {

    // The bytes go on the wire as base64 text, four characters for every three bytes, so a
    // 3000-byte image becomes 4000 characters.
    @XmlElementRef(name = "trainingImage", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<byte[]> trainingImage;
    // Null omits the test image, while a JAXBElement holding null sends it as nil.
    @XmlElementRef(name = "testImage", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<byte[]> testImage;

    /**
     * Gets the value of the trainingImage property.
     */
    public JAXBElement<byte[]> getTrainingImage() {
        return trainingImage;
    }

    /**
     * Sets the value of the trainingImage property.
     */
    public void setTrainingImage(JAXBElement<byte[]> value) {
        this.trainingImage = value;
    }

    /**
     * Gets the value of the testImage property.
     */
    public JAXBElement<byte[]> getTestImage() {
        return testImage;
    }

    /**
     * Sets the value of the testImage property.
     */
    public void setTestImage(JAXBElement<byte[]> value) {
        this.testImage = value;
    }

}
