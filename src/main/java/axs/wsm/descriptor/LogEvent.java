package axs.wsm.descriptor;

import axs.client.event.SystemEventFactory;
import axs.util.time.TimeUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.HumanUserBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.SystemUserBean;
import axs.wsm.beans.VehicleBean;

import java.util.Date;

/**
 * Descriptor class for log events item.
 * 
 */

public class LogEvent extends AbstractBaseDescriptor implements Cloneable {
	private static final long serialVersionUID = -7668838723082713300L;

	private long timestamp;
	private int objectId;
	private short objectType;
	private String object;
	private int alarmId;
	private int stationId;
	private String station;
	private int operatorId;
	private String operator;
	private byte operationCode;
	private String description;
	private byte[] payload;
	private boolean blobAvailable;
	private int areaId;
	private String area;
	private String note;
	private String reason;
	private String multiFlow;

	/**
	 * The no-argument constructor uses operation code -1 with object id 0 and object type 0; clone
	 * relies on this and then overwrites the fields it copies.
	 */
	public LogEvent() {
		this((byte) -1);
	}

	public LogEvent(byte operationCode) {
		this(operationCode, 0, (short) 0);
	}

	public LogEvent(byte operationCode, int objectId, short objectType) {
		this.operationCode = operationCode;
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Null operator, station, description and area name print as empty strings through their
		// getters, while object, note and reason print as "null".
		return super.toString() + "[id=" + this.getId() + ",operationCode=" + this.getOperationCode()
				+ ",operationType=" + SystemEventFactory.getTypeName(this.getOperationCode()) + ",timestamp="
				+ new Date(this.getTimestamp()) 
				+ ",stationId=" + this.getStationId() + ",station=" + this.getStation() + 
				",operatorId="
				+ this.getOperatorId() + ",operator=" + this.getOperator() + ",objectId=" + this.getObjectId()
				+ ",object=" + this.getObject() + ",objectType=" + this.getObjectType() + ",alarmId=" + this.getAlarmId()
				+ ",description=" + this.getDescription()
				+ ",area="+getArea()+",areaName="+getAreaName()
				+ ",note="+note
				+ ",reason="+reason
				+ "]";
	}

	@Override
	public short getType() {
		return 68;
	}

	public int getObjectId() {
		return this.objectId;
	}

	public short getObjectType() {
		return this.objectType;
	}

	public int getOperatorId() {
		return this.operatorId;
	}

	public int getStationId() {
		return this.stationId;
	}

