package axs.object.beans.chorus;

/**
 * Conftab1
 */
public class Conftab1 implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 241346242085923194L;

	private FKey[] functionKeys;
	private byte alarmRele;
	private byte badgeLength;
	private byte cardCodeLength;
	private byte cardCodePosition;
	private byte displayCardCodeLength;
	private byte displayCardCodeLengthPosition;
	private byte entryRele;
	private byte exitRele;
	private byte layoutDisplay;
	private byte openGatePulseTime;
	private byte padNumberToHost;
	private String plantCode = "";
	private byte plantCodePosition;
	private byte readerType;
	private byte repeatedSwipeControl;
	private byte sendTokenTime;
	private byte swipeFilterTime;
	private byte transitTimeout;
	private byte waitAckTime;

	public FKey[] getFunctionKeys() {
		return functionKeys;
	}

	public void setFunctionKeys(FKey[] functionKeys) {
		this.functionKeys = functionKeys;
	}

	public byte getAlarmRele() {
		return alarmRele;
	}

	public void setAlarmRele(byte alarmRele) {
		this.alarmRele = alarmRele;
	}

	public byte getBadgeLength() {
		return badgeLength;
	}

	public void setBadgeLength(byte badgeLength) {
		this.badgeLength = badgeLength;
	}

	public byte getCardCodeLength() {
		return cardCodeLength;
	}

	public void setCardCodeLength(byte cardCodeLength) {
		this.cardCodeLength = cardCodeLength;
	}

	public byte getCardCodePosition() {
		return cardCodePosition;
	}

	public void setCardCodePosition(byte cardCodePosition) {
		this.cardCodePosition = cardCodePosition;
	}

	public byte getDisplayCardCodeLength() {
		return displayCardCodeLength;
	}

	public void setDisplayCardCodeLength(byte displayCardCodeLength) {
		this.displayCardCodeLength = displayCardCodeLength;
	}

	public byte getDisplayCardCodeLengthPosition() {
		return displayCardCodeLengthPosition;
	}

	public void setDisplayCardCodeLengthPosition(byte displayCardCodeLengthPosition) {
		this.displayCardCodeLengthPosition = displayCardCodeLengthPosition;
	}

	public byte getEntryRele() {
		return entryRele;
	}

	public void setEntryRele(byte entryRele) {
		this.entryRele = entryRele;
	}

	public byte getExitRele() {
		return exitRele;
	}

	public void setExitRele(byte exitRele) {
		this.exitRele = exitRele;
	}

	public byte getLayoutDisplay() {
		return layoutDisplay;
	}

	public void setLayoutDisplay(byte layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}

	public byte getOpenGatePulseTime() {
		return openGatePulseTime;
	}

	public void setOpenGatePulseTime(byte openGatePulseTime) {
		this.openGatePulseTime = openGatePulseTime;
	}

	public byte getPadNumberToHost() {
		return padNumberToHost;
	}

	public void setPadNumberToHost(byte padNumberToHost) {
		this.padNumberToHost = padNumberToHost;
	}

	public String getPlantCode() {
		return plantCode;
	}

	public void setPlantCode(String plantCode) {
		this.plantCode = plantCode == null ? "" : plantCode;
	}

	public byte getPlantCodePosition() {
		return plantCodePosition;
	}

	public void setPlantCodePosition(byte plantCodePosition) {
		this.plantCodePosition = plantCodePosition;
	}

	public byte getReaderType() {
		return readerType;
	}

	public void setReaderType(byte readerType) {
		this.readerType = readerType;
	}

	public byte getRepeatedSwipeControl() {
		return repeatedSwipeControl;
	}

	public void setRepeatedSwipeControl(byte repeatedSwipeControl) {
		this.repeatedSwipeControl = repeatedSwipeControl;
	}

	public byte getSendTokenTime() {
		return sendTokenTime;
	}

	public void setSendTokenTime(byte sendTokenTime) {
		this.sendTokenTime = sendTokenTime;
	}

	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public void setSwipeFilterTime(byte swipeFilterTime) {
		this.swipeFilterTime = swipeFilterTime;
	}

	public byte getTransitTimeout() {
		return transitTimeout;
	}

	public void setTransitTimeout(byte transitTimeout) {
		this.transitTimeout = transitTimeout;
	}

	public byte getWaitAckTime() {
		return waitAckTime;
	}

	public void setWaitAckTime(byte waitAckTime) {
		this.waitAckTime = waitAckTime;
	}
}
