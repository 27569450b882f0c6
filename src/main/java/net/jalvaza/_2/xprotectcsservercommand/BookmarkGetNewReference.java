package net.jalvaza._2.xprotectcsservercommand;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for BookmarkGetNewReference. Elements are written in the order token, deviceId,
 * live.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "token", "deviceId", "live" })
@XmlRootElement(name = "BookmarkGetNewReference")
public class BookmarkGetNewReference {

	// A JAXBElement keeps nil apart from absent, and a plain String cannot.
	@XmlElementRef(name = "token", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<String> token;
	protected String deviceId;
	// A boxed Boolean, so null means the element is left out. A primitive boolean would always
	// send false.
	protected Boolean live;

	/**
	 * Gets the value of the token property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getToken() {
		return token;
	}

	/**
	 * Sets the value of the token property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setToken(JAXBElement<String> value) {
		this.token = value;
	}

	/**
	 * Gets the value of the deviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Sets the value of the deviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	/**
	 * Gets the value of the live property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isLive() {
		// Named isLive even though the type is Boolean. Callers must check for null before
		// unboxing it.
		return live;
	}

	/**
	 * Sets the value of the live property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setLive(Boolean value) {
		this.live = value;
	}

}
