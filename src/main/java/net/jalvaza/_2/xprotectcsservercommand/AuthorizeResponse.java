package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "authorizeResult"
})
@XmlRootElement(name = "AuthorizeResponse")
public class AuthorizeResponse {

    // The result string is wrapped, so a nil result and a missing result differ; null is only the
    // missing case.
    @XmlElementRef(name = "AuthorizeResult", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
    protected JAXBElement<String> authorizeResult;

    /**
     * Gets the value of the authorizeResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAuthorizeResult() {
        return authorizeResult;
    }

    /**
     * Sets the value of the authorizeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAuthorizeResult(JAXBElement<String> value) {
        this.authorizeResult = value;
    }

}
