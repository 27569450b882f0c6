package axs.object.beans;

import axs.util.ByteStore;
import axs.util.DeviceLinkSettings;

/**
 * Bean of Field Device objects.
 */
public class FieldDeviceBean extends AxsBean {

	static final long serialVersionUID = 746410538228356317L;

	/** Bytes written by this class. */
	private static final int SIZE = 4;

	private int supervisorId;
	private DeviceLinkSettings linkSettings;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(supervisorId);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		supervisorId = store.getInt();
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public void setSupervisorId(int supervisorId) {
		this.supervisorId = supervisorId;
	}

	public DeviceLinkSettings getLinkSettings() {
		return linkSettings;
	}

	public void setLinkSettings(DeviceLinkSettings linkSettings) {
		this.linkSettings = linkSettings;
	}
}
