/*
 * Holds the reader's bean and exposes its settings, alarm table and initial status to the bridge,
 * with debug output routed through a FaceReaderDebugger tied to the owning reader. refreshDebug
 * reads the initial status and switches debug modes on in that reader.
 */
package axs.field.bridge.facereader;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.object.beans.AxsBean;
import axs.object.beans.FaceReaderBean;
import axs.object.beans.IClassBean;
import axs.object.status.FaceReaderStatus;
import axs.object.status.Status;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class FaceReaderConfiguration extends ProxyDebugger implements IBridgeConfiguration {

	protected FaceReaderBean bean = null;
	protected FaceReader srv = null;

	public FaceReaderConfiguration(FaceReader srv) {
		super();
		setDebugger(new FaceReaderDebugger(srv));
		debug("FaceReaderConfiguration called");
		this.srv = srv;
		
	}
	@Override
	public AxsBean getAxsBean() {
		return bean;
	}

	@Override
	public boolean isValidBean(IClassBean iCBean) {
		return (iCBean instanceof AxsBean);
	}

	@Override
	public void setIClassBean(IClassBean iCBean) {
		bean = (FaceReaderBean) iCBean;
	}

	/**
	 * Shared by all instances; only slots 1 to 4 hold codes, and the remaining slots stay 0.
	 */
	protected static final short[] alarms = new short[32];

	static {

		alarms[1] = 57;
		alarms[2] = 77;
		alarms[4] = 13;
		alarms[3] = 508;
	}

	@Override
	public short[] getAlarms() {
		return alarms;
	}

	private static int maxLen = -1;

	/**
	 * Computed once and kept in a static field, so later calls and other instances get the same
	 * value. Every slot, including the zero ones, is used as an index into Alarms.alarms.
	 */
	@Override
	public int maxAlarmStringLength() {
		if (maxLen == -1) {
			int max = 0;
			for (int i = 0; i < getAlarms().length; i++) {
				String alarmString = Alarms.alarms[(int) getAlarms()[i]].getMessage();
				int l = alarmString.length();
				if (l > max) {
					max = l;
				}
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
	
	/**
	 * Only switches modes on; a status without debug leaves the reader's current setting alone.
	 */
	public void refreshDebug() {
		if(getInitialStatus() != null) {
			FaceReaderStatus stat = new FaceReaderStatus(getInitialStatus());
			if(stat.isDebug()) {
				srv.setDebug(true);
			}
			if(stat.isDeepDebug()) {
				srv.setDeepDebug(true);
			}
		}
	}
	
	public int getServerId() {
		return bean.getServerId();
	}
	
	public byte getSwipeConversion() {
		return bean.getSwipeConversion();
	}

	public int getCardFormatId() {
		return bean.getCardFormatId();
	}
	
	public byte getFormatId() {
		return bean.getFormatId();
	}
	
	private boolean isEnabled() {
		return bean.isEnabled();
	}
}
