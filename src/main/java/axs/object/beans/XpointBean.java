/*
 * Extends the terminal bean with display and attendance options and carries them through a
 * ByteStore. marshal writes the inherited terminal fields and then four ints and five booleans,
 * and unmarshal reads them back in the same order. getBeanSize reports the 21 bytes added. Only
 * manualDirectionToggle has a setter, so the other private fields change only through unmarshal.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Xpoint objects.
 */
public class XpointBean extends TerminalBean {

	static final long serialVersionUID = -108502722107121781L;

	/** Bean type of Xpoint objects. */
	public static final short TYPE = 72;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1;

	private int attendancePosition;
	private int graphicCfgId;
	private int transitCounter;
	private int videoContrast;
	private boolean displayUserImages;
	private boolean hiContrast;
	private boolean mandatoryReason;
	private boolean manualDirectionToggle;
	private boolean taPanel;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is 4 * 4 for the ints plus 5 for the flags, 21 in all, and must grow with marshal
		// if a field is added.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(attendancePosition);
		store.putInt(graphicCfgId);
		store.putInt(transitCounter);
		store.putInt(videoContrast);
		store.putBoolean(displayUserImages);
		store.putBoolean(hiContrast);
		store.putBoolean(mandatoryReason);
		store.putBoolean(manualDirectionToggle);
		store.putBoolean(taPanel);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Reads in marshal's order, ints before flags; swapping two lines would shift every later
		// value.
		super.unmarshal(store);
		attendancePosition = store.getInt();
		graphicCfgId = store.getInt();
		transitCounter = store.getInt();
		videoContrast = store.getInt();
		displayUserImages = store.getBoolean();
		hiContrast = store.getBoolean();
		mandatoryReason = store.getBoolean();
		manualDirectionToggle = store.getBoolean();
		taPanel = store.getBoolean();
	}

	public int getAttendancePosition() {
		return attendancePosition;
	}

	public int getGraphicCfgId() {
		return graphicCfgId;
	}

	public int getTransitCounter() {
		return transitCounter;
	}

	public int getVideoContrast() {
		return videoContrast;
	}

	public boolean isDisplayUserImages() {
		return displayUserImages;
	}

	public boolean isHiContrast() {
		return hiContrast;
	}

	public boolean isMandatoryReason() {
		return mandatoryReason;
	}

	public boolean isManualDirectionToggle() {
		return manualDirectionToggle;
	}

	public void setManualDirectionToggle(boolean manualDirectionToggle) {
		this.manualDirectionToggle = manualDirectionToggle;
	}

	public boolean isTaPanel() {
		return taPanel;
	}
}
