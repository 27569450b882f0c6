/*
 * A person users can visit: on top of HumanUser it adds an end-of-use date, first-aid and
 * forced-safety flags, a link to an Operator, membership in user pools and two vehicle plate
 * slots, all stored as given by plain setters.
 */
package axs.xatlas;

import java.util.Date;
import java.util.Set;

/**
 * A user who can be visited.
 */
public class VisitableUser extends HumanUser {

	private static final long serialVersionUID = -1559139875449915769L;

	private Date endOfUse;
	private Boolean firstAidOfficer;
	private Boolean forcedSafety;
	private Operator operator;
	/**
	 * getPools returns this same Set, not a copy, so changes made through it change the user; it
	 * is null until setPools is called.
	 */
	private Set<UserPool> pools;
	private String vehiclePlate1;
	private String vehiclePlate2;

	public Date getEndOfUse() {
		return endOfUse;
	}

	public void setEndOfUse(Date endOfUse) {
		this.endOfUse = endOfUse;
	}

	public Boolean getFirstAidOfficer() {
		return firstAidOfficer;
	}

	public void setFirstAidOfficer(Boolean firstAidOfficer) {
		this.firstAidOfficer = firstAidOfficer;
	}

	public Boolean getForcedSafety() {
		return forcedSafety;
	}

	public void setForcedSafety(Boolean forcedSafety) {
		this.forcedSafety = forcedSafety;
	}

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public Set<UserPool> getPools() {
		return pools;
	}

	public void setPools(Set<UserPool> pools) {
		this.pools = pools;
	}

	public String getVehiclePlate1() {
		return vehiclePlate1;
	}

	public void setVehiclePlate1(String vehiclePlate1) {
		this.vehiclePlate1 = vehiclePlate1;
	}

	public String getVehiclePlate2() {
		return vehiclePlate2;
	}

	public void setVehiclePlate2(String vehiclePlate2) {
		this.vehiclePlate2 = vehiclePlate2;
	}
}
