package axs.object.beans;

/**
 * Settings of chorus terminal.
 */
public class ChorusTerminalSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 583310818833259915L;

	private byte onLineDisplayTime;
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

	public void setOnLineDisplayTime(byte onLineDisplayTime) {
		this.onLineDisplayTime = onLineDisplayTime;
	}

	public int getOnLineRingsKo() {
		return onLineRingsKo;
	}

	public void setOnLineRingsKo(int onLineRingsKo) {
		this.onLineRingsKo = onLineRingsKo;
	}

	public int getOnLineRingsNb() {
		return onLineRingsNb;
	}

	public void setOnLineRingsNb(int onLineRingsNb) {
		this.onLineRingsNb = onLineRingsNb;
	}

	public int getOnLineRingsOk() {
		return onLineRingsOk;
	}

	public void setOnLineRingsOk(int onLineRingsOk) {
		this.onLineRingsOk = onLineRingsOk;
	}

	public boolean isBatchTransaction() {
		return batchTransaction;
	}

	public void setBatchTransaction(boolean batchTransaction) {
		this.batchTransaction = batchTransaction;
	}

	public boolean isOnLineDisplay() {
		return onLineDisplay;
	}

	public void setOnLineDisplay(boolean onLineDisplay) {
		this.onLineDisplay = onLineDisplay;
	}

	public boolean isOnLinePrinter() {
		return onLinePrinter;
	}

	public void setOnLinePrinter(boolean onLinePrinter) {
		this.onLinePrinter = onLinePrinter;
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

	public void setUseDefaultSoundKo(boolean useDefaultSoundKo) {
		this.useDefaultSoundKo = useDefaultSoundKo;
	}

	public boolean isUseDefaultSoundNb() {
		return useDefaultSoundNb;
	}

	public void setUseDefaultSoundNb(boolean useDefaultSoundNb) {
		this.useDefaultSoundNb = useDefaultSoundNb;
	}

	public boolean isUseDefaultSoundOk() {
		return useDefaultSoundOk;
	}

	public void setUseDefaultSoundOk(boolean useDefaultSoundOk) {
		this.useDefaultSoundOk = useDefaultSoundOk;
	}

	public boolean isTableDisabled() {
		return tableDisabled;
	}

	public void setTableDisabled(boolean tableDisabled) {
		this.tableDisabled = tableDisabled;
	}
}
