/*
 * Holds a station's semi-automatic settings (degraded-mode behaviour, reply timeout, starting
 * action, station, confirmation flags for authorized and not authorized users, display-only) as a
 * serializable value object.
 */
package axs.object.beans;

/**
 * Settings of semi automatic.
 */
public class SemiAutomaticSettings implements java.io.Serializable, Cloneable {

	/**
	 * A fixed version id keeps serialized copies readable after compatible changes to the class.
	 */
	static final long serialVersionUID = -124017117858339204L;

	private int degradedModeBehavior;
	private int replyTimeout;
	private int startActionId;
	private int stationId;
	private boolean confirmAuthUser;
	private boolean confirmNotAuthUser;
	private boolean displayOnly;

	public int getDegradedModeBehavior() {
		return degradedModeBehavior;
	}

	public void setDegradedModeBehavior(int degradedModeBehavior) {
		this.degradedModeBehavior = degradedModeBehavior;
	}

	public int getReplyTimeout() {
		return replyTimeout;
	}

	public int getStartActionId() {
		return startActionId;
	}

	public int getStationId() {
		return stationId;
	}

	public void setStationId(int stationId) {
		this.stationId = stationId;
	}

	public boolean isConfirmAuthUser() {
		return confirmAuthUser;
	}

	public boolean isConfirmNotAuthUser() {
		return confirmNotAuthUser;
	}

	public boolean isDisplayOnly() {
		return displayOnly;
	}
}
