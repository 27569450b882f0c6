/*
 * Calendar object with a validity window of start and end dates, each nullable; the accessors
 * store and return the given Date objects and do not check that start comes before end.
 */
package axs.xatlas;

import java.util.Date;

/**
 * A calendar of working days and holidays.
 */
public class Calendar extends XatlasObject {

	private static final long serialVersionUID = -2185125274208584955L;

	private Date validityEnd;
	private Date validityStart;

	public Date getValidityEnd() {
		return validityEnd;
	}

	public void setValidityEnd(Date validityEnd) {
		this.validityEnd = validityEnd;
	}

	public Date getValidityStart() {
		return validityStart;
	}

	public void setValidityStart(Date validityStart) {
		this.validityStart = validityStart;
	}
}
