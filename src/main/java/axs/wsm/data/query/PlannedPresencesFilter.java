/*
 * Gathers criteria for querying planned presences on top of the temporal filter: a user id, enter
 * and exit time bounds, flex values, an external key, an enabled flag and an origin. Most fields
 * use wrapper or object types that start as null, which keeps an unset value apart from 0 or
 * false.
 */
package axs.wsm.data.query;

import axs.xatlas.types.PlannedPresencesOrigin;

import java.util.Date;

public class PlannedPresencesFilter extends TemporalDataFilter {

	private static final long serialVersionUID = -8656687957053472710L;

	private Integer userId;
	
	private Date fromEnterTime;
	private Date toExitTime;
	
	private Integer flexFrom;
	private Integer flexTo;
	
	private String external_key;
	private Boolean enabled;
	
	/**
	 * An exit-time value separate from toExitTime; the two are set independently through their own
	 * accessors.
	 */
	private Date lessToExitTime;
	
	private PlannedPresencesOrigin origin = null;
	
	public Integer getUserId() {
		return userId;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Date getFromEnterTime() {
		return fromEnterTime;
	}

	public void setFromEnterTime(Date fromEnterTime) {
		this.fromEnterTime = fromEnterTime;
	}

	public Date getToExitTime() {
		return toExitTime;
	}

	public void setToExitTime(Date toExitTime) {
		this.toExitTime = toExitTime;
	}

	public Integer getFlexFrom() {
		return flexFrom;
	}

	public void setFlexFrom(Integer flexFrom) {
		this.flexFrom = flexFrom;
	}

	public Integer getFlexTo() {
		return flexTo;
	}

	public void setFlexTo(Integer flexTo) {
		this.flexTo = flexTo;
	}

	public String getExternal_key() {
		return external_key;
	}

	public void setExternal_key(String external_key) {
		this.external_key = external_key;
	}
	
	public Boolean getEnabled() {
		return enabled;
	}
	
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * Built only from this class's fields, without super.toString(), and origin is not part of the
	 * text; null fields print as null.
	 */
	@Override
	public String toString() {
		return "PlannedPresencesFilter [userId=" + userId 
				+ ", fromEnterTime=" + fromEnterTime
				+ ", toExitTime=" + toExitTime 
				+ ", flexFrom=" + flexFrom 
				+ ", flexTo=" + flexTo  
				+ ", external_key=" + external_key
				+ ", enabled=" + enabled 
				+ ", lessToExitTime=" + lessToExitTime 
				+ "]";
	}
	
	/**
	 * Fixed bean type constant, the same for every instance.
	 */
	@Override
	public short getBeanType() {
		return 287;
	}
	
	@Override
	public short getFilterType() {
		return Filter.TYPE_PLANNED_PRESENCES;
	}
	
	public Date getLessToExitTime() {
		return lessToExitTime;
	}
	
	public void setLessToExitTime(Date lessToExitTime) {
		this.lessToExitTime = lessToExitTime;
	}

	public void setOrigin(PlannedPresencesOrigin origin) {
		this.origin = origin;
	}
	
	public PlannedPresencesOrigin getOrigin() {
		return origin;
	}
	
}