	/**
	 * @param objectId
	 *            The objectId to set.
	 */
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}

	/**
	 * @param objectType
	 *            The objectType to set.
	 */
	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	/**
	 * @param operatorId
	 *            The operatorId to set.
	 */
	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
	}

	/**
	 * @param stationId
	 *            The stationId to set.
	 */
	public void setStationId(int stationId) {
		this.stationId = stationId;
	}

	public String getOperator() {
		return operator == null ? "" : operator;
	}

	public String getStation() {
		return station == null ? "" : station;
	}

	/**
	 * @param operator
	 *            The operator to set.
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * @param station
	 *            The station to set.
	 */
	public void setStation(String station) {
		this.station = station;
	}

	/**
	 * @return Returns the operation code.
	 */
	public byte getOperationCode() {
		return this.operationCode;
	}

	/**
	 * @param operationCode
	 *            The operation code to set.
	 */
	public void setOperationCode(byte operationCode) {
		this.operationCode = operationCode;
	}

	/**
	 * @return Returns the object.
	 */
	public String getObject() {
		return this.object;
	}

	/**
	 * @param object The object to set.
	 */
	public void setObject(String object) {
		this.object = object;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description == null ? "" : description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Derived on every call from the current operation code, so it follows any later
	 * setOperationCode.
	 */
	public String getOperationType() {
		return SystemEventFactory.getTypeName(this.getOperationCode());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() {
		// Copies through getters, so a null operator, station, description or area name becomes an
		// empty string in the copy. Alarm id, blob flag and multiFlow are not copied and keep
		// their defaults.
		final LogEvent event = new LogEvent();
		event.setCompany(getCompany());
		event.setDescription(this.getDescription());
		event.setOperationCode(this.getOperationCode());
		event.setId(this.getId());
		event.setLayer(this.getLayer());
		event.setObject(this.getObject());
		event.setObjectId(this.getObjectId());
		event.setObjectType(this.getObjectType());
		event.setOperator(this.getOperator());
		event.setOperatorId(this.getOperatorId());
		event.setSite(this.getSite());
		event.setArea(this.getArea());
		event.setAreaName(this.getAreaName());
		event.setStation(this.getStation());
		event.setStationId(this.getStationId());
		event.setTimestamp(this.getTimestamp());
		// The payload array is cloned so the copy and the original never share one byte array.
		event.setPayload(this.getPayload() != null ? (this.getPayload().clone()) : null);
		event.setNote(getNote());
		event.setReason(getReason());
		return event;
	}

	/**
	 * @return Returns the byte array.
	 */
	public byte[] getPayload() {
		return this.payload;
	}

	/**
	 * @param payload
	 *            The byte array to set.
	 */
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	/**
	 * @return the alarm id
	 */
	public int getAlarmId() {
		return this.alarmId;
	}

	/**
	 * @param alarmId
	 *            The alarmId to set.
	 */
	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}

	public static LogEvent createLogEvent(byte operationCode) {
		return createLogEvent(operationCode, null, null);
	}

	/**
	 * Creates a log event with the specified values.
	 * 
	 * @param operationCode
	 *            the event operation code
	 * @param operatorBean
	 *            the operator working on the terminal
	 * @param stationBean
	 *            the station where the event occurred
	 * @return the new event
	 */
	public static LogEvent createLogEvent(byte operationCode, OperatorBean operatorBean, StationBean stationBean) {
		// Station values are applied first; the operator supplies site and area only where the
		// station left them at 0.
		final LogEvent le = new LogEvent(operationCode);
		if (stationBean != null) {
			le.setStationId(stationBean.getId());
			le.setStation(stationBean.getName());
			le.setSite(stationBean.getSite());
			// An area of 0 from the station is not copied, so the operator's area can still fill
			// it.
			if (stationBean.getArea() != 0)
				le.setArea(stationBean.getArea());
			le.setLayer(stationBean.getLayer());
		}
		if (operatorBean != null) {
			le.setOperatorId(operatorBean.getId());
			le.setOperator(operatorBean.getName());
			if (le.getSite() == 0)
				le.setSite(operatorBean.getSite());
			// Area stays 0 when neither the station nor the operator has a non-zero area.
			if (le.getArea() == 0) 
				if (operatorBean.getArea() != 0)
					le.setArea(operatorBean.getArea());
		}
		// The timestamp is taken when the event is created, not when it is stored or sent.
		le.setTimestamp(TimeUtils.currentTimeMillis());
		return le;
	}

	/**
	 * Sets value to some attributes of the event considering the fm bean.
	 * 
	 * @param xtBean
	 *            the fm
	 * @param logEvent
	 *            the event
	 */
	public static void setLogEventData(final ExtCoreBean xtBean, final LogEvent logEvent) {
		// Object id and type are always set; object and description depend on the bean type below.
		// Types that set no description leave the existing one in place.
		logEvent.setObjectId(xtBean.getId());
		logEvent.setObjectType(xtBean.getType());		
		switch (xtBean.getType()) {
		case 28:
		case 29:
		case 133:
			// These types are cast to HumanUserBean; a bean of another class with one of these
			// types throws ClassCastException.
			final HumanUserBean hub = (HumanUserBean) xtBean;
			logEvent.setObject(hub.getIdentifier());
			logEvent.setDescription(hub.getLastname() + " " + hub.getFirstname());
			break;
		case 33:
			final SystemUserBean sub = (SystemUserBean) xtBean;
			logEvent.setObject(sub.getShortName());
			// The same bean is cast to both SystemUserBean and HumanUserBean, so a type 33 bean
			// must be an instance of both.
			final HumanUserBean suhub = (HumanUserBean) xtBean;
			logEvent.setDescription(suhub.getLastname() + " " + suhub.getFirstname());
			break;
		case 30:
			final VehicleBean vehicle = (VehicleBean) xtBean;
			logEvent.setObject(vehicle.getIdentifier());
			// Null brand, model or plate are concatenated as the text "null".
			logEvent.setDescription(vehicle.getBrand() + " " + vehicle.getModel() + " " + vehicle.getPlate());
			break;
		case 51:
			logEvent.setObject(BeanUtils.getTag(xtBean));
			logEvent.setDescription(xtBean.getDescription());
			break;
		case 47:
			// Type 47 sets only the object; the description is left as it was.
			logEvent.setObject(((CardBean) xtBean).getClearCode());
			break;
		case 189:
			logEvent.setObject(BeanUtils.getTag(xtBean));
			logEvent.setDescription(xtBean.getDescription());
			break;
		case 273:
			logEvent.setObject(BeanUtils.getTag(xtBean));
			logEvent.setDescription(xtBean.getDescription());
			break;
		default:
			logEvent.setObject(xtBean.getName());
			logEvent.setDescription(xtBean.getDescription());
			break;
		}
	}

	/**
	 * @return the blobAvailable
	 */
	final public boolean isBlobAvailable() {
		return this.blobAvailable;
	}

	/**
	 * @param fileAvailable the blobAvailable to set
	 */
	final public void setBlobAvailable(boolean fileAvailable) {
		this.blobAvailable = fileAvailable;
	}

	/**
	 * @return the area name
	 */
	public String getAreaName() {
		// Reads the area name field, not the numeric area; null comes back as an empty string.
		return area == null?"":area;
	}

	/**
	 * @param area the area name to set
	 */
	public void setAreaName(String area) {
		this.area = area;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getMultiFlow() {
		return multiFlow;
	}

	public void setMultiFlow(String multiFlow) {
		this.multiFlow = multiFlow;
	}
}
