/*
 * Mutable base for operator log entries, built from getter and setter pairs for subclasses to
 * fill. The operator and the station are each kept twice: as an entity reference and as a separate
 * name string. The object is kept as a string beside its object type. No code here keeps these
 * pairs in step, so callers must set both sides themselves.
 */
package axs.xatlas;

import axs.xatlas.types.ObjectType;
import axs.xatlas.types.Operation;

import java.util.Date;

/**
 * Base of the entries of the log of the operations done by operators.
 */
public abstract class AbstractLogEvent extends XatlasEntity {

	private static final long serialVersionUID = -526492403543539556L;

	private Area area;
	private String eventDescription;
	/**
	 * The same Date instance is stored and returned without copying, so changes made to it through
	 * either side show up in this entry.
	 */
	private Date eventTimestamp;
	private String note;
	private String object;
	private ObjectType objectType;
	private Operation operation;
	/**
	 * Set independently of operatorName; neither setter updates the other field.
	 */
	private Operator operator;
	private String operatorName;
	private Reason reason;
	/**
	 * Set independently of stationName, which this class does not derive from the station.
	 */
	private Station station;
	private String stationName;

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public Date getEventTimestamp() {
		return eventTimestamp;
	}

	public void setEventTimestamp(Date eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	public Operation getOperation() {
		return operation;
	}

	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public Reason getReason() {
		return reason;
	}

	public void setReason(Reason reason) {
		this.reason = reason;
	}

	public Station getStation() {
		return station;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
}
