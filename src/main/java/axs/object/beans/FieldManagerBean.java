/*
 * Holds a field manager's settings on top of the FMCBean fields: its WSM id, eight connection
 * typology flags, its face server id and settings, two flags and four daily lunch counter resets.
 * marshal writes them after the parent's fields and unmarshal reads them back in that order,
 * filling the face server settings and each reset entry in place rather than replacing them. clone
 * gives the copy its own typology array and reset entries.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of a field manager: its WSM, the connection typologies, the daily lunch counter resets, its face server and the supervision of programmed actions.
 */
public class FieldManagerBean extends FMCBean {

	static final long serialVersionUID = 769129019258543390L;

	/** Bean type of field managers. */
	public static final short TYPE = 3;
	/** Daily lunch counter resets a field manager holds. */
	public static final int RESET_LUNCH_TIMES = 4;
	public static final int CONNECTION_TYPOLOGIES = 8;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + CONNECTION_TYPOLOGIES + 4 + FmFaceServerSettings.SIZE + 1 + 1 + RESET_LUNCH_TIMES * ResetLunchParams.SIZE;

	private int wsmId;
	private boolean[] connectionTypology = new boolean[CONNECTION_TYPOLOGIES];
	private int faceServerId;
	private FmFaceServerSettings faceServerSettings = new FmFaceServerSettings();
	private boolean downloadDisabledUserData;
	private boolean programmedActionsSupervisor;
	private ResetLunchParams[] resetLunchTimes = newResetLunchTimes();

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE adds 23 bytes plus four times ResetLunchParams.SIZE: the WSM id (4), one byte per
		// typology flag (8), the face server id (4), FmFaceServerSettings.SIZE (5) and the two
		// flags (2).
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(wsmId);
		// Exactly CONNECTION_TYPOLOGIES flags are written and read, so the array held needs at
		// least eight entries.
		for (int i = 0; i < CONNECTION_TYPOLOGIES; i++) {
			store.putBoolean(connectionTypology[i]);
		}
		store.putInt(faceServerId);
		faceServerSettings.copyTo(store);
		store.putBoolean(downloadDisabledUserData);
		store.putBoolean(programmedActionsSupervisor);
		for (int i = 0; i < RESET_LUNCH_TIMES; i++) {
			resetLunchTimes[i].copyTo(store);
		}
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		wsmId = store.getInt();
		for (int i = 0; i < CONNECTION_TYPOLOGIES; i++) {
			connectionTypology[i] = store.getBoolean();
		}
		faceServerId = store.getInt();
		faceServerSettings.set(store);
		downloadDisabledUserData = store.getBoolean();
		programmedActionsSupervisor = store.getBoolean();
		for (int i = 0; i < RESET_LUNCH_TIMES; i++) {
			// Each existing entry is overwritten, so entries a caller handed to setResetLunchTimes
			// change with it.
			resetLunchTimes[i].set(store);
		}
	}

	public int getWsmId() {
		return wsmId;
	}

	public void setWsmId(int wsmId) {
		this.wsmId = wsmId;
	}

	/**
	 * The live array is returned: writes into it change what marshal sends.
	 */
	public boolean[] getConnectionTypology() {
		return connectionTypology;
	}

	/**
	 * The array is kept as given, not copied.
	 */
	public void setConnectionTypology(boolean[] connectionTypology) {
		this.connectionTypology = connectionTypology;
	}

	public int getFaceServerId() {
		return faceServerId;
	}

	public void setFaceServerId(int faceServerId) {
		this.faceServerId = faceServerId;
	}

	public FmFaceServerSettings getFaceServerSettings() {
		return faceServerSettings;
	}

	public void setFaceServerSettings(FmFaceServerSettings faceServerSettings) {
		this.faceServerSettings = faceServerSettings == null ? new FmFaceServerSettings() : faceServerSettings;
	}

	public boolean isDownloadDisabledUserData() {
		return downloadDisabledUserData;
	}

	public void setDownloadDisabledUserData(boolean downloadDisabledUserData) {
		this.downloadDisabledUserData = downloadDisabledUserData;
	}

	public boolean isProgrammedActionsSupervisor() {
		return programmedActionsSupervisor;
	}

	public void setProgrammedActionsSupervisor(boolean programmedActionsSupervisor) {
		this.programmedActionsSupervisor = programmedActionsSupervisor;
	}

	public ResetLunchParams[] getResetLunchTimes() {
		return resetLunchTimes;
	}

	private static ResetLunchParams[] newResetLunchTimes() {
		ResetLunchParams[] times = new ResetLunchParams[RESET_LUNCH_TIMES];
		for (int i = 0; i < times.length; i++) {
			times[i] = new ResetLunchParams();
		}
		return times;
	}

	@Override
	public Object clone() {
		FieldManagerBean copy = (FieldManagerBean) super.clone();
		copy.connectionTypology = connectionTypology.clone();
		// A fresh array with cloned entries keeps the copy's resets apart from this bean's, since
		// unmarshal fills entries in place.
		copy.resetLunchTimes = newResetLunchTimes();
		for (int i = 0; i < RESET_LUNCH_TIMES; i++) {
			copy.resetLunchTimes[i] = resetLunchTimes[i].clone();
		}
		return copy;
	}

	/** Keeps RESET_LUNCH_TIMES entries: missing ones are empty resets, extra ones are dropped. */
	public void setResetLunchTimes(ResetLunchParams[] times) {
		ResetLunchParams[] all = newResetLunchTimes();
		// Example: two entries with the second null give entry 0 as passed and entries 1 to 3
		// empty; six entries keep only the first four. Kept entries are stored, not copied.
		for (int i = 0; times != null && i < times.length && i < RESET_LUNCH_TIMES; i++) {
			if (times[i] != null) {
				all[i] = times[i];
			}
		}
		this.resetLunchTimes = all;
	}

	/** A field manager is run by the field manager class. */
	@Override
	public String getClassName() {
		return "axs.proto.FieldManager";
	}

	/** @return true when the field manager hangs under the parent it was created under */
	public boolean isOriginalParent() {
		// An original parent id of 0 gives true for any parent; with original 7, parent 7 gives
		// true and parent 5 false.
		return getOriginalParentId() == 0 || getParentId() == getOriginalParentId();
	}
}
