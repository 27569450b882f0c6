/*
 * Holds the camera bean handed over by the bridge and exposes its connection and proxy settings,
 * the alarm code table, and the initial status used to turn camera debug on. The getters read the
 * current bean, so setIClassBean must run first. Debug output goes through an
 * IPCameraControllableDebugger built around the camera.
 */
package axs.field.bridge.ipcameracontrollable;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.IPCameraControllableBean;
import axs.object.status.IPCameraControllableStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class IPCameraControllableConfiguration extends ProxyDebugger implements
		IBridgeConfiguration {
	protected IPCameraControllableBean bean = null;
	protected IPCameraControllable camera;
	private int maxLen = -1;
	/**
	 * A fixed 32-slot table; slots not set below stay 0 and are still looked up by
	 * maxAlarmStringLength.
	 */
	protected static final short alarms[] = new short[32];
	static {
		alarms[1] = 57;
		alarms[2] = 77;
		alarms[4] = 13;
		alarms[3] = 508;
	}

	public IPCameraControllableConfiguration(IPCameraControllable camera) {
		super();
		setDebugger(new IPCameraControllableDebugger(camera));
		debug("IPCameraControllableCobfiguration");
		this.camera = camera;
	}

	@Override
	public AxsBean getAxsBean() {
		return bean;
	}

	@Override
	public boolean isValidBean(IClassBean classBean) {
		// Accepts any AxsBean, but setIClassBean casts to IPCameraControllableBean, so only that
		// type can be stored.
		return classBean instanceof AxsBean;
	}

	@Override
	public void setIClassBean(IClassBean classBean) {
		this.bean = (IPCameraControllableBean) classBean;
	}

	@Override
	public short[] getAlarms() {
		return alarms;
	}

	@Override
	public int maxAlarmStringLength() {
		// Computed once and cached as the longest Alarms message length over all 32 slots, zero
		// slots included; messages of 10 and 25 characters give 25.
		if (maxLen == -1) {
			int max = 0;
			int len = 0;
			for (int i = 0; i < this.getAlarms().length; ++i) {
				len = Alarms.alarms[this.getAlarms()[i]].getMessage().length();
				if (len > max)
					max = len;
			}
			maxLen = max;
		}
		return maxLen;
	}

	@Override
	public IClassBean getIClassBean() {
		return bean;
	}

	@Override
	public Status getInitialStatus() {
		return InitialStatusManager.getInitialStatus(bean);
	}

	@Override
	public void refreshDebug() {
		// Debug flags are only switched on here, never off.
		if (this.getInitialStatus() != null) {
			IPCameraControllableStatus status = new IPCameraControllableStatus(
					this.getInitialStatus());
			if (status.isDebug()) {
				camera.setDebug(true);
			}
			if (status.isDeepDebug())
				camera.setDeepDebug(true);
		}
	}

	public String getIpAddress() {
		return this.bean.getIpAddress();
	}

	public int getPort() {
		return this.bean.getPort();
	}

	public String getPassword() {
		return this.bean.getPassword();
	}

	public String getUser() {
		return this.bean.getUser();
	}

	public int getProtocol() {
		return this.bean.getProtocol();
	}

	public boolean isProxyEnable() {
		return this.bean.isProxyEnabled();
	}

	public String getProxyAddress() {
		return this.bean.getProxyName();
	}

	public int getProxyPort() {
		return this.bean.getProxyPort();
	}

	public String getProxyUser() {
		return this.bean.getProxyUserName();
	}

	public String getProxyPassword() {
		return this.bean.getProxyPwd();
	}
}
