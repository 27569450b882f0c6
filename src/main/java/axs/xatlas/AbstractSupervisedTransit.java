/*
 * Mutable base for transits an operator supervised, with getter and setter pairs holding the time,
 * the people and places involved, and a remark for subclasses to fill.
 */
package axs.xatlas;

import java.util.Date;

/**
 * Base of the transits that an operator supervised.
 */
public abstract class AbstractSupervisedTransit extends XatlasEntity {

	private static final long serialVersionUID = -2813337716018045854L;

	/**
	 * The caller's Date instance is kept and handed back as is, without copying.
	 */
	private Date eventTimestamp;
	private Operator operator;
	private String remark;
	private Station station;
	private Terminal terminal;
	/**
	 * Boxed Boolean, so null is a third state beside true and false; a new instance starts at
	 * null.
	 */
	private Boolean transitAuthorized;

	public Date getEventTimestamp() {
		return eventTimestamp;
	}

	public void setEventTimestamp(Date eventTimestamp) {
		this.eventTimestamp = eventTimestamp;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Station getStation() {
		return station;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	/**
	 * Returns null until the field is set, and unboxing that null into a boolean throws a
	 * NullPointerException.
	 */
	public Boolean getTransitAuthorized() {
		return transitAuthorized;
	}
}
