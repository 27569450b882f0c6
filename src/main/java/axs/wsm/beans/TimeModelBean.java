package axs.wsm.beans;

import axs.interfaces.db.ITimeModel;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.CalendarResolver;
import axs.util.DateTime;

import java.util.ArrayList;
import java.util.Iterator;

public class TimeModelBean extends ExtCoreBean implements ITimeModel {

    static final long serialVersionUID = 2113170661402108775L;

    private ArrayList<TimeModelDefinition> list = new ArrayList<TimeModelDefinition>();
    private byte entryExit = 0;

    public TimeModelBean() {
        super();
    }

    @Override
    public short getType() {
        return 43;
    }

	public Iterator iterator() {
        return list.iterator();
    }

    public void addDefinition(TimeModelDefinition def) {
        // At most 24 rows; the 25th add throws and the rows already added stay.
        if (list.size() >= 24) {
            throw new IllegalArgumentException("Too many rows");
        }
        list.add(def);
    }

    public void setTimeModel ( TimeModelDefinition [] definitions_)
    {
        // Clears first, so a too-long array leaves only the first 24 rows before the exception.
        list.clear();
        for (int i = 0 ; i < definitions_.length ; i++)
        {
            addDefinition(definitions_[i]);
        }
    }

    public TimeModelDefinition [] getTimeModel()
    {
        TimeModelDefinition [] definitions = new TimeModelDefinition[list.size()];
        return list.toArray(definitions);
    }

    public String toString() {
        return "\n\t{" + TimeModelBean.class.getName() + ":" +
        "[list="+ArrayUtils.printArray(list.toArray())+"]}"+super.toString();
    }

    @Override
	public Object cloneTemplate() throws CloneNotSupportedException {
    	TimeModelBean bean = (TimeModelBean) super.cloneTemplate();
        bean.setTimeModel((TimeModelDefinition[])ArrayUtils.cloneArray(getTimeModel()));
        bean.setEntryExit(getEntryExit());
        return bean;
    }

    public byte getEntryExit() {
        return entryExit;
    }

    /**
     * Only the values 0, 1 and 2 are accepted; others are ignored.
     */    
    public void setEntryExit(byte entryExit) {
        if (entryExit == 0 || entryExit == 1 || entryExit == 2) this.entryExit = entryExit;
    }
    
	/**
	 * Returns the next boundary after millis
	 */
	@Override
	public long getNextBoundary(long millis) {
		BaseDateTime now = new BaseDateTime(millis);
		int timeNow = TimeRow.getMinutes(now.getHour(), now.getMinute());
		// Whole days between today and millis, so boundaries land on its date.
		int days = (int)Math.round((millis - todayAt(timeNow).getTime()) / 86400000.0);

		BaseDateTime tomorrow = now.addToDay(1);
		// The result is capped at the same time tomorrow when no row gives an earlier boundary,
		// including when the list is empty.
		long next = tomorrow.getTime(); // next boundary

		// step through each row 
		for (Iterator<TimeModelDefinition> i=list.iterator(); i.hasNext();) {
			TimeModelDefinition def = i.next();
			TimeRow row = def.getTimeRow();
			int rowStart = row.getStart();
			// The end minute itself is still inside the row, so the boundary is one minute later;
			// for end 1020 (17:00) it is 17:01.
			int rowEnd = row.getEnd() + 1; // change to 1 minute beyond boundary!

			long time;
			if (timeNow < rowStart)
				// before start, return next start boundary from that day
				time = todayAt(rowStart).addToDay(days).getTime();
			else if (timeNow < rowEnd)
				// before end, return next end boundary from that day
				time = todayAt(rowEnd).addToDay(days).getTime();
			else
				// after end, return next start boundary from the day after
				time = todayAt(rowStart).addToDay(days + 1).getTime();

			// choose minimum next boundary from that day's available boundaries
			next = Math.min(next, time);
		}
		return next;
	}
	
	/**
	 * Returns a DateTime representing min minutes (0-1439) from today
	 */
	private static BaseDateTime todayAt(int min) {
		// Minutes split into hour and minute, e.g. 615 gives 10:15.
		return BaseDateTime.getTodayAt(min/60, min%60);
	}

	/**
	 * Returns true if the millis occurs in any of the rows in list
	 */
	@Override
	public boolean check(long millis) {
		DateTime dt = new DateTime(millis);
		int dayType = CalendarResolver.getInstance().getDayType(millis);
		int dayTime = TimeRow.getMinutes(dt.getHour(), dt.getMinute());
		
		for (Iterator<TimeModelDefinition> i=list.iterator(); i.hasNext();) {
			TimeModelDefinition def = i.next();
			TimeRow row = def.getTimeRow();
			// A row matches only when enabled for the day type of millis and its time window holds
			// the minute of the day.
			if (row.isEnabled(dayType) && row.checkTime(dayTime))
				return true;
		}
		return false;
	}    

}
