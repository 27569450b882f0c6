package net.jalvaza._2.xprotectcsservercommand;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfguid;
import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for BookmarkSearchFromBookmark. propOrder fixes the eight elements in schema
 * order, so reordering or adding fields must keep propOrder in step, or marshalling fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "token", "fromBookmarkId", "timeLimit",
		"countLimit", "deviceTypes", "optDeviceIds", "optUsers",
		"optSearchStr" })
@XmlRootElement(name = "BookmarkSearchFromBookmark")
public class BookmarkSearchFromBookmark {
	// Every JAXBElement field can be sent as nil or left out entirely, and the two are distinct on
	// the wire.
	@XmlElementRef(name = "token", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<String> token;
	// A plain String. When null, the element is omitted rather than sent as nil.
	protected String fromBookmarkId;
	@XmlElementRef(name = "timeLimit", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<TimeDuration> timeLimit;
	// A boxed Integer, so null omits the element. A primitive int would always send 0.
	protected Integer countLimit;
	// The opt prefix is used only on the last three fields. deviceTypes, timeLimit and countLimit
	// have no such marker.
	@XmlElementRef(name = "deviceTypes", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfMediaDeviceType> deviceTypes;
	// ArrayOfguid holds the device ids as strings in the array type.
	@XmlElementRef(name = "optDeviceIds", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfguid> optDeviceIds;
	@XmlElementRef(name = "optUsers", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<ArrayOfstring> optUsers;
	@XmlElementRef(name = "optSearchStr", namespace = "http://jalvaza.net/2/XProtectCSServerCommand", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optSearchStr;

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
	 * Gets the value of the fromBookmarkId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFromBookmarkId() {
		return fromBookmarkId;
	}

	/**
	 * Sets the value of the fromBookmarkId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFromBookmarkId(String value) {
		this.fromBookmarkId = value;
	}

	/**
	 * Gets the value of the timeLimit property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link TimeDuration }{@code >}
	 * 
	 */
	public JAXBElement<TimeDuration> getTimeLimit() {
		return timeLimit;
	}

	/**
	 * Sets the value of the timeLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link TimeDuration }{@code >}
	 * 
	 */
	public void setTimeLimit(JAXBElement<TimeDuration> value) {
		this.timeLimit = value;
	}

	/**
	 * Gets the value of the countLimit property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getCountLimit() {
		// May be null when the element was absent. Unboxing it without a check throws
		// NullPointerException.
		return countLimit;
	}

	/**
	 * Sets the value of the countLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setCountLimit(Integer value) {
		this.countLimit = value;
	}

	/**
	 * Gets the value of the deviceTypes property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ArrayOfMediaDeviceType }{@code >}
	 * 
	 */
	public JAXBElement<ArrayOfMediaDeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	/**
	 * Sets the value of the deviceTypes property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ArrayOfMediaDeviceType }{@code >}
	 * 
	 */
	public void setDeviceTypes(JAXBElement<ArrayOfMediaDeviceType> value) {
		this.deviceTypes = value;
	}

	/**
	 * Gets the value of the optDeviceIds property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ArrayOfguid }{@code >}
	 * 
	 */
	public JAXBElement<ArrayOfguid> getOptDeviceIds() {
		return optDeviceIds;
	}

	/**
	 * Sets the value of the optDeviceIds property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ArrayOfguid }{@code >}
	 * 
	 */
	public void setOptDeviceIds(JAXBElement<ArrayOfguid> value) {
		this.optDeviceIds = value;
	}

	/**
	 * Gets the value of the optUsers property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}
	 *         {@link ArrayOfstring }{@code >}
	 * 
	 */
	public JAXBElement<ArrayOfstring> getOptUsers() {
		return optUsers;
	}

	/**
	 * Sets the value of the optUsers property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}
	 *            {@link ArrayOfstring }{@code >}
	 * 
	 */
	public void setOptUsers(JAXBElement<ArrayOfstring> value) {
		this.optUsers = value;
	}

	/**
	 * Gets the value of the optSearchStr property.
	 * 
	 * @return possible object is {@link JAXBElement }{@code <}{@link String }
	 *         {@code >}
	 * 
	 */
	public JAXBElement<String> getOptSearchStr() {
		return optSearchStr;
	}

	/**
	 * Sets the value of the optSearchStr property.
	 * 
	 * @param value
	 *            allowed object is {@link JAXBElement }{@code <}{@link String }
	 *            {@code >}
	 * 
	 */
	public void setOptSearchStr(JAXBElement<String> value) {
		this.optSearchStr = value;
	}

}
