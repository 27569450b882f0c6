/*
 * Describes one scheduled window: a start job and an end job with hours, minutes and action ids,
 * plus the ids of the Scheduler and TimeModel they came from. The constructor takes times from the
 * time row matching an instant, or from the model's matching hours when no row matches. isElapsed
 * uses that row together with check to decide whether the window is over. Ordering, equality and
 * serialization cover only the two jobs and the two ids, not the row.
 */
package axs.db.daemon;

import axs.db.Scheduler;
import axs.db.TimeModel;
import axs.object.beans.TimeRow;
import axs.util.BaseDateTime;
import axs.util.CalendarResolver;
import axs.util.DateTime;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A pair of start and end jobs scheduled by a Scheduler for a time model.
 */

public class ScheduledJob implements Comparable, Externalizable {
    static final long serialVersionUID = 6102233368507103554L;
    private Job startJob;
    private Job endJob;
    private int schedulerId;
    private int timeModelId;
    private final TimeRow timeRow;

    /**
     * Lets Externalizable create instances before readExternal; the time row stays null.
     */
    public ScheduledJob() {
        timeRow = null;
    }

    /**
     * A match index of -1 means no time row covers t, and the window then comes from the model's
     * matching start and end hours and minutes.
     */
    public ScheduledJob(TimeModel tm, long t, Scheduler s) {
        int id = tm.getMatchRow(t);
        timeRow = id == -1 ? null : tm.getTimeRow(id);
        if (timeRow == null) {
            setStartJob(new Job(tm.getMatchingStartHour(t), tm.getMatchingStartMin(t), s.getActionIdOnStart()));
            setEndJob(new Job(tm.getMatchingEndHour(t), tm.getMatchingEndMin(t), s.getActionIdOnEnd()));
        } else {
            setStartJob(new Job(timeRow.getStartHour(), timeRow.getStartMin(), s.getActionIdOnStart()));
            setEndJob(new Job(timeRow.getEndHour(), timeRow.getEndMin(), s.getActionIdOnEnd()));
        }
        setSchedulerId(s.getId());
        setTimeModelId(tm.getId());
    }

    public boolean isExecuted() {
        return getStartJob().isExecuted() && getEndJob().isExecuted();
    }

    public boolean isElapsed(long t) {
        return getStartJob().isElapsed(t) && getEndJob().isElapsed(t);
    }

    /**
     * True only when a row is given, its day type for the date is enabled and the minute of day
     * passes checkTime; a null date means now.
     */
    public static boolean check(DateTime datetime, TimeRow timerow) {
        if (timerow == null) return false;
        BaseDateTime dt = datetime == null ? DateTime.now() : datetime;
        long t = dt.getTime();
        int daytype = CalendarResolver.getInstance().getDayType(t);
        int dayTime = TimeRow.getMinutes(dt.getHour(), dt.getMinute());
        return timerow.isEnabled(daytype) && timerow.checkTime(dayTime);
    }

    /**
     * Without a row, the window is elapsed when the minute of day lies before the start job's
     * total minutes or after the end job's. With a row, it is elapsed when check fails or both
     * jobs are elapsed at that instant. Deserialized instances have no row and take the first
     * branch.
     */
    public boolean isElapsed(DateTime datetime) {
        if (timeRow == null) {
            int startDayTime = getStartJob().getTotalMinutes();
            int endDayTime = getEndJob().getTotalMinutes();
            int dayTime = TimeRow.getMinutes(datetime.getHour(), datetime.getMinute());
            return dayTime < startDayTime || dayTime > endDayTime;
        }
        return !check(datetime, timeRow) || isElapsed(datetime.getTime());
    }

    /**
     * Orders by start job, then end job, then scheduler id, then time model id. Null sorts first,
     * and another class throws ClassCastException, which equals turns into false.
     */
    public int compareTo(Object o) {
        if (this == o) return 0;
        if (o == null) return 1;
        if (getClass() != o.getClass()) throw new ClassCastException(o.getClass().getName());
        ScheduledJob r = ((ScheduledJob) o);
        int c = this.getStartJob().compareTo(r.getStartJob());
        if (c != 0) return c;
        c = this.getEndJob().compareTo(r.getEndJob());
        if (c != 0) return c;
        c = this.getSchedulerId() - r.getSchedulerId();
        if (c != 0) return c;
        return this.getTimeModelId() - r.getTimeModelId();
    }

    public boolean equals(Object o) {
        try {
            return this.compareTo(o) == 0;
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Creates an empty Job on first access, so callers never get null.
     */
    public Job getEndJob() {
        if (endJob == null)
            endJob = new Job();
        return endJob;
    }

    public Job getStartJob() {
        if (startJob == null)
            startJob = new Job();
        return startJob;
    }

    public void setEndJob(Job e) {
        endJob = e;
    }

    public void setStartJob(Job startJob) {
        this.startJob = startJob;
    }

    public int getSchedulerId() {
        return schedulerId;
    }

    public void setSchedulerId(int id) {
        this.schedulerId = id;
    }

    public boolean isValid() {
        return getStartJob().isValid() && getEndJob().isValid();
    }

    public String toString() {
        return TextUtils.getName(this) +
                "[startJob=" + getStartJob() +
                ",endJob=" + getEndJob() +
                ",schedulerId=" + getSchedulerId() +
                ",timeModelId=" + getTimeModelId() +
                "]";
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }

    public final int hashCode() {
        return HashCode.getHashCode(this, super.hashCode());
    }

    /**
     * Reads each job after a flag; a false flag leaves a fresh empty Job. Reads fields in the same
     * order writeExternal writes them.
     */
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        setStartJob(new Job());
        if (objectInput.readBoolean())
            getStartJob().readExternal(objectInput);
        setEndJob(new Job());
        if (objectInput.readBoolean())
            getEndJob().readExternal(objectInput);
        setSchedulerId(objectInput.readInt());
        setTimeModelId(objectInput.readInt());
    }

    /**
     * A job equal to Job.NO_JOB is written as a false flag only, and the two ids follow as plain
     * ints.
     */
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        if (getStartJob().equals(Job.NO_JOB))
            objectOutput.writeBoolean(false);
        else {
            objectOutput.writeBoolean(true);
            getStartJob().writeExternal(objectOutput);
        }
        if (getEndJob().equals(Job.NO_JOB))
            objectOutput.writeBoolean(false);
        else {
            objectOutput.writeBoolean(true);
            getEndJob().writeExternal(objectOutput);
        }
        objectOutput.writeInt(getSchedulerId());
        objectOutput.writeInt(getTimeModelId());
    }
}
