/*
 * Wraps a FieldManagerBean in the inherited core field and forwards most accessors to it through a
 * cast. These cover the Wsm id, address, port and socket type, the face-server id and settings,
 * lunch reset times and several flags. The constructor installs the core after super(). marshal
 * and unmarshal hand the ByteStore straight to that core, while getParentId and toString go to the
 * superclass instead.
 */
package axs.wsm.beans;

import axs.object.beans.FieldManagerBean;
import axs.object.beans.FmFaceServerSettings;
import axs.object.beans.ResetLunchParams;
import axs.util.ByteStore;

public class ExtFieldManagerBean extends ExtFMCBean {

	static final long serialVersionUID = 4720807963670085552L;

	public ExtFieldManagerBean() {
		super();
		// Replaces any core left by super(). Every cast in this class relies on core holding a
		// FieldManagerBean.
		core = new FieldManagerBean();
	}

	@Override
	public int getBeanSize() {
		return ((FieldManagerBean) core).getBeanSize();
	}

	@Override
	public String getClassName() {
		return ((FieldManagerBean) core).getClassName();
	}

	public boolean[] getConnectionTypology() {
		// The array is returned as the core gives it; this wrapper makes no copy of its own.
		return ((FieldManagerBean) core).getConnectionTypology();
	}

	public int getFaceServerId() {
		return ((FieldManagerBean) core).getFaceServerId();
	}

	public FmFaceServerSettings getFaceServerSettings() {
		return ((FieldManagerBean) core).getFaceServerSettings();
	}

	@Override
	public int getParentId() {
		// Unlike ExtFieldControllerBean, which reads the parent id from its core, this returns
		// ExtFMCBean's value.
		return super.getParentId();
	}

	/**
	 * The array reference passes through without a copy or null check in this wrapper.
	 */
	public ResetLunchParams[] getResetLunchTimes() {
		return ((FieldManagerBean) core).getResetLunchTimes();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((FieldManagerBean) core).getTotalFreeSpace();
	}

	@Override
	public short getType() {
		return ((FieldManagerBean) core).getType();
	}

	public int getWsmId() {
		return ((FieldManagerBean) core).getWsmId();
	}

	public String getWsmIpAddress() {
		return ((FieldManagerBean) core).getWsmIpAddress();
	}

	public int getWsmPort() {
		return ((FieldManagerBean) core).getWsmPort();
	}

	public int getWsmSocketType() {
		return ((FieldManagerBean) core).getWsmSocketType();
	}

	public boolean isDownloadDisabledUserData() {
		return ((FieldManagerBean) core).isDownloadDisabledUserData();
	}

	/**
	 * This has no setter here, so callers of this class can read the flag but not change it.
	 */
	public boolean isOriginalParent() {
		return ((FieldManagerBean) core).isOriginalParent();
	}

	public boolean isProgrammedActionsSupervisor() {
		return ((FieldManagerBean) core).isProgrammedActionsSupervisor();
	}

	@Override
	public void marshal(ByteStore stream) {
		((FieldManagerBean) core).marshal(stream);
	}

	/**
	 * The array reference is forwarded as given, and this wrapper checks neither its length nor
	 * null.
	 */
	public void setConnectionTypology(boolean[] connectionTypology) {
		((FieldManagerBean) core).setConnectionTypology(connectionTypology);
	}

	public void setDownloadDisabledUserData(boolean xDownloadDisabledUserData) {
		((FieldManagerBean) core).setDownloadDisabledUserData(xDownloadDisabledUserData);
	}

	public void setFaceServerId(int faceServerId) {
		((FieldManagerBean) core).setFaceServerId(faceServerId);
	}

	public void setFaceServerSettings(FmFaceServerSettings faceServerSettings) {
		((FieldManagerBean) core).setFaceServerSettings(faceServerSettings);
	}

	public void setProgrammedActionsSupervisor(boolean programmedActionsSupervisor) {
		((FieldManagerBean) core).setProgrammedActionsSupervisor(programmedActionsSupervisor);
	}

	public void setResetLunchTimes(ResetLunchParams[] resetLunchTimes) {
		((FieldManagerBean) core).setResetLunchTimes(resetLunchTimes);
	}

	public void setWsmId(int wsmId) {
		((FieldManagerBean) core).setWsmId(wsmId);
	}

	/**
	 * The address string is forwarded without format or null checks.
	 */
	public void setWsmIpAddress(String wsmIpAddress) {
		((FieldManagerBean) core).setWsmIpAddress(wsmIpAddress);
	}

	public void setWsmPort(int wsmPort) {
		((FieldManagerBean) core).setWsmPort(wsmPort);
	}

	public void setWsmSocketType(int wsmSocketType) {
		((FieldManagerBean) core).setWsmSocketType(wsmSocketType);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore stream) {
		((FieldManagerBean) core).unmarshal(stream);
	}

}
