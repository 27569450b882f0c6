/*
 * Wraps an IsoTechDeviceBean as core and forwards device settings to it. These include card
 * formats, encryption, ports, the model byte and the Ac, Ev and Ta transaction settings objects.
 * The constructor runs the ExtTADeviceBean constructor first, then replaces core, so anything that
 * parent stored there is discarded. Subclasses such as ExtIsoClassDeviceBean install their own
 * core afterwards. The casts here then require that core to be assignable to IsoTechDeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.CardFormatKind;
import axs.object.beans.IsoTechDeviceBean;
import axs.util.AcTransactionSettings;
import axs.util.EvTransactionSettings;
import axs.util.ParsingSettings;
import axs.util.TaTransactionSettings;

public class ExtIsoTechDeviceBean extends ExtTADeviceBean {
/**
 * Serialization identifier; a different value makes previously written instances of this class
 * fail to deserialize.
 */
static final long serialVersionUID = 4783438632698110107L;
	
	/**
	 * Whatever core the superclass constructor set is overwritten here, so the casts below find an
	 * IsoTechDeviceBean.
	 */
	public ExtIsoTechDeviceBean() {
		core = new IsoTechDeviceBean();
	}
	
	public AcTransactionSettings getAcTransactionSettings() {
		return ((IsoTechDeviceBean) core).getAcTransactionSettings();
	}
	
	public CardFormatKind getCardFormatKind() {
		return ((IsoTechDeviceBean) core).getCardFormatKind();
	}
	
	@Override
	public String getClassName() {
		return ((IsoTechDeviceBean) core).getClassName();
	}
	
	/**
	 * The mode is a raw signed byte; its meaning and allowed values are defined by the core, not
	 * checked here.
	 */
	public byte getCryptMode() {
		return ((IsoTechDeviceBean) core).getCryptMode();
	}
	
	public String getCryptPass() {
		return ((IsoTechDeviceBean) core).getCryptPass();
	}
	
	public EvTransactionSettings getEvTransactionSettings() {
		return ((IsoTechDeviceBean) core).getEvTransactionSettings();
	}
	
	@Override
	public int getExtCardFormatId() {
		return ((IsoTechDeviceBean) core).getExtCardFormatId();
	}
	
	public CardFormatKind getExtCardFormatKind() {
		return ((IsoTechDeviceBean) core).getExtCardFormatKind();
	}
	
	@Override
	public byte getExtFormatId() {
		return ((IsoTechDeviceBean) core).getExtFormatId();
	}
	
	/**
	 * The array comes straight from the core with no copy in this wrapper, so writing into it
	 * alters the core's data if the core returns its own array.
	 */
	@Override
	public byte[] getFormatIdArray() {
		return ((IsoTechDeviceBean) core).getFormatIdArray();
	}
	
	public String[] getKind() {
		return ((IsoTechDeviceBean) core).getKind();
	}
	
	/**
	 * Signed byte: a model code of 0xC8 reads back as -56 unless masked with 0xFF.
	 */
	public byte getModel() {
		return ((IsoTechDeviceBean) core).getModel();
	}
	
	public CardFormatKind getSecondaryCardFormatKind() {
		return ((IsoTechDeviceBean) core).getSecondaryCardFormatKind();
	}
	
	public TaTransactionSettings getTaTransactionSettings() {
		return ((IsoTechDeviceBean) core).getTaTransactionSettings();
	}
	
	public int getUdpPort() {
		return ((IsoTechDeviceBean) core).getUdpPort();
	}
	
	public boolean isAutoAcquire() {
		return ((IsoTechDeviceBean) core).isAutoAcquire();
	}
	
	public boolean isEncrypted() {
		return ((IsoTechDeviceBean) core).isEncrypted();
	}
	
	public boolean isHttpStatus() {
		return ((IsoTechDeviceBean) core).isHttpStatus();
	}
	
	/**
	 * The settings argument reaches the core unchanged; this wrapper adds no logic of its own to
	 * the decision.
	 */
	public boolean isReasonExtended(ParsingSettings settings) {
		return ((IsoTechDeviceBean) core).isReasonExtended(settings);
	}
	
	public boolean isWaitForTransitConfirm() {
		return ((IsoTechDeviceBean) core).isWaitForTransitConfirm();
	}
	
	/**
	 * ExtIsoClassDeviceBean overrides this to reach its IsoClassDeviceBean core, so the text
	 * produced depends on which wrapper class built the object.
	 */
	public String modelToString() {
		return ((IsoTechDeviceBean) core).modelToString();
	}
	
	public void setAcTransactionSettings(AcTransactionSettings settings) {
		((IsoTechDeviceBean) core).setAcTransactionSettings(settings);
	}
	
	public void setAutoAcquire(boolean autoAcquire) {
		((IsoTechDeviceBean) core).setAutoAcquire(autoAcquire);
	}
	
	public void setCardFormatKind(CardFormatKind cardFormatKind) {
		((IsoTechDeviceBean) core).setCardFormatKind(cardFormatKind);
	}
	
	public void setCryptMode(byte mode) {
		((IsoTechDeviceBean) core).setCryptMode(mode);
	}
	
	/**
	 * The pass string is handed to the core as is; no encoding or masking happens in this wrapper.
	 */
	public void setCryptPass(String pass) {
		((IsoTechDeviceBean) core).setCryptPass(pass);
	}
	
	public void setEncrypted(boolean encrypted) {
		((IsoTechDeviceBean) core).setEncrypted(encrypted);
	}
	
	public void setEvTransactionSettings(EvTransactionSettings evTransactionSettings) {
		((IsoTechDeviceBean) core).setEvTransactionSettings(evTransactionSettings); 
	}
	
	public void setExtCardFormatId(int extCardFormatId) {
		((IsoTechDeviceBean) core).setExtCardFormatId(extCardFormatId);
	}
	
	public void setExtCardFormatKind(CardFormatKind kind) {
		((IsoTechDeviceBean) core).setExtCardFormatKind(kind);
	}
	
	public void setExtFormatId(byte extFormatId) {
		((IsoTechDeviceBean) core).setExtFormatId(extFormatId);
	}
	
	public void setHttpStatus(boolean httpStatus) {
		((IsoTechDeviceBean) core).setHttpStatus(httpStatus);
	}
	
	public void setModel(byte b) {
		((IsoTechDeviceBean) core).setModel(b);
	}
	
	/**
	 * Overrides the inherited port setter so the value goes to the IsoTech core; reads use
	 * whatever getPort the superclass chain provides.
	 */
	@Override
	public void setPort(int port) {
		((IsoTechDeviceBean) core).setPort(port);
	}
	
	public void setSecondaryCardFormatKind(CardFormatKind cardFormatKind) {
		((IsoTechDeviceBean) core).setSecondaryCardFormatKind(cardFormatKind);
	}
	
	public void setSendBatteryPower(boolean bp) {
		((IsoTechDeviceBean) core).setSendBatteryPower(bp);
	}
	
	public void setTaTransactionSettings(TaTransactionSettings ts) {
		((IsoTechDeviceBean) core).setTaTransactionSettings(ts);
	}
	
	/**
	 * No range check here; an int outside 0..65535 reaches the core unchanged.
	 */
	public void setUdpPort(int p) {
		((IsoTechDeviceBean) core).setUdpPort(p);
	}
	
	public void setWaitForTransitConfirm(boolean waitForTransitConfirm) {
		((IsoTechDeviceBean) core).setWaitForTransitConfirm(waitForTransitConfirm);
	}
	
	/**
	 * Returns the superclass text rather than asking the core directly.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}
