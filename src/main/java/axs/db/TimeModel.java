/*
 * Holds a schedule of 24 rows, each pairing nine day flag bits with a packed start and end time,
 * plus an entry/exit mode. The flag and period arrays go to and from a fixed-size record in one
 * order, followed by the mode byte and reserved space. getMatchRow finds the first row whose flag
 * is set for the calendar's day type and whose inclusive time range holds the instant. check and
 * the getMatching accessors build on it, while getNextBoundary finds when the matching state can
 * next change.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.interfaces.db.ITimeModel;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.DateTime;
import axs.util.TextUtils;

public class TimeModel extends VersionedIdRecord implements ITimeModel
{
    static final long serialVersionUID = -6752160519995916826L;

    // Where dayFlags.length == timePeriod.length.
    
    // 9 bits are used only, one per day index.
    private short[] dayFlags = new short[24];
    
    // 8 bits each, 32 bits per row: begin_h, begin_m, end_h, end_m.
    private int[] timePeriod = new int[24]; 

    /**
     * 0 applies to both directions, 1 only to entry and 2 only to exit, as isEntryExitMatch reads
     * it; setEntryExit rejects any other value.
     */
    private byte entryExit = 0;

    /**
     * This is the text getRow produces for a row with no day bits and a zero time; getString
     * compares rows against the same literal and prints such rows as [].
     */
    private static final String EMPTY_ROW = "[0,0,0,0,0,0,0,0,0][0,0,0,0]";
    
    public TimeModel()
    {
        // Null rows leave every row zeroed, with no days enabled and a 00:00–00:00 period.
        this(0, 0, null);
    }
    
    public TimeModel(int id, int version, TimeRow[] rows)
    {
        super(id, version);
        set(rows);
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //
    // Versionable
    //
    ////////////////////////////////////////////////////////////////////////////
    
    @Override
    public int getTableCode()
    {
        return 23;
    }

    @Override
    public boolean normallyClosed()
    {
        return false;
    }

    @Override
    public String getVersion()
    {
        return "2.0";
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //
    // Storable
    //
    ////////////////////////////////////////////////////////////////////////////
    
    private int getFreeSpace()
    {
        return 11 + 12;
    }
    
    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }
    
    @Override
    public int getRecordSize()
    {
        // 48 bytes hold 24 shorts of day flags, 96 hold 24 packed ints, and 1 holds the mode byte,
        // followed by 23 reserved bytes.
        return super.getRecordSize() + 48 + 96 + 1 + getFreeSpace();
    }
    
    @Override
    public void fillBuffer(ByteStore buffer)
    {
        super.fillBuffer(buffer);

        buffer.write(dayFlags);
        buffer.write(timePeriod);
        
        buffer.putByte(getEntryExit());
        
        // Reserve for future usage
        buffer.move(getFreeSpace());
    }

    @Override
    public void initFields(ByteStore buffer)
    {
        super.initFields(buffer);

        buffer.read(dayFlags);
        buffer.read(timePeriod);
        
        // Only the low two bits are kept. A stored 3 is then rejected by setEntryExit, which
        // leaves the previous mode in place.
        setEntryExit((byte)(buffer.getByte() & 3));
        
        // Reserve for future usage
        buffer.move(getFreeSpace());
    }
    
    ////////////////////////////////////////////////////////////////////////////
    //
    // ITimeModel
    //
    ////////////////////////////////////////////////////////////////////////////
    
    @Override
    public long getNextBoundary(long gmt)
    {
        BaseDateTime dt = new BaseDateTime(gmt);
        // Minutes since midnight, the unit that todayAt splits back into hour and minute.
        int cur = TimeRow.getMinutes(dt.getHour(), dt.getMinute());
        // Whole days between today and the given instant, so boundaries land on its date.
        int days = (int)Math.round((gmt - todayAt(cur).getTime()) / 86400000.0);
        // Starting bound one day past the instant, so the result never lies beyond that even when
        // no row is closer.
        long brd = dt.addToDay(1).getTime(); 
        for (int i = 0; i < 24; i++)
        {
            int begin = TimeRow.getMinutes(getStartHour(i), getStartMin(i));
            // One minute past the end, because checkTime treats the end minute as inclusive and
            // the row stops matching only after it.
            int end = TimeRow.getMinutes(getEndHour(i), getEndMin(i) + 1);
            long b;
            
            // Before the row opens, the next change is its start; inside the row, it is its
            // exclusive end; after the row, it is the start on the following day. For a row
            // 08:00–17:00 at 09:15, cur 555 lies between 480 and 1021, so the boundary is 17:01 on
            // the instant's date.
            if (cur < begin)
                b = todayAt(begin).addToDay(days).getTime();
            else if (cur < end)
                b = todayAt(end).addToDay(days).getTime();
            else
                b = todayAt(begin).addToDay(days + 1).getTime();
                
            brd = Math.min(brd, b);
        }

        return brd;
    }
    
    private static BaseDateTime todayAt(int timeValue)
    {
        return BaseDateTime.getTodayAt(timeValue / 60, timeValue % 60);
    }
    
    @Override
    public boolean check(long gmt)
    {
        return getMatchRow(gmt) != -1;
    }
    
    public int getMatchRow(long gmt)
    {
        DateTime dt = new DateTime(gmt);
        int cur = TimeRow.getMinutes(dt.getHour(), dt.getMinute());
        int dayIndex = CalendarResolver.getInstance().getDayType(gmt);
        for (int i = 0; i < 24; i++)
        {
            // Rows are tried in index order, so the lowest matching row wins when ranges overlap.
            if (isEnabled(i, dayIndex) && checkTime(i, cur))
                return i;
        }
        return -1;
    }
    
    public byte getMatchingStartHour(long gmt)
    {
        int i = getMatchRow(gmt);
        return i == -1 ? -1 : getStartHour(i);
    }
    
    public byte getMatchingEndHour(long gmt)
    {
        int i = getMatchRow(gmt);
        return i == -1 ? -1 : getEndHour(i);
    }
    
    public byte getMatchingStartMin(long gmt)
    {
        int i = getMatchRow(gmt);
        return i == -1 ? -1 : getStartMin(i);
    }
    
    public byte getMatchingEndMin(long gmt)
    {
        int i = getMatchRow(gmt);
        return i == -1 ? -1 : getEndMin(i);
    }
    
    private boolean checkTime(int row, int cur)
    {
        int begin = TimeRow.getMinutes(getStartHour(row), getStartMin(row));
        int end = TimeRow.getMinutes(getEndHour(row), getEndMin(row));
        // Both ends are inclusive, in minutes of the day, so 08:00–17:00 matches at 17:00 but not
        // at 17:01.
        return begin <= cur && cur <= end;
    }
        
    public void setRow(
        int row, 
        boolean[] days, 
        byte startHour, 
        byte startMin, 
        byte endHour, 
        byte endMin)
    {
        // An out-of-range row is ignored silently.
        if (row < 0 || row >= dayFlags.length)
            return;
        // Null days leave the row's flags unchanged. Only the first nine entries are applied, and
        // any bits past days.length keep their old values.
        if (days != null)
        {
            int len = Math.min(9, days.length);
            for (int j = 0; j< len; j++)
                this.dayFlags[row] = (short)TextUtils.setBit(dayFlags[row], j, days[j]); 
        }
        // Packs the four bytes from high to low. Each shifted value is masked because a negative
        // byte would sign-extend over the other fields. For 08:30–17:45 the result is 0x081E112D.
        this.timePeriod[row] = 
            (startHour << 24) & 0xff000000 |
            (startMin << 16) & 0x00ff0000 |
            (endHour << 8) & 0x0000ff00 |
            endMin & 0x000000ff;
    }
    
    public void setRow(int row, TimeRow tr)
    {
        setRow(row, tr.getDays(), tr.getStartHour(), tr.getStartMin(), tr.getEndHour(),
            tr.getEndMin());
    }
    
    public void set(TimeRow[] tr)
    {
        if (tr == null)
            return;
        // At most 24 rows are taken, and rows past tr.length keep their current contents.
        int len = Math.min(tr.length, 24);
        for (int i = 0; i < len; i++)
            setRow(i, tr[i]);
    }

    public boolean isEnabled(int row, int dayIndex)
    {
        if (row < 0 || row >= dayFlags.length)
            return false;
        // The day type is mapped to a bit index first, and an index outside the nine bits reads as
        // disabled.
        dayIndex = CalendarResolver.getDayIndex(dayIndex);
        if (dayIndex < 0 || dayIndex >= 9)
            return false;
        return TextUtils.getBit(dayFlags[row], dayIndex);
    }
    
    public boolean isTimePeriodPresent(int row)
    {
        return ArrayUtils.getValue(timePeriod, row) != 0;
    }
    
    public byte getStartHour(int row)
    {
        return (byte)(ArrayUtils.getValue(timePeriod, row) >>> 24);
    }
    
    public byte getStartMin(int row)
    {
        return (byte)(ArrayUtils.getValue(timePeriod, row) >>> 16);
    }
    
    public byte getEndHour(int row)
    {
        return (byte)(ArrayUtils.getValue(timePeriod, row) >>> 8);
    }
    
    public byte getEndMin(int row)
    {
        return (byte)ArrayUtils.getValue(timePeriod, row);
    }
    
    private void setValue(int row, byte value, int rshift)
    {
        // Clears the target byte, then ORs in the new value masked to 8 bits so a negative byte
        // cannot spill. For example, rshift 16 clears 0x00FF0000 before inserting the start
        // minute.
        int mask = ~(0xff << rshift);
        int value1 = ArrayUtils.getValue(timePeriod, row);
        ArrayUtils.setValue(timePeriod, row, value1 & mask | (value & 0xff) << rshift);
    }
    
    public void setStartHour(int row, byte startHour)
    {
        setValue(row, startHour, 24);
    }
    
    public void setStartMin(int row, byte startMin)
    {
        setValue(row, startMin, 16);
    }
    
    public void setEndHour(int row, byte endHour)
    {
        setValue(row, endHour, 8);
    }
    
    public void setEndMin(int row, byte endMin)
    {
        setValue(row, endMin, 0);
    }
    
    public String getRow(int row)
    {
        if (row < 0 || row >= dayFlags.length)
            return "";
        return getDayFlags(row) + getTimePeriod(row);
    }

    public String getTimePeriod(int row)
    {
        String r = "[";
        // Walks shifts 24, 16, 8 and 0, giving [startHour,startMin,endHour,endMin], for example
        // [8,30,17,45].
        for (int i = 24; i >= 0; i -= 8)
        {
            r += (byte)(ArrayUtils.getValue(timePeriod, row) >>> i);
            if (i > 0)
                r += ",";
        }
        return r + "]";
    }
    
    public TimeRow getTimeRow(int row)
    {
        TimeRow tr = new TimeRow();
        tr.setStartHour(getStartHour(row));
        tr.setStartMin(getStartMin(row));
        tr.setEndHour(getEndHour(row));
        tr.setEndMin(getEndMin(row));
        tr.setDays(getDays(row));
        tr.setDayFilter(null);
        return tr;
    }
    
    public boolean[] getDays(int row)
    {
        boolean[] days = new boolean[9];
        // Passes i - 2 as the day type for i from 0 to 8, so the result depends on how
        // CalendarResolver.getDayIndex maps those values to bit positions.
        for (int i = 0; i < days.length; i++)
            days[i] = isEnabled(row, i - 2);
        return days;
    }
    
    public String getDayFlags(int row)
    {
        String r = "[";
        for (int i = 0; i < 9; i++)
        {
            r += isEnabled(row, i - 2) ? "1" : "0";
            if (i < 8)
                r += ",";
        }
        return r + "]";
    }
    
    @Override
    public String toString()
    {
        return toString(",");
    }
    
    public String toString(String delim)
    {
        return "[id=" + getId() + "," +
        		TextUtils.getString(VERSUS, getEntryExit()) + "," +
            getString(delim) + "]";
    }
    
    public String getString()
    {
        return getString(",");
    }
    
    public String getString(String delim)
    {
        String r = "";
        for (int i = 0; i < 24; i++)
        {
            
            String row = getRow(i);
            r += i + ":" + ("[0,0,0,0,0,0,0,0,0][0,0,0,0]".equals(row) ? "[]" : row);
            if (i < 23)
                r += delim;
        }
        return r;
    }
    
    public byte getEntryExit()
    {
        return entryExit;
    }

    public void setEntryExit(byte entryExit)
    {
        // Any other value is ignored and the previous mode is kept.
        if (entryExit == 0 || entryExit == 1 || entryExit == 2)
            this.entryExit = entryExit;
    }

    public boolean isEntryExitMatch(boolean entry)
    {
        if (getEntryExit() == 0)
            return true;
        
        return entry ? getEntryExit() == 1 : getEntryExit() == 2;
    }

    public static TimeModel always()
    {
        TimeModel m = new TimeModel();
        // Only row 0 is set, from TimeRow.always(); the other 23 rows stay empty.
        m.set(new TimeRow[] {TimeRow.always()});
        return m;
    }
}
