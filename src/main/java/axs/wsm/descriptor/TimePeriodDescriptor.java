/*
 * Describes a time period with the fixed type code 44, holding one DayFilter that stays null until
 * setDayFilter is called.
 */
package axs.wsm.descriptor;

import axs.db.types.DayFilter;

public class TimePeriodDescriptor extends Descriptor {

	private static final long serialVersionUID = -5824613101294006959L;
	private DayFilter dayFilter;

	public TimePeriodDescriptor() {
		super((short)44);
	}

	public DayFilter getDayFilter() {
		return dayFilter;
	}
	public void setDayFilter(DayFilter dayFilter) {
		this.dayFilter = dayFilter;
	}

}
