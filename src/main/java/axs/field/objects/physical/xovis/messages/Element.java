/*
 * Holds one element of a pushed sensor data message as a mutable bean: its id, name, sensor and
 * data type, a from/to time window, a resolution string and the measurements taken in it. Jackson
 * maps the hyphenated keys through JsonProperty on the setters. The from, to, resolution and
 * measurement fields bind under their own property names. toString renders every field and expands
 * the measurement array item by item.
 */
package axs.field.objects.physical.xovis.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Date;

public class Element {
	
	private long	elementId;
	private String	elementName;
	private String	sensorType;
	private String	dataType;
	private Date	from;
	private Date	to;
	private String	resolution;
	
	/**
	 * Stays null until set; toString still works then, because Arrays.toString prints null for a
	 * null array.
	 */
	private Measurement[] measurement;
	
	public Element() {
		super();
	}

	public long getElementId() {
		return elementId;
	}

	@JsonProperty("element-id")
	public void setElementId( long elementId ) {
		this.elementId = elementId;
	}

	public String getElementName() {
		return elementName;
	}

	@JsonProperty("element-name")
	public void setElementName( String elementName ) {
		this.elementName = elementName;
	}

	public String getSensorType() {
		return sensorType;
	}

	@JsonProperty("sensor-type")
	public void setSensorType( String sensorType ) {
		this.sensorType = sensorType;
	}

	public String getDataType() {
		return dataType;
	}

	@JsonProperty("data-type")
	public void setDataType( String dataType ) {
		this.dataType = dataType;
	}

	public Date getFrom() {
		return from;
	}

	/**
	 * With no annotation here, Jackson binds this field by its property name and converts the JSON
	 * value to a Date.
	 */
	public void setFrom( Date from ) {
		this.from = from;
	}

	public Date getTo() {
		return to;
	}

	public void setTo( Date to ) {
		this.to = to;
	}

	public String getResolution() {
		return resolution;
	}

	public void setResolution( String resolution ) {
		this.resolution = resolution;
	}

	public Measurement[] getMeasurement() {
		return measurement;
	}

	public void setMeasurement( Measurement[] measurement ) {
		this.measurement = measurement;
	}

	@Override
	public String toString() {
		return "Element [elementId=" + elementId + ", elementName=" + elementName + ", sensorType=" + sensorType
				+ ", dataType=" + dataType + ", from=" + from + ", to=" + to + ", resolution=" + resolution
				+ ", measurement=" + Arrays.toString( measurement ) + "]";
	}

}
