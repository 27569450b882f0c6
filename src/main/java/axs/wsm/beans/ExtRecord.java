/*
 * Gives the core bean a record version so it satisfies IMapRecord; the version is an int held
 * here, 0 until setRecordVersion is called.
 */
package axs.wsm.beans;

import axs.interfaces.db.IMapRecord;

public class ExtRecord extends ExtCoreBean implements IMapRecord {

	static final long serialVersionUID = -6945663076026832414L;

	private int recordVersion;

	@Override
	public int getRecordVersion() {
		return recordVersion;
	}

	@Override
	public void setRecordVersion(int recordVersion) {
		this.recordVersion = recordVersion;
	}

	public String toString() {
		// With recordVersion 3 this yields a newline and tab, then
		// {axs.wsm.beans.ExtRecord:[,recordVersion=3]}, then the superclass text.
		return "\n\t{" + ExtRecord.class.getName() + ":" +
				"[" +
				
				"," +
				"recordVersion=" + getRecordVersion() +
				
				"]" +
				"}" +
				super.toString();
	}
}
