/*
 * Holds one daily scheduled action: a time of day as hour and minute, an action id, and an
 * executed timestamp. compareTo orders jobs by minutes of the day, then by action id, then not
 * executed before executed, and equals means compareTo returns 0. setExecuted(true) stores the
 * current millis, and isElapsed turns true once that stamp falls on a different day from now.
 * Externalizing writes hour, minute, executed stamp and action id in that order, and reading takes
 * them back in the same order.
 */
package axs.db.daemon;

import axs.object.beans.TimeRow;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.time.TimeUtils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Job implements Comparable, Externalizable{
	static final long serialVersionUID=-3061034288079516747l;
	/**
	 * A 00:00 job with action id 0 that is not executed.
	 */
	public static final Job NO_JOB=new Job();

	private byte hour;
	private byte minute;
	private long executed;
	private int actionId;

	public Job(){
		this((byte)0,(byte)0,0);
	}

	public Job(byte hour, byte minute, int actionId){
		setHour(hour);
		setMinute(minute);
		setExecuted(false);
		setActionId(actionId);
	}

	public int getTotalMinutes(){
		return TimeRow.getMinutes(getHour(), getMinute());
	}

	@Override
	public int compareTo(final Object obj){
		if(this==obj)
			return 0;
		else if(obj==null)
			return 1;
		else if(getClass()!=obj.getClass())
			throw new ClassCastException(obj.getClass().getName());
		else{
			final Job that=(Job)obj;
			/* OFF */
			int result=
				TimeRow.getMinutes(this.getHour(), this.getMinute())-
				TimeRow.getMinutes(that.getHour(), that.getMinute());
			if(result!=0)
				return result;

			result=this.getActionId()-that.getActionId();
			if(result!=0)
				return result;
			
			// Executed state is compared only as a flag, so two executed jobs with different
			// stamps still compare equal.
			return (this.isExecuted()?1:0)-(that.isExecuted()?1:0);
			/* ON */
		}
	}
	
	@Override
	public boolean equals(Object obj){
		try{
			return compareTo(obj)==0;
		}
		catch(ClassCastException cce){
			return false;
		}
	}
	
	public int getActionId(){
		return actionId;
	}

	public boolean isExecuted(){
		return executed!=0l;
	}

	public byte getHour(){
		return hour;
	}

	public byte getMinute(){
		return minute;
	}

	public void setActionId(int actionId){
		this.actionId=actionId;
	}

	public void setExecuted(boolean executed){
		this.executed=executed?System.currentTimeMillis():0l;
	}

	public boolean isElapsed(){
		return isElapsed(System.currentTimeMillis());
	}

	public boolean isElapsed(long now){
		// A job executed on an earlier day returns true. A job never executed, or executed on the
		// same day as now, returns false.
		return isExecuted()&&!TimeUtils.sameDay(executed, now);
	}

	public void setHour(byte hour){
		this.hour=hour;
	}

	public void setMinute(byte minute){
		this.minute=minute;
	}

	/**
	 * The setters accept any byte, so range checking happens only here.
	 */
	public boolean isValid(){
		return getHour()>=0&&getHour()<24&&getMinute()>=0&&getMinute()<60;
	}

	public String getNumber(int number){
		// Pads one-digit values, so hour 7 and minute 5 give the time "07:05".
		return number<10?("0"+number):(""+number);
	}

	public String getTime(){
		return getNumber(getHour())+":"+getNumber(getMinute());
	}

	@Override
	public String toString(){
		return TextUtils.getName(this)+
			"[time="+getTime()+
			",executed="+(isExecuted()?TextUtils.getPreciseTime(executed):"false")+
			",actionId="+getActionId()+"]";
	}

	@Override
	public final int hashCode(){
		return HashCode.getHashCode(this, super.hashCode());
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
		setHour(in.readByte());
		setMinute(in.readByte());
		// Reads the raw stamp so the original execution time is kept rather than replaced by the
		// current time.
		executed=in.readLong();
		setActionId(in.readInt());
	}

	public void writeExternal(ObjectOutput out) throws IOException{
		out.writeByte(getHour());
		out.writeByte(getMinute());
		out.writeLong(executed);
		out.writeInt(getActionId());
	}
}
