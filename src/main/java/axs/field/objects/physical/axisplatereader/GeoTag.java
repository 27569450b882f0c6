/*
 * Holds the position sent with a plate event; Jackson fills it through the setters from the keys
 * "lat" and "lon" and skips any other key.
 */
package axs.field.objects.physical.axisplatereader;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Position of the camera that read a plate, as sent with the plate event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GeoTag {

	/**
	 * Stays 0.0 when the event lacks "lat" (and likewise longitude), so a missing position reads
	 * as zero.
	 */
	private double latitude;
	private double longitude;

	public double getLatitude() {
		return latitude;
	}

	@JsonProperty("lat")
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@JsonProperty("lon")
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public String toString() {
		return "GeoTag [lat=" + latitude + ", lon=" + longitude + "]";
	}
}
