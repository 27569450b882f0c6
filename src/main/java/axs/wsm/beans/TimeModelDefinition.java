/*
 * One row of a time model: nine day flags (seven weekdays plus festive and special), a start and
 * end time, an optional DayFilter and a time period id. getTimeRow packs these values into a
 * TimeRow for evaluation, and setDayFilter can overwrite the day flags from a filter.
 */
package axs.wsm.beans;

import axs.db.types.DayFilter;
import axs.object.beans.TimeRow;

import java.io.Serializable;

public class TimeModelDefinition implements Serializable, Cloneable {
	
	static final long serialVersionUID = -552433703220874173L;
	

	private boolean monday;			
	private boolean tuesday;		
	private boolean wednesday; 		
	private boolean thurday; 		
	private boolean friday; 		
	private boolean saturday;		
	private boolean sunday; 		
	private boolean festive;		
	private boolean special;		

  	/**
  	 * Neither constructor sets this; only setTimeModelId assigns it.
  	 */
  	private int timeModelId;
  	/**
  	 * Stored as short with no range check here; the values pass straight into the TimeRow.
  	 */
  	private short timeStart;		
  	private short timeEnd;
  	private DayFilter dayFilter;
  
  	private int timePeriodId;
  	
  	public TimeModelDefinition() {
  		// The default instance has every day flag off and time period id 0.
  		this(false, false, false, false, false, false, false, false, false,0);
  	}
  	
  	public TimeModelDefinition ( boolean monday_,		
		  							  boolean tuesday_,		
									  boolean wednesday_, 	
									  boolean thurday_, 		
									  boolean friday_, 		
									  boolean saturday_,		
									  boolean sunday_, 		
									  boolean festive_,		
									  boolean special_,
									  int timePeriodId)
    {
		setMonday(monday_);
  		setTuesday(tuesday_);
  		setWednesday(wednesday_); 	
  		setThurday(thurday_); 		
  		setFriday(friday_); 			
  		setSaturday(saturday_);		
  		setSunday(sunday_); 		
  		setFestive(festive_);		
  		setSpecial(special_);
  		setTimePeriodId(timePeriodId);
    }
  	
	public boolean isFestive()
	{
		return festive;
	}

	public boolean isFriday()
	{
		return friday;
	}

	public boolean isMonday()
	{
		return monday;
	}

	public boolean isSaturday()
	{
		return saturday;
	}

	public boolean isSpecial()
	{
		return special;
	}

	public boolean isSunday()
	{
		return sunday;
	}

	public boolean isThurday()
	{
		return thurday;
	}

	public int getTimeModelId()
	{
		return timeModelId;
	}

	public int getTimePeriodId()
	{
		return timePeriodId;
	}


	public boolean isTuesday()
	{
		return tuesday;
	}

	public boolean isWednesday()
	{
		return wednesday;
	}

	public void setFestive(boolean festive)
	{
		this.festive = festive;
	}

	public void setFriday(boolean friday)
	{
		this.friday = friday;
	}

	public void setMonday(boolean monday)
	{
		this.monday = monday;
	}

	public void setSaturday(boolean saturday)
	{
		this.saturday = saturday;
	}

	public void setSpecial(boolean special)
	{
		this.special = special;
	}

	public void setSunday(boolean sunday)
	{
		this.sunday = sunday;
	}

	public void setThurday(boolean thurday)
	{
		this.thurday = thurday;
	}

	public void setTimeModelId(int timeModelId)
	{
		this.timeModelId = timeModelId;
	}

	public void setTimePeriodId(int timePeriodId)
	{
		this.timePeriodId = timePeriodId;
	}

	public void setTuesday(boolean tuesday)
	{
		this.tuesday = tuesday;
	}

	public void setWednesday(boolean wednesday)
	{
		this.wednesday = wednesday;
	}
	
	public short getTimeEnd() {
		return timeEnd;
	}

	public short getTimeStart() {
		return timeStart;
	}
	
	public DayFilter getDayFilter() {
		return dayFilter;
	}

	public void setTimeEnd(short timeEnd) {
		this.timeEnd = timeEnd;
	}

	public void setTimeStart(short timeStart) {
		this.timeStart = timeStart;
	}

	/**
	 * Unless the filter is BY_TIME_MODEL, the day flags are taken from it
	 * (0 = sunday .. 6 = saturday, -1 = festive, -2 = special).
	 */
	public void setDayFilter(DayFilter filter) {
		
		// The filter is stored before the check, so a BY_TIME_MODEL filter is kept but leaves the
		// current day flags untouched. Example: a filter for which only isDay(0) and isDay(6) are
		// true sets sunday and saturday and clears the other seven flags.
		dayFilter = filter;
		if (filter != DayFilter.BY_TIME_MODEL) {
			setMonday(filter.isDay(1));
			setTuesday(filter.isDay(2));
			setWednesday(filter.isDay(3));
			setThurday(filter.isDay(4));
			setFriday(filter.isDay(5));
			setSaturday(filter.isDay(6));
			setSunday(filter.isDay(0));
			setFestive(filter.isDay(-1));
			setSpecial(filter.isDay(-2));
		}
	}

	public TimeRow getTimeRow() {
		TimeRow row = new TimeRow();
		row.setStartTime(timeStart);
		row.setEndTime(timeEnd);
		// The array order is positional and differs from the constructor's: special, festive, then
		// sunday through saturday, which puts monday at index 3.
		row.setDays(new boolean[] {special,festive,sunday,monday,tuesday,wednesday,thurday,friday,saturday});
		row.setDayFilter(dayFilter);
		return row;
	}
	
	
	/**
	 * Prints only the day flags, followed by Object's toString.
	 */
	public String toString() {
		return "\n\t[ " + TimeModelDefinition.class.getName()+":" + 
		"[[special=" + special + ",festive=" + festive
		+ ",sunday=" + sunday + ",monday=" + monday	+ ",tuesday="
		+ tuesday + ",wednesday=" + wednesday + ",thurday=" + thurday
		+ ",friday=" + friday	+ ",saturday=" + saturday + "] ]," + super.toString();
	}
	
	public Object clone() {
		// Copies the day flags, time period id, start and end through the constructor and setters,
		// producing a new object rather than one from Object.clone.
		TimeModelDefinition def = new TimeModelDefinition
		(isMonday(), isTuesday(), isWednesday(), isThurday(), isFriday(), isSaturday(),
				 isSunday(), isFestive(), isSpecial(), getTimePeriodId());
		def.setTimeStart(getTimeStart());
		def.setTimeEnd(getTimeEnd());
		return def;
	}


}
