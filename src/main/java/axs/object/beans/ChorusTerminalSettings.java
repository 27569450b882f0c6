/*
 * Holds the display, ring-count, sound and transaction flags of a chorus terminal as a plain
 * serializable value, with every field 0 or false on a new object.
 */
package axs.object.beans;

/**
 * Settings of chorus terminal.
 */
public class ChorusTerminalSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 583310818833259915L;

	/**
	 * Only batchTransaction, realTimeTransaction and remoteEnquiry have setters. Every other field
	 * keeps its default of 0 or false unless deserialization fills it.
	 */
	private byte onLineDisplayTime;
	/**
	 * The three ring counts are ints, one per outcome suffix (Ok, Ko, Nb), while the display time
	 * above is a byte limited to -128..127.
	 */
	private int onLineRingsKo;
	private int onLineRingsNb;
	private int onLineRingsOk;
	private boolean batchTransaction;
	private boolean onLineDisplay;
	private boolean onLinePrinter;
	private boolean realTimeTransaction;
	private boolean remoteEnquiry;
	private boolean useDefaultSoundKo;
	private boolean useDefaultSoundNb;
	private boolean useDefaultSoundOk;
	private boolean tableDisabled;

	public byte getOnLineDisplayTime() {
		return onLineDisplayTime;
	}

	public int getOnLineRingsKo() {
		return onLineRingsKo;
	}

	public int getOnLineRingsNb() {
		return onLineRingsNb;
	}

	public int getOnLineRingsOk() {
		return onLineRingsOk;
	}

	/**
	 * The getters return the fields as stored; no value is derived or checked.
	 */
	public boolean isBatchTransaction() {
		return batchTransaction;
	}

	public void setBatchTransaction(boolean batchTransaction) {
		this.batchTransaction = batchTransaction;
	}

	public boolean isOnLineDisplay() {
		return onLineDisplay;
	}

	public boolean isOnLinePrinter() {
		return onLinePrinter;
	}

	public boolean isRealTimeTransaction() {
		return realTimeTransaction;
	}

	public void setRealTimeTransaction(boolean realTimeTransaction) {
		this.realTimeTransaction = realTimeTransaction;
	}

	public boolean isRemoteEnquiry() {
		return remoteEnquiry;
	}

	public void setRemoteEnquiry(boolean remoteEnquiry) {
		this.remoteEnquiry = remoteEnquiry;
	}

	public boolean isUseDefaultSoundKo() {
		return useDefaultSoundKo;
	}

	public boolean isUseDefaultSoundNb() {
		return useDefaultSoundNb;
	}

	public boolean isUseDefaultSoundOk() {
		return useDefaultSoundOk;
	}

	public boolean isTableDisabled() {
		return tableDisabled;
	}
}
