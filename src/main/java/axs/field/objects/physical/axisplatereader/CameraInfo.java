/*
 * Holds a camera's serial number, short product name and MAC address as read from JSON. The
 * setters map the capitalised keys SerialNumber, ProdShortName and MACAddress onto these fields,
 * and toString prints all three, including any that are null.
 */
package axs.field.objects.physical.axisplatereader;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CameraInfo {
	private String serialNumber, prodShortName, macAddress;

	public String getSerialNumber() {
		return serialNumber;
	}

	@JsonProperty("SerialNumber")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getProdShortName() {
		return prodShortName;
	}

	@JsonProperty("ProdShortName")
	public void setProdShortName(String prodShortName) {
		this.prodShortName = prodShortName;
	}

	public String getMacAddress() {
		return macAddress;
	}

	@JsonProperty("MACAddress")
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	@Override
	public String toString() {
		return "CameraInfo [" 
				+ "serialNumber=" + serialNumber 
				+ ", prodShortName=" + prodShortName
				+ ", macAddress=" + macAddress 
		+ "]";
	}

}
