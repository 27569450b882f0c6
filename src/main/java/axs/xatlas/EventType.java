/*
 * Event type bean with two nullable flags, cameraEnabled and requestAckNote, and free-text notes.
 * The accessors only store and return them, and an unset flag reads as null, not false.
 */
package axs.xatlas;

/**
 * A type of event and how the WSM reacts to it.
 */
public class EventType extends XatlasObject {

	private static final long serialVersionUID = -2439509232749926958L;

	private Boolean cameraEnabled;
	private String notes;
	private Boolean requestAckNote;

	public Boolean getCameraEnabled() {
		return cameraEnabled;
	}

	public void setCameraEnabled(Boolean cameraEnabled) {
		this.cameraEnabled = cameraEnabled;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Boolean getRequestAckNote() {
		return requestAckNote;
	}

	public void setRequestAckNote(Boolean requestAckNote) {
		this.requestAckNote = requestAckNote;
	}
}
