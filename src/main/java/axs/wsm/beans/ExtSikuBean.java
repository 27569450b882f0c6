/*
 * Exposes a terminal's gate output, online modality, typology and input and output limits by
 * forwarding to a SikuBean that the constructor installs as the inherited core. Every accessor
 * casts core to SikuBean, so the wrapper stores nothing itself and needs core to stay a SikuBean.
 */
package axs.wsm.beans;

import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.SikuBean;

public class ExtSikuBean extends ExtTADeviceBean {

	static final long serialVersionUID = 2603810346256594213L;

	public ExtSikuBean() {
		super();
		// Placed after super() so that this SikuBean replaces the core the terminal superclass
		// created.
		this.core = new SikuBean();
	}

	public byte getGateOutAddr() {
		return ((SikuBean)core).getGateOutAddr();
	}

	public byte getGateOutSec() {
		return ((SikuBean)core).getGateOutSec();
	}

	/**
	 * The input and output limits are read-only here; this wrapper exposes no setter for them.
	 */
	public int getMaxInput() {
		return ((SikuBean)core).getMaxInput();
	}

	public int getMaxOutput() {
		return ((SikuBean)core).getMaxOutput();
	}

	public byte getOnlineModality() {
		return ((SikuBean)core).getOnlineModality();
	}

	public String getOnlineModalityToString() {
		return ((SikuBean)core).getOnlineModalityToString();
	}

	@Override
	public String getTypeString() {
		return ((SikuBean)core).getTypeString();
	}

	public byte getTypo() {
		return ((SikuBean)core).getTypo();
	}

	public String getTypoString() {
		return ((SikuBean)core).getTypoString();
	}

	public boolean isNotChecksum() {
		return ((SikuBean)core).isNotChecksum();
	}

	public boolean isSendConfiguration() {
		return ((SikuBean)core).isSendConfiguration();
	}

	public void setGateOutAddr(byte gateOutAddr) {
		((SikuBean)core).setGateOutAddr(gateOutAddr);
	}
	public void setGateOutSec(byte gateOutSec) {
		((SikuBean)core).setGateOutSec(gateOutSec);
	}
	/**
	 * Overrides the superclass so the legacy terminal settings are stored through the SikuBean
	 * core.
	 */
	@Override
	public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings legacyDeviceTerminalSettings) {
		((SikuBean)core).setLegacyDeviceTerminalSettings(legacyDeviceTerminalSettings);
	}
	public void setOnlineModality(byte onlineModality) {
		((SikuBean)core).setOnlineModality(onlineModality);
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		((SikuBean)core).setSendConfiguration(sendConfiguration);
	}

	public void setTypo(byte typo) {
		((SikuBean)core).setTypo(typo);
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
