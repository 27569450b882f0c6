/*
 * Carries one received event: the alarm it raised, the originating object and net device, its
 * status, an event timestamp and a separate received timestamp, plus area and sub-layer.
 * getDescription looks the alarm message up in the Alarms table, and getType reports 50 to the
 * AbstractBaseDescriptor machinery.
 */
package axs.wsm.beans;

import axs.db.types.Alarms;
import axs.object.status.Status;
import axs.wsm.descriptor.AbstractBaseDescriptor;

import java.util.Date;

public class EventBean extends AbstractBaseDescriptor {

	static final long serialVersionUID = 8861322731699567258L;

	private short alarmId;
	private String eventType;
	private int netDeviceId;
	private int objectId;
	private long receivedTimestamp;
	private Status status;
	private long timestamp;
	private int area;
	private int subLayer;

	public short getAlarmId() {
		return alarmId;
	}

	public String getEventType() {
		return eventType;
	}

	public int getNetDeviceId() {
		return netDeviceId;
	}

	public int getObjectId() {
		return objectId;
	}

	public Status getStatus() {
		return status;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setAlarmId(short alarmId) {
		this.alarmId = alarmId;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setNetDeviceId(int netDeviceId) {
		this.netDeviceId = netDeviceId;
	}

	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getDescription() {
		// alarmId indexes Alarms.alarms directly, so a negative id or one at or past the array
		// length throws ArrayIndexOutOfBoundsException, and a null entry throws
		// NullPointerException.
		return Alarms.alarms[(int) alarmId].getMessage();
	}

	/**
	 * Tempo ricezione PC
	 */
	public long getReceivedTimestamp() {
		return receivedTimestamp;
	}

	public void setReceivedTimestamp(long receivedTimestamp) {
		this.receivedTimestamp = receivedTimestamp;
	}

	@Override
	public String toString() {
		// The leading newline and tab make a list of events print one per line; both timestamps
		// pass through Date, so they are read as epoch milliseconds.
		return "\n\t{" + EventBean.class.getName() + ":" + "[" + "timestamp="
				+ new Date(getTimestamp()) + ",receivedTimestamp="
				+ new Date(getReceivedTimestamp()) + ",objectId="
				+ getObjectId() + ",alarmId=" + getAlarmId() + ",status="
				+ getStatus() + ",netDeviceId=" + getNetDeviceId()
				+ ",eventType=" + getEventType() + ",area=" + getArea()
				+ ",subLayer=" + getSubLayer() + "]" + "}";
	}

	@Override
	public short getType() {
		return 50;
	}

	@Override
	public int getArea() {
		return area;
	}

	@Override
	public void setArea(int area) {
		this.area = area;
	}

	public int getSubLayer() {
		return subLayer;
	}

	public void setSubLayer(int subLayer) {
		this.subLayer = subLayer;
	}

}
