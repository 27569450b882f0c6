/*
 * Mutable base that holds the data common to plant events, through getter and setter pairs for
 * subclasses and mapping code to fill in. The object is kept as a plain string, while the network
 * device and event type are entity references.
 */
package axs.xatlas;

import axs.xatlas.types.AlarmCode;
import axs.xatlas.types.AlarmType;
import axs.xatlas.types.EventPriority;

import java.util.Date;

/**
 * Base of the events raised by the objects of the plant.
 */
public abstract class AbstractEvent extends XatlasEntity {

	private static final long serialVersionUID = -2645170189792550377L;

	private AlarmCode alarmCode;
	private AlarmType alarmType;
	/**
	 * The getter and setter pass the same Date instance through without copying, so a caller who
	 * changes it also changes this event.
	 */
	private Date eventTimestamp;
	private EventType eventType;
	private NetDevice netDevice;
	private String object;
	private EventPriority priority;

	/**
	 * No setter for the alarm code is declared in this class, unlike the other fields.
	 */
	public AlarmCode getAlarmCode() {
		return alarmCode;
	}

	public AlarmType getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(AlarmType alarmType) {
		this.alarmType = alarmType;
	}

	public Date getEventTimestamp() {
		return eventTimestamp;
	}

	public void setEventTimestamp(Date eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}

	public EventType getEventType() {
		return eventType;
	}

	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	public NetDevice getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(NetDevice netDevice) {
		this.netDevice = netDevice;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public EventPriority getPriority() {
		return priority;
	}

	public void setPriority(EventPriority priority) {
		this.priority = priority;
	}
}
