package org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.biocomwebservice.Camera;

/**
 * Request wrapper for the AddCamera operation. The type name is empty, so it has no named schema
 * type of its own and is only ever marshalled as the AddCamera root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "camera"
})
@XmlRootElement(name = "AddCamera")
public class AddCamera {

    // Because this is a JAXBElement reference, a null field omits the element, while a JAXBElement
    // holding a nil value sends it explicitly as nil. Plain null cannot tell those two cases
    // apart.
    @XmlElementRef(name = "camera", namespace = "http://tempuri.org/", type = JAXBElement.class)
    protected JAXBElement<Camera> camera;

    /**
     * Gets the value of the camera property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Camera }{@code >}
     *     
     */
    public JAXBElement<Camera> getCamera() {
        return camera;
    }

    /**
     * Sets the value of the camera property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Camera }{@code >}
     *     
     */
    public void setCamera(JAXBElement<Camera> value) {
        this.camera = ((JAXBElement<Camera> ) value);
    }

}
