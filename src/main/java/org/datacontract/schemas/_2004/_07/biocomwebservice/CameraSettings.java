package org.datacontract.schemas._2004._07.biocomwebservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CameraSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CameraSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ConnectionTimeOut" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="DesiredFPS" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="Device" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EnableBioEnrollment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="EnableBioMarketing" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ExtraPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Fps" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="GraphicsCard" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="GridPosition" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Height" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="IPAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ImageRotation" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="IsOffline" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="IsPreview" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="IsTemp" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Protocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Roi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Timeout" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="User" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Width" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraSettings", propOrder = {
    "comments",
    "connectionTimeOut",
    "desiredFPS",
    "device",
    "enableBioEnrollment",
    "enableBioMarketing",
    "extraPath",
    "fps",
    "graphicsCard",
    "gridPosition",
    "height",
    "ipAddress",
    "imageRotation",
    "isOffline",
    "isPreview",
    "isTemp",
    "name",
    "password",
    "path",
    "port",
    "protocol",
    "roi",
    "status",
    "timeout",
    "type",
    "user",
    "width"
})
public class CameraSettings {

    // String elements are held as JAXBElement rather than String so an element sent with xsi:nil
    // can be told apart from one that is absent; a null field means the element is left out
    // entirely when marshalled.
    @XmlElementRef(name = "Comments", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> comments;
    // Scalar fields use wrapper types, so null means the optional element is absent and it is
    // omitted on output; unboxing a getter result without a null check can throw
    // NullPointerException.
    @XmlElement(name = "ConnectionTimeOut")
    protected Integer connectionTimeOut;
    @XmlElement(name = "DesiredFPS")
    protected Double desiredFPS;
    // The element reference is resolved by this name and namespace together, so both must match a
    // factory method in the same package or unmarshalling will not fill this field.
    @XmlElementRef(name = "Device", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> device;
    @XmlElement(name = "EnableBioEnrollment")
    protected Boolean enableBioEnrollment;
    @XmlElement(name = "EnableBioMarketing")
    protected Boolean enableBioMarketing;
    @XmlElementRef(name = "ExtraPath", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> extraPath;
    @XmlElement(name = "Fps")
    protected Integer fps;
    @XmlElement(name = "GraphicsCard")
    protected Integer graphicsCard;
    @XmlElementRef(name = "GridPosition", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> gridPosition;
    @XmlElement(name = "Height")
    protected Integer height;
    // The Java field is ipAddress but the accessors are getIPAddress and setIPAddress, and the XML
    // element is IPAddress; renaming any of them breaks the mapping to the propOrder entry.
    @XmlElementRef(name = "IPAddress", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> ipAddress;
    @XmlElement(name = "ImageRotation")
    protected Integer imageRotation;
    // Boolean getters here are named isIsOffline, isIsPreview and isIsTemp because the element
    // names already begin with Is.
    @XmlElement(name = "IsOffline")
    protected Boolean isOffline;
    @XmlElement(name = "IsPreview")
    protected Boolean isPreview;
    @XmlElement(name = "IsTemp")
    protected Boolean isTemp;
    @XmlElementRef(name = "Name", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> name;
    // The password travels as a plain element value inside this object, like every other string
    // field.
    @XmlElementRef(name = "Password", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> password;
    @XmlElementRef(name = "Path", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> path;
    @XmlElement(name = "Port")
    protected Integer port;
    @XmlElementRef(name = "Protocol", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> protocol;
    @XmlElementRef(name = "Roi", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> roi;
    @XmlElementRef(name = "Status", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> status;
    @XmlElement(name = "Timeout")
    protected Integer timeout;
    @XmlElementRef(name = "Type", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> type;
    @XmlElementRef(name = "User", namespace = "http://schemas.datacontract.org/2004/07/BioComWebService", type = JAXBElement.class)
    protected JAXBElement<String> user;
    @XmlElement(name = "Width")
    protected Integer width;

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getComments() {
        // The getter returns the stored wrapper itself, so changing its value through the result
        // also changes this object.
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setComments(JAXBElement<String> value) {
        // Passing null removes the element from output, whereas a JAXBElement whose nil flag is
        // set writes an explicit nil element.
        this.comments = value;
    }

    /**
     * Gets the value of the connectionTimeOut property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConnectionTimeOut() {
        return connectionTimeOut;
    }

    /**
     * Sets the value of the connectionTimeOut property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConnectionTimeOut(Integer value) {
        this.connectionTimeOut = value;
    }

    /**
     * Gets the value of the desiredFPS property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getDesiredFPS() {
        return desiredFPS;
    }

    /**
     * Sets the value of the desiredFPS property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDesiredFPS(Double value) {
        this.desiredFPS = value;
    }

    /**
     * Gets the value of the device property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDevice(JAXBElement<String> value) {
        this.device = value;
    }

    /**
     * Gets the value of the enableBioEnrollment property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableBioEnrollment() {
        return enableBioEnrollment;
    }

    /**
     * Sets the value of the enableBioEnrollment property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableBioEnrollment(Boolean value) {
        this.enableBioEnrollment = value;
    }

    /**
     * Gets the value of the enableBioMarketing property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableBioMarketing() {
        return enableBioMarketing;
    }

    /**
     * Sets the value of the enableBioMarketing property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableBioMarketing(Boolean value) {
        this.enableBioMarketing = value;
    }

    /**
     * Gets the value of the extraPath property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getExtraPath() {
        return extraPath;
    }

    /**
     * Sets the value of the extraPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setExtraPath(JAXBElement<String> value) {
        this.extraPath = value;
    }

    /**
     * Gets the value of the fps property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFps() {
        return fps;
    }

    /**
     * Sets the value of the fps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFps(Integer value) {
        this.fps = value;
    }

    /**
     * Gets the value of the graphicsCard property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getGraphicsCard() {
        return graphicsCard;
    }

    /**
     * Sets the value of the graphicsCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setGraphicsCard(Integer value) {
        this.graphicsCard = value;
    }

    /**
     * Gets the value of the gridPosition property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGridPosition() {
        return gridPosition;
    }

    /**
     * Sets the value of the gridPosition property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGridPosition(JAXBElement<String> value) {
        this.gridPosition = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHeight(Integer value) {
        this.height = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setIPAddress(JAXBElement<String> value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the imageRotation property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getImageRotation() {
        return imageRotation;
    }

    /**
     * Sets the value of the imageRotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setImageRotation(Integer value) {
        this.imageRotation = value;
    }

    /**
     * Gets the value of the isOffline property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsOffline() {
        return isOffline;
    }

    /**
     * Sets the value of the isOffline property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsOffline(Boolean value) {
        this.isOffline = value;
    }

    /**
     * Gets the value of the isPreview property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsPreview() {
        return isPreview;
    }

    /**
     * Sets the value of the isPreview property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsPreview(Boolean value) {
        this.isPreview = value;
    }

    /**
     * Gets the value of the isTemp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsTemp() {
        return isTemp;
    }

    /**
     * Sets the value of the isTemp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsTemp(Boolean value) {
        this.isTemp = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setName(JAXBElement<String> value) {
        this.name = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPassword(JAXBElement<String> value) {
        this.password = value;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPath(JAXBElement<String> value) {
        this.path = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setProtocol(JAXBElement<String> value) {
        this.protocol = value;
    }

    /**
     * Gets the value of the roi property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRoi() {
        return roi;
    }

    /**
     * Sets the value of the roi property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRoi(JAXBElement<String> value) {
        this.roi = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setStatus(JAXBElement<String> value) {
        this.status = value;
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setType(JAXBElement<String> value) {
        this.type = value;
    }

    /**
     * Gets the value of the user property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setUser(JAXBElement<String> value) {
        this.user = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWidth(Integer value) {
        this.width = value;
    }

}
