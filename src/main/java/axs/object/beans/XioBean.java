package axs.object.beans;

import axs.util.ByteStore;
import axs.util.XioExternalAuth;

/**
 * XioBean
 */
public class XioBean extends X1DeviceBean {

	static final long serialVersionUID = -55900327602458266L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 1 + 4 + 1 + 1 + 1;

	private XioExternalAuth[] externalAuths;
	private int failureLayout;
	private int grantedLayout;
	private byte preServiceMode;
	private int reasonOrder;
	private SecurityAlarmCausalsSettings securityCentralCausal = new SecurityAlarmCausalsSettings();
	private boolean enquiryEnabled;
	private boolean mandatoryFunction;
	private boolean sendConfiguration;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(failureLayout);
		store.putInt(grantedLayout);
		store.putByte(preServiceMode);
		store.putInt(reasonOrder);
		store.putBoolean(enquiryEnabled);
		store.putBoolean(mandatoryFunction);
		store.putBoolean(sendConfiguration);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		failureLayout = store.getInt();
		grantedLayout = store.getInt();
		preServiceMode = store.getByte();
		reasonOrder = store.getInt();
		enquiryEnabled = store.getBoolean();
		mandatoryFunction = store.getBoolean();
		sendConfiguration = store.getBoolean();
	}

	public XioExternalAuth[] getExternalAuths() {
		return externalAuths;
	}

	public void setExternalAuths(XioExternalAuth[] externalAuths) {
		this.externalAuths = externalAuths;
	}

	public int getFailureLayout() {
		return failureLayout;
	}

	public void setFailureLayout(int failureLayout) {
		this.failureLayout = failureLayout;
	}

	public int getGrantedLayout() {
		return grantedLayout;
	}

	public void setGrantedLayout(int grantedLayout) {
		this.grantedLayout = grantedLayout;
	}

	public byte getPreServiceMode() {
		return preServiceMode;
	}

	public void setPreServiceMode(byte preServiceMode) {
		this.preServiceMode = preServiceMode;
	}

	public int getReasonOrder() {
		return reasonOrder;
	}

	public void setReasonOrder(int reasonOrder) {
		this.reasonOrder = reasonOrder;
	}

	public SecurityAlarmCausalsSettings getSecurityCentralCausal() {
		return securityCentralCausal;
	}

	public void setSecurityCentralCausal(SecurityAlarmCausalsSettings securityCentralCausal) {
		this.securityCentralCausal = securityCentralCausal;
	}

	public boolean isEnquiryEnabled() {
		return enquiryEnabled;
	}

	public void setEnquiryEnabled(boolean enquiryEnabled) {
		this.enquiryEnabled = enquiryEnabled;
	}

	public boolean isMandatoryFunction() {
		return mandatoryFunction;
	}

	public void setMandatoryFunction(boolean mandatoryFunction) {
		this.mandatoryFunction = mandatoryFunction;
	}

	public boolean isSendConfiguration() {
		return sendConfiguration;
	}

	public void setSendConfiguration(boolean sendConfiguration) {
		this.sendConfiguration = sendConfiguration;
	}
}
