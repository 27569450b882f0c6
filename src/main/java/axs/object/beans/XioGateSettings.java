package axs.object.beans;

/**
 * Settings of a gate of an Xio controller.
 */
public class XioGateSettings implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -695956835612265763L;

	private int openTime = 5;
	private boolean forcedAlarm;

	/** seconds */
	public int getOpenTime() {
		return openTime;
	}

	public void setOpenTime(int openTime) {
		this.openTime = openTime;
	}

	public boolean isForcedAlarm() {
		return forcedAlarm;
	}

	public void setForcedAlarm(boolean forcedAlarm) {
		this.forcedAlarm = forcedAlarm;
	}
}
