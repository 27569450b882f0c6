/*
 * Holds the face-server bean and a fixed alarm-code table, and routes its debug output through a
 * FaceServerDebugger bound to the server. refreshDebug reads the initial status from the bean and
 * switches the server's debug flags on if that status has them set.
 */
package axs.field.bridge.faceserver;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceServerBean;
import axs.object.beans.IClassBean;
import axs.object.status.FaceServerStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class FaceServerConfiguration extends ProxyDebugger implements IBridgeConfiguration {
	protected FaceServerBean bean = null;
	protected FaceServer srv = null;
	private static int maxLen = -1;
	
	/**
	 * 32 slots, of which only indices 1 to 4 are filled; the rest stay 0.
	 */
	protected static final short[] alarms = new short[32];
	static {
		alarms[1] = 57;
		alarms[2] = 77;
		alarms[4] = 13;
		alarms[3] = 508;
	}
	
	public FaceServerConfiguration(FaceServer srv) {
		// The debugger is attached before the first debug call, so that call already has somewhere
		// to go.
		setDebugger(new FaceServerDebugger(srv));
		
		debug("FaceServerConfiguration called");
		this.srv = srv;
	}
	
	@Override
	public AxsBean getAxsBean() {
		return bean;
	}

	@Override
	public boolean isValidBean(IClassBean bean) {
		return bean instanceof AxsBean;
	}
	
	@Override
	public void setIClassBean(IClassBean bean) {
		this.bean = (FaceServerBean) bean;
	}
	
	@Override
	public short[] getAlarms() {
		return alarms;
	}
	
	@Override
	public int maxAlarmStringLength() {
		// Computed once and cached in a static field shared by all instances and subclasses. It
		// scans all 32 entries, so the empty 0 slots contribute the message for code 0 too.
		if (maxLen == -1) {
			int len = 0;
			for (int i = 0; i < getAlarms().length; i++) {
				int tlen = Alarms.alarms[getAlarms()[i]].getMessage().length();				
				len = tlen > len ? tlen : len;
			}
			maxLen = len;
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
		// Only turns flags on; an initial status without debug leaves the server's current flags
		// as they are.
		if (getInitialStatus() != null) {
			FaceServerStatus faceServerStatus = new FaceServerStatus(getInitialStatus());
			if (faceServerStatus.isDebug()) {
				srv.setDebug(true);
			}
			
			if (faceServerStatus.isDeepDebug()) {
				srv.setDeepDebug(true);
			}
		}
	}
	
	public String getIpAddress() {
		return bean.getIpAddress();
	}
	
	public int getPort() {
		return bean.getPort();
	}
	
	public int getParentId() {
		return bean.getParentId();
	}
}
