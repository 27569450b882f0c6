/*
 * Time period bean holding a start and end time as shorts and a DayFilter that is never null and
 * defaults to BY_TIME_MODEL; cloneTemplate copies all three onto the parent's clone.
 */
package axs.wsm.beans;

import axs.db.types.DayFilter;
import axs.util.MathUtils;

public class TimePeriodBean extends ExtCoreBean {

    static final long serialVersionUID = 1707076774963958197L;

    /**
     * Corresponds to 12:00 am.  */
    public static final short START_DAY = MathUtils.getShort((byte)0, (byte)0);
    /**
     * Corresponds to 11:59 pm.
     */
    public static final short END_DAY = MathUtils.getShort((byte)23, (byte)59);

    /**
     * No ordering or range between startTime and endTime is enforced here.
     */
    private short startTime;
    private short endTime;
    private DayFilter dayFilter = DayFilter.BY_TIME_MODEL;

    @Override
    public short getType() {
        return 44;
    }

    public short getEndTime() {
		return endTime;
	}

	public short getStartTime() {
		return startTime;
	}

	public void setEndTime(short endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(short startTime) {
		this.startTime = startTime;
	}

	public DayFilter getDayFilter() {
		return dayFilter;
	}
	
	public void setDayFilter(DayFilter dayFilter) {
		// Null is turned into BY_TIME_MODEL, so getDayFilter never returns null.
		this.dayFilter = dayFilter != null ? dayFilter : DayFilter.BY_TIME_MODEL;
	}	
    
    @Override
	public Object cloneTemplate() throws CloneNotSupportedException {
    	TimePeriodBean bean = (TimePeriodBean) super.cloneTemplate();
        bean.setStartTime(getStartTime());
        bean.setEndTime(getEndTime());
        bean.setDayFilter(getDayFilter());
        return bean;
    }
}
