/*
 * Links a HumanUser to a Zone with an entry time, an exit time, a workedHour flag and a Short user
 * type. enterTime and exitTime are read-only in this class.
 */
package axs.xatlas;

import java.util.Date;

/**
 * A presence of a user in a zone: when the user entered and, once left, when it left.
 */
public class Presences extends XatlasEntity {

	private static final long serialVersionUID = -2456284903887479935L;

	private HumanUser user;
	/**
	 * Holds a whole Zone object, not a numeric id.
	 */
	private Zone zoneId;
	private Date enterTime;
	private Date exitTime;
	private Boolean workedHour;
	/**
	 * A boxed Short code, separate from HumanUser's Integer userTypeId; nothing here keeps the two
	 * in step.
	 */
	private Short userType;

	public HumanUser getUser() {
		return user;
	}

	public void setUser(HumanUser user) {
		this.user = user;
	}

	public Zone getZoneId() {
		return zoneId;
	}

	public void setZoneId(Zone zoneId) {
		this.zoneId = zoneId;
	}

	public Date getEnterTime() {
		return enterTime;
	}

	public Date getExitTime() {
		return exitTime;
	}

	public Boolean getWorkedHour() {
		return workedHour;
	}

	public void setWorkedHour(Boolean workedHour) {
		this.workedHour = workedHour;
	}

	public Short getUserType() {
		return userType;
	}

	public void setUserType(Short userType) {
		this.userType = userType;
	}
}
