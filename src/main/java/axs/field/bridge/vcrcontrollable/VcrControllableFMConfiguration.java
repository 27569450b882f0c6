/*
 * Holds the configuration bean for a VcrControllableFM and exposes its connection settings, alarm
 * codes and debug flags to the bridge. The constructor attaches a debugger built for the given
 * device. setIClassBean must supply the bean before any delegating getter or getInitialStatus is
 * used, because they all read the field directly and a null bean throws. refreshDebug reads the
 * initial status derived from the bean and turns the device's debug modes on when they are
 * flagged.
 */
package axs.field.bridge.vcrcontrollable;

import axs.db.types.Alarms;
import axs.field.bridge.IBridgeConfiguration;
import axs.interfaces.VcrControllableFMConfigurationInterface;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.VcrControllableBean;
import axs.object.status.Status;
import axs.object.status.VcrControllableStatus;
import axs.util.InitialStatusManager;
import axs.util.ProxyDebugger;

public class VcrControllableFMConfiguration extends ProxyDebugger implements IBridgeConfiguration, VcrControllableFMConfigurationInterface
{
private VcrControllableBean bean = null;
private VcrControllableFM vcr = null;
	/**
	 * Indexed table of alarm codes; only slots 1 to 4 are assigned, so the other 28 stay 0 and are
	 * still returned and scanned as entries.
	 */
	protected static final short[] alarms= new short[32];
	static {
		alarms[1] = 57;
		alarms[2] = 77;
		alarms[4] = 13;
		alarms[3] = 508;
	}

	public VcrControllableFMConfiguration(VcrControllableFM vcr)
	{
		setDebugger(new VcrControllableFMDebugger(vcr));
		debug("Called configuartion");
		this.vcr = vcr;
	}

	public AxsBean getAxsBean()
	{
		return (bean);
	}

	public boolean isValidBean(IClassBean bean)
	{
		return (bean instanceof AxsBean);
	}

	public void setIClassBean(IClassBean bean)
	{
		// The cast throws ClassCastException if the bean isn't a VcrControllableBean.
		this.bean = (VcrControllableBean)bean;
	}

	public short[] getAlarms() 
	{
		return(alarms);
	}

	/**
	 * Static, so one value is shared by every instance; -1 means not yet computed.
	 */
	private static int maxLen=-1;
	
	public final int maxAlarmStringLength() 
	{
		// Looks up every entry of getAlarms in Alarms.alarms, the zero-valued slots included, and
		// keeps the longest message length. It is computed only on the first call and reused
		// afterwards.
		if (maxLen==-1) {
			int max=0;
			for (int i=0;i<getAlarms().length;++i) {
				int len = Alarms.alarms[getAlarms()[i]].getMessage().length();
				if (len>max) {
					max = len;
				}
			}
			maxLen = max;
		}
		return(maxLen);
	}

	public IClassBean getIClassBean() 
	{
		return(bean);
	}

	public Status getInitialStatus() 
	{
		return(InitialStatusManager.getInitialStatus(bean));
	}

	public void refreshDebug()
	{
		// Debug and deep debug are only ever switched on here, never cleared.
		if (getInitialStatus()!=null) {
		VcrControllableStatus st = new VcrControllableStatus(getInitialStatus());
			if (st.isDebug()) {
				vcr.setDebug(true);
			}
			if (st.isDeepDebug()) {
				vcr.setDeepDebug(true);
			}
		}
	}

	public String getIpAddress() {
		return(bean.getIpAddress());
	}
	public int getPort() {
		return(bean.getPort());
	}
	public int getImageServerPort() {
		return(bean.getImageSeverPort());
	}
	public byte[] getPassword() {
		return(bean.getPassword());
	}
	public String getLogin() {
		return(bean.getLogin());
	}
	public byte getVcrType() {
		return(bean.getVcrType());
	}
	public int getEventPort() {
		return(bean.getEventPort());
	}

	public byte[] getImageServerPassword() {
		return(bean.getImageServerPassword());
	}
	public String getImageServerLogin(){
		return(bean.getImageServerLogin());
	}
	public boolean isSameRecorderServer() {
		return(bean.isSameRecorderServer());
	}

	public boolean useSslCertificate() {
		return(bean.isUseSslCertificate());
	}
	public int getConfigurationPort() {
		return(bean.getConfigurationPort());
	}

} // class
