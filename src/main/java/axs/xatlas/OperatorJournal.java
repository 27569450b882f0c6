/*
 * Records one journal entry: the Operator who wrote it, the Station it came from, the Area it
 * concerns, a subject, an acknowledgement state, a brief, the contents and a creation time. brief
 * and creationTime are read-only in this class; the other fields are plain properties.
 */
package axs.xatlas;

import axs.xatlas.types.JournalAcknowledgement;
import axs.xatlas.types.JournalSubject;

import java.util.Date;

/**
 * An entry of the journal of the operators.
 */
public class OperatorJournal extends XatlasEntity {

	private static final long serialVersionUID = -1655274479671499549L;

	private JournalAcknowledgement acknowledgement;
	private Area area;
	private String brief;
	private String contents;
	/**
	 * The getter returns the stored mutable Date, so changes a caller makes to it reach this
	 * entry.
	 */
	private Date creationTime;
	private Operator operator;
	private Station station;
	private JournalSubject subject;

	public JournalAcknowledgement getAcknowledgement() {
		return acknowledgement;
	}

	public void setAcknowledgement(JournalAcknowledgement acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public String getBrief() {
		return brief;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public Station getStation() {
		return station;
	}

	public void setStation(Station station) {
		this.station = station;
	}

	public JournalSubject getSubject() {
		return subject;
	}

	public void setSubject(JournalSubject subject) {
		this.subject = subject;
	}
}
