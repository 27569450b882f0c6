/*
 * Bean for a zone in/out count message, filled by Jackson from the four top-level parts that
 * MessageUtils.isZoneInOutCount looks for: sensor time, status, content and sensor info. The
 * hyphenated keys map through JsonProperty on their setters, while status and content bind by
 * name.
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ZoneInOutCount {

	private SensorTime		sensorTime;
	private Status			status;
	private Content			content;
	private SensorInfo		sensorInfo;
	
	public ZoneInOutCount() {
		super();
	}

	public SensorTime getSensorTime() {
		return sensorTime;
	}

	@JsonProperty("sensor-time")
	public void setSensorTime( SensorTime sensorTime ) {
		this.sensorTime = sensorTime;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus( Status status ) {
		this.status = status;
	}

	public Content getContent() {
		return content;
	}

	public void setContent( Content content ) {
		this.content = content;
	}

	public SensorInfo getSensorInfo() {
		return sensorInfo;
	}

	@JsonProperty("sensor-info")
	public void setSensorInfo( SensorInfo sensorInfo ) {
		this.sensorInfo = sensorInfo;
	}

	@Override
	public String toString() {
		// Each nested part prints through its own toString, and a part absent from the message
		// prints as null.
		return "ZoneInOutCount [sensorTime=" + sensorTime + ", status=" + status + ", content=" + content + ", sensorInfo="
			+ sensorInfo + "]";
	}

}
