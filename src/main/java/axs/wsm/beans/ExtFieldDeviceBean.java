package axs.wsm.beans;

import axs.object.beans.FieldDeviceBean;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;

/**
 * Wrapper of a field device (a reader, an input/output device ...) wired to a field controller:
 * the object that supervises it and the link it is reached through. Subclasses install their
 * own FieldDeviceBean as the core.
 */
public class ExtFieldDeviceBean extends ExtAxsBean {

	static final long serialVersionUID = -1702905532219462741L;

	public ExtFieldDeviceBean() {
		super();
		// Base core; subclasses overwrite it after this returns. Every core they install must be a
		// FieldDeviceBean, or the casts below throw ClassCastException.
		this.core = new FieldDeviceBean();
	}

	/** id of the object (terminal, field controller) that supervises the device */
	public int getSupervisorId() {
		return ((FieldDeviceBean) core).getSupervisorId();
	}

	public void setSupervisorId(int supervisorId) {
		((FieldDeviceBean) core).setSupervisorId(supervisorId);
	}

	public DeviceLinkSettings getLinkSettings() {
		return ((FieldDeviceBean) core).getLinkSettings();
	}

	public void setLinkSettings(DeviceLinkSettings linkSettings) {
		((FieldDeviceBean) core).setLinkSettings(linkSettings);
	}

	/** true when the device is reached on an RS485 line */
	public boolean isRS485() {
		// False also when the link settings are null, since instanceof is false for null.
		return getLinkSettings() instanceof RS485LinkSettings;
	}

	/** address of the device on its RS485 line; 0 when it is not on one */
	public byte getSerialAddress() {
		// Null or non-RS485 settings both yield 0.
		DeviceLinkSettings ls = getLinkSettings();
		return ls instanceof RS485LinkSettings ? ((RS485LinkSettings) ls).getAddress() : 0;
	}
}
