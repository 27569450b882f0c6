/*
 * Adds reader options to the inherited ReaderSettings: boolean flags, plus byte codes for red LED,
 * category and format id. Only relay activation and format id have setters, so the other private
 * fields stay at their defaults, false or zero, within this class.
 */
package axs.object.beans;

/**
 * Settings of x1 reader.
 */
public class X1ReaderSettings extends ReaderSettings {

	static final long serialVersionUID = -591605170776314415L;

	private boolean pinRequest;
	private boolean relayActivation;
	private byte ledRed;
	private boolean noBiometricVerify;
	private boolean wiegandOutput37bitH10302;
	private byte category;
	private byte formatId;

	public boolean isPinRequest() {
		return pinRequest;
	}

	public boolean isRelayActivation() {
		return relayActivation;
	}

	public void setRelayActivation(boolean relayActivation) {
		this.relayActivation = relayActivation;
	}

	public byte getLedRed() {
		return ledRed;
	}

	public boolean isNoBiometricVerify() {
		return noBiometricVerify;
	}

	public boolean isWiegandOutput37bitH10302() {
		return wiegandOutput37bitH10302;
	}

	public byte getCategory() {
		return category;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}
}
