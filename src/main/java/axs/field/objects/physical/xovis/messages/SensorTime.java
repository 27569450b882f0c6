/*
 * Jackson bean for the sensor clock: the time zone as text and the time as a Date.
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Clock of the sensor when it sent the data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SensorTime {

	private String timezone;
	/**
	 * The timezone text is only stored and is not applied to this value.
	 */
	private Date time;

	public String getTimezone() {
		return timezone;
	}

	@JsonProperty("timezone")
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public Date getTime() {
		return time;
	}

	@JsonProperty("time")
	public void setTime(Date time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "SensorTime [timezone=" + timezone + ", time=" + time + "]";
	}
}
