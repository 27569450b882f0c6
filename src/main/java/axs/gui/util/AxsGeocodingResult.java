/*
 * Holds one geocoding match as an immutable value: the address text and its latitude and
 * longitude, which toString joins as address (lat,lng).
 */
package axs.gui.util;

import java.io.Serializable;

/**
 * One place a geocoding service found for an address: its formatted address and coordinates.
 */
public class AxsGeocodingResult implements Serializable {

	/**
	 * Fixed so that serialized instances still match this class as long as its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 8391024772516047103L;

	private final String formattedAddress;
	private final double latitude;
	private final double longitude;

	public AxsGeocodingResult(String formattedAddress, double latitude, double longitude) {
		this.formattedAddress = formattedAddress;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getFormattedAddress() {
		return formattedAddress;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		return formattedAddress + " (" + latitude + "," + longitude + ")";
	}
}
