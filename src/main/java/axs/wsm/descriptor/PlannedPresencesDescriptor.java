/*
 * Holds one planned presence for a user as a descriptor with fixed type code 287: a from-enter
 * time, a to-exit time, two flex values, an external key and an origin, each set and read through
 * plain accessors.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.PlannedPresencesOrigin;

import java.util.Date;

public class PlannedPresencesDescriptor extends AbstractBaseDescriptor {
	private static final long serialVersionUID = -7328108987674349803L;
	
	/**
	 * The numeric fields are boxed Integer, so an unset value reads back as null rather than 0.
	 */
	private Integer userId;
	private Date fromEnterTime;
	private Date toExitTime;
	private Integer flexFrom;
	private Integer flexTo;
	private String externalKey;
	
	private PlannedPresencesOrigin origin;
	
	@Override
	public short getType() {
		return 287;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Date getFromEnterTime() {
		return fromEnterTime;
	}

	/**
	 * The Date is stored as passed, not copied, so later changes to that object show through this
	 * descriptor.
	 */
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

	public String getExternalKey() {
		return externalKey;
	}

	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	public PlannedPresencesOrigin getOrigin() {
		return origin;
	}

	public void setOrigin(PlannedPresencesOrigin origin) {
		this.origin = origin;
	}	
}
