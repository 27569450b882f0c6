/*
 * Jackson bean for the sending sensor's identity. The @JsonProperty names on the setters map
 * hyphenated JSON keys such as "serial-number", "ip-address" and "device-type" onto the camelCase
 * fields. Unknown keys are ignored.
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Identity of the sensor that sent the data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SensorInfo {

	/**
	 * Each field stays null when its key is absent from the JSON.
	 */
	private String serialNumber;
	private String ipAddress;
	private String name;
	private String group;
	private String deviceType;

	public String getSerialNumber() {
		return serialNumber;
	}

	@JsonProperty("serial-number")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	@JsonProperty("ip-address")
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getName() {
		return name;
	}

	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	@JsonProperty("group")
	public void setGroup(String group) {
		this.group = group;
	}

	public String getDeviceType() {
		return deviceType;
	}

	@JsonProperty("device-type")
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Lists every field, printing null for the ones not sent, so a missing key is visible in logs.
	 */
	@Override
	public String toString() {
		return "SensorInfo [serialNumber=" + serialNumber + ", ipAddress=" + ipAddress + ", name=" + name + ", group=" + group + ", deviceType=" + deviceType + "]";
	}
}
