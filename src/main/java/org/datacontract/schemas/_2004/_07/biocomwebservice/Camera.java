/*
 * Holds one camera's settings that JAXB maps onto the Camera XML type by reading and writing the
 * fields directly. Text settings, including address, path, user and password, are JAXBElement
 * wrappers that can mark absent or nil values. The flag, the type and the numeric settings are
 * boxed values or an enum. The accessors only store and return references, with no checks or
 * defaults, so callers must allow for null in every field.
 */
package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names all fifteen fields alphabetically and sets the written element order. Every
 * mapped field must be listed, so a renamed or added field needs an entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Camera", propOrder = {
    "address",
    "bioEnrollment",
    "cameraId",
    "cameraType",
    "comments",
    "extraPath",
    "graphicsCard",
    "model",
    "password",
    "path",
    "port",
    "product",
    "protocol",
    "transport",
    "user"
})
public class Camera {

    // When marshalling, an element reference writes under the JAXBElement's own name, so a value
    // set here should use this namespace and local name Address. The other references below follow
    // the same rule.
    @XmlElementRef(name = "Address", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> address;
    // Boxed, so an absent BioEnrollment leaves null instead of false.
    @XmlElement(name = "BioEnrollment")
    protected Boolean bioEnrollment;
    @XmlElementRef(name = "CameraId", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> cameraId;
    // Plain element, not a reference, so it cannot carry a nil marker; it is simply null when the
    // element is absent.
    @XmlElement(name = "CameraType")
    protected CameraTypes cameraType;
    @XmlElementRef(name = "Comments", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> comments;
    @XmlElementRef(name = "ExtraPath", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> extraPath;
    // GraphicsCard and Port are boxed Integers, so a missing element gives null rather than zero.
    @XmlElement(name = "GraphicsCard")
    protected Integer graphicsCard;
    @XmlElementRef(name = "Model", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> model;
    @XmlElementRef(name = "Password", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "Path", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> path;
    @XmlElement(name = "Port")
    protected Integer port;
    @XmlElementRef(name = "Product", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> product;
    @XmlElementRef(name = "Protocol", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> protocol;
    @XmlElementRef(name = "Transport", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> transport;
    @XmlElementRef(name = "User", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> user;

    public JAXBElement<String> getAddress() {
        return address;
    }

    public void setAddress(JAXBElement<String> value) {
        this.address = value;
    }

    // Returns the boxed flag, which may be null; unboxing it into a boolean then throws
    // NullPointerException.
    public Boolean isBioEnrollment() {
        return bioEnrollment;
    }

    public void setBioEnrollment(Boolean value) {
        this.bioEnrollment = value;
    }

    // Returns the wrapper; the id string itself comes from getValue and may be null when the
    // element was nil.
    public JAXBElement<String> getCameraId() {
        return cameraId;
    }

    public void setCameraId(JAXBElement<String> value) {
        this.cameraId = value;
    }

    public CameraTypes getCameraType() {
        return cameraType;
    }

    // Stored as given; a null leaves the CameraType element out of the written XML.
    public void setCameraType(CameraTypes value) {
        this.cameraType = value;
    }

    public JAXBElement<String> getComments() {
        return comments;
    }

    public void setComments(JAXBElement<String> value) {
        this.comments = value;
    }

    public JAXBElement<String> getExtraPath() {
        return extraPath;
    }

    public void setExtraPath(JAXBElement<String> value) {
        this.extraPath = value;
    }

    public Integer getGraphicsCard() {
        return graphicsCard;
    }

    public void setGraphicsCard(Integer value) {
        this.graphicsCard = value;
    }

    public JAXBElement<String> getModel() {
        return model;
    }

    public void setModel(JAXBElement<String> value) {
        this.model = value;
    }

    public JAXBElement<String> getPassword() {
        return password;
    }

    // Stores the wrapper as given, and marshalling writes its value into the Password element with
    // no other change in this class.
    public void setPassword(JAXBElement<String> value) {
        this.password = value;
    }

    public JAXBElement<String> getPath() {
        return path;
    }

    public void setPath(JAXBElement<String> value) {
        this.path = value;
    }

    public Integer getPort() {
        return port;
    }

    // The setter stores any Integer as given, with no range check on the port number.
    public void setPort(Integer value) {
        this.port = value;
    }

    public JAXBElement<String> getProduct() {
        return product;
    }

    public void setProduct(JAXBElement<String> value) {
        this.product = value;
    }

    public JAXBElement<String> getProtocol() {
        return protocol;
    }

    public void setProtocol(JAXBElement<String> value) {
        this.protocol = value;
    }

    public JAXBElement<String> getTransport() {
        return transport;
    }

    public void setTransport(JAXBElement<String> value) {
        this.transport = value;
    }

    public JAXBElement<String> getUser() {
        return user;
    }

    // Stored as given; a null wrapper means no User element is written.
    public void setUser(JAXBElement<String> value) {
        this.user = value;
    }

}
