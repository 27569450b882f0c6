/*
 * Applies changes to the system clock as a daemon task that wakes every hour or on demand. setTime
 * first hands the new time to TimeMaster.changeTime. If that throws TimeException, the time is
 * queued in requestTime and the thread is woken, and the next doJob run passes it back through
 * setTime. setTimeLocal writes the OS clock through TimeUtils and then the hardware clock, records
 * the outcome in timeResult, and raises pulse alarms through the shared StatusNotifier. The
 * success and failure counters are static, so they add up across every instance.
 */
package axs.db.daemon;

import axs.interfaces.remote.TimeSetterRemote;
import axs.object.StatusNotifier;
import axs.object.status.FMCStatus;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.Task;
import axs.util.time.TimeException;
import axs.util.time.TimeMaster;
import axs.util.time.TimeSetterLocal;
import axs.util.time.TimeUtils;

public class TimeDaemon extends Task implements TimeSetterLocal, TimeSetterRemote {

  /**
   * Read once per instance from the settings and compared directly with the millisecond delta in
   * setTimeLocal, so it uses the same unit. Only a forward jump larger than this gives WARNING; a
   * backward jump of any size does not.
   */
  private final int TIME_WARNING_LEVEL = StoreSettings.getTimeWarningLevel();
  /**
   * When true, every real clock change raises a pulse alarm, not only a change into WARNING or
   * ERROR.
   */
  private final boolean ALWAYS_SAVE_EVENT = StoreSettings.isTimeAlwaysSaveEvent();

  // static data
  private static int counter = 0;
  /**
   * Static counters, updated by setTimeLocal and read through the static getters, so all instances
   * share them.
   */
  private static int setOk = 0;
  private static int setKo = 0;

  // local data
  private long lastSetTime = 0;
  /**
   * Zero means unknown in getInfo. Here it is written only by checkTime and setNextSetTime.
   */
  private long nextSetTime = 0;
  /**
   * Holds the time queued after a TimeException; zero means nothing is pending. It is written
   * under the instance lock so checkRequestTimeChange can take and clear it in one step.
   */
  private long requestTime = 0;
  /**
   * The last outcome. setTimeLocal checks it so a warning or error that repeats does not raise the
   * same alarm again.
   */
  private TimeResult timeResult = TimeResult.OK;

  private final StatusNotifier statusNotifier;

  // Hw time setter
  private final HwClockSetter hwclock = new HwClockSetter();

  // -------------------------------------------------------------------------------------------------------------------

  public TimeDaemon(String name, Object argsObject, boolean wakeUp) {
    // The static counter makes each name unique, e.g. the second instance built with the default
    // name is "TimeDaemon#2".
    super(name + "#" + ++counter);
    setDaemon(true);
    setAutoInterrupt(true);
    setAutoSuspend(true);
    // argsObject must be an Object[] whose first element is the StatusNotifier; anything else
    // fails here with a cast or index exception.
    Object[] args = (Object[]) argsObject;
    statusNotifier = (StatusNotifier) args[0];
    if (wakeUp) {
      // The status is cleared, with code 83, only when it is currently set, so no setter call is
      // made when it is already false.
      if (getStatusNotifier().getStatusValue(FMCStatus.NTP_SERVER_ERROR)) // reset allarme RTC
        getStatusNotifier().genericSetter(FMCStatus.NTP_SERVER_ERROR, false, (short) 83);
    }
  }

  public TimeDaemon(Object args) {
    // Uses the default base name and clears the status as the instance starts.
    this("TimeDaemon", args, true);
  }

  @Override
  protected void threadReport(String text) {
    if (Logger.isEnabled()) Logger.timeReport(text);
  }

  public void checkTime() {
    // Pushes the next set time one millisecond into the past and wakes the thread without waiting
    // for the hourly suspend.
    setNextSetTime(System.currentTimeMillis()-1); // old
    wakeUp(); // fast
  }

  @Override
  public int getSuspendTime() {
    // 60 * 60 * 1000 = 3,600,000 ms, so without a wakeUp call doJob runs once an hour.
    return 60 * 60 * 1000; // ms
  }

  public String getInfo() {
    long lastSetTime = getLastSetTime();
    long nextSetTime = getNextSetTime();
    // A value of zero is shown as NEVER or UNKNOWN instead of a date.
    boolean hasLastSet = lastSetTime > 0;
    boolean hasNext = nextSetTime > 0;
    String sms = hasLastSet ? TextUtils.getDateTime(lastSetTime) : "NEVER";
    String sns = hasNext ? TextUtils.getDateTime(nextSetTime) : "UNKNOWN";
    return "Time daemon class   : " + TextUtils.getName(this) + TextUtils.getCRLF() +
           "CUR.Polling time(ms): " + getSuspendTime() + TextUtils.getCRLF() +
           "Last set date/time  : " + sms + TextUtils.getCRLF() +
           "Next set date/time  : " + sns + TextUtils.getCRLF() +
           "Current date/time   : " + TextUtils.getPreciseNow() + TextUtils.getCRLF() +
           "Set time result     : " + timeResult + TextUtils.getCRLF() +
           "Set time successfull: " + getSetOk() + TextUtils.getCRLF() +
           "Set time errors     : " + getSetKo() + TextUtils.getCRLF() +
           "Hw time setter      : " + hwclock + TextUtils.getCRLF();
  }

  // -------------------------------------------------------------------------------------------------------------------

  @Override
  public boolean setTime(long newTime) {
    try {
      // Returns whatever TimeMaster decides. On TimeException, true means only that the request
      // was queued, not that the clock was set.
      return TimeMaster.changeTime(this, newTime);
    } catch (TimeException tmex) {
      TimeMaster.debug("REQUESTED TIME CHANGE");
      // A newer request overwrites an earlier one that has not been applied yet, so only the last
      // queued time is ever applied.
      setRequestTime(newTime);
      wakeUp(); // fast
      return true;
    }
  }

  @Override
  public boolean setTimeLocal(long newTime) {
    boolean complete;
    long oldTime = TimeUtils.currentTimeMillis();
    // For example, a local time of 10,000 and a requested 15,000 give a delta of 5,000; a
    // requested 9,000 gives -1,000.
    long delta = newTime - oldTime;

    boolean timeChanged = delta != 0;
    // When the delta is zero the OS clock is left alone and the result code 0 counts as success.
    int resultCode = timeChanged ? TimeUtils.setTime(newTime) : 0;
    boolean timeOk = resultCode == 0;
    // Alarm code 85 is raised after a success and 74 after a failure.
    int alarm = timeOk ? 85 : 74;

    boolean saveEvent = ALWAYS_SAVE_EVENT && timeChanged;
    if (timeOk) {
      // Example with a level of 2,000: a delta of 5,000 after an OK result gives WARNING and an
      // alarm. A second delta of 5,000 finds WARNING already set, so it saves an alarm only if
      // ALWAYS_SAVE_EVENT is true. A later delta of 100 returns the result to OK.
      if (delta > TIME_WARNING_LEVEL) {
        if (!isTimeWarning()) {
          saveEvent = true;
          timeResult = TimeResult.WARNING;
        }
      } else timeResult = timeChanged ? TimeResult.OK : TimeResult.UNCHANGED;
    } else {
      // Only the first of several failures in a row raises an alarm; after that the result stays
      // ERROR until a success replaces it.
      if (!isTimeError()) {
        saveEvent = true;
        timeResult = TimeResult.ERROR;
      }
    }
    // The alarm carries the signed millisecond delta as its payload.
    if (saveEvent) getStatusNotifier().notifyPulseAlarm((short)alarm, new Long(delta));

    // show log message
    if (Logger.isEnabled()) {
      if (timeChanged) Logger.timeReport(
        TextUtils.getCRLF() + "-------------------------------------------------" + TextUtils.getCRLF() +
        "Local now was : " + TextUtils.getPreciseTime(oldTime) + TextUtils.getCRLF() +
        "Request change: " + TextUtils.getPreciseTime(newTime) + TextUtils.getCRLF() +
        "setTime(" + delta + ") " + (timeOk ? "OK!" : "FAILED:[" + resultCode + "]") + " --> " + timeResult + TextUtils.getCRLF() +
        "-------------------------------------------------"
      );
      else Logger.timeReport(
        TextUtils.getCRLF() + "-------------------------------------------------" + TextUtils.getCRLF() +
        "Local now was : " + TextUtils.getPreciseTime(oldTime) + TextUtils.getCRLF() +
        "Request change: " + TextUtils.getPreciseTime(newTime) + TextUtils.getCRLF() +
        "TIME WAS UNCHANGED" + TextUtils.getCRLF() +
        "-------------------------------------------------"
      );
    }

    if (timeOk) {
      // The hardware clock is written on every success, even when the OS clock was unchanged.
      hwclock.setTime(newTime);
      // An unchanged clock leaves lastSetTime and setOk as they were, so getSetters does not count
      // unchanged successes.
      if (timeChanged) {
        setLastSetTime(newTime);
        ++setOk;
      }
      complete = true;
      TimeMaster.debug("SET TIME COMPLETE SUCCESSFULLY.");
    } else {
      // Every failure is counted, even when no alarm was raised.
      setKo++;
      complete = false;
      TimeMaster.error("SET TIME FAILED! [" + resultCode + "]");
    }
    return complete;
  }

  @Override
  public void ping() {}

  // -------------------------------------------------------------------------------------------------------------------

  public long getLastSetTime() {
    return lastSetTime;
  }

  public long getNextSetTime() {
    return nextSetTime;
  }

  public static int getSetOk() {
    return setOk;
  }

  public static int getSetKo() {
    return setKo;
  }

  /**
   * Total of counted successes and failures, summed over every instance.
   */
  public static int getSetters() {
    return getSetKo() + getSetOk();
  }

  public final boolean isTimeError() {
    return timeResult == TimeResult.ERROR;
  }

  public final boolean isTimeWarning() {
    return timeResult == TimeResult.WARNING;
  }

  // -------------------------------------------------------------------------------------------------------------------

  protected final StatusNotifier getStatusNotifier() {
    return statusNotifier;
  }

  @Override
  protected void initProcedure() {
    // Runs as the thread starts and is paired with unsetMaster in closeProcedure.
    TimeMaster.setMaster(); // set new master
  }

  @Override
  protected void closeProcedure() {
    TimeMaster.unsetMaster(); // unset master
  }

  @Override
  protected void doJob() {
    // Each run, hourly or after a wakeUp, applies a time queued by setTime from another thread.
    if (!isFinished()) checkRequestTimeChange(); // change requested time (from another thread)
  }

  @Override
  protected boolean loadConfiguration() {
    return true;
  }

  @Override
  protected boolean configurationChanged() {
    return false;
  }

  @Override
  protected void constructor() {
    // not used
  }

  @Override
  protected void destructor() {
    // not used
  }

  // -------------------------------------------------------------------------------------------------------------------

  protected void setNextSetTime(long nextSetTime) {
    this.nextSetTime = nextSetTime;
  }

  // -------------------------------------------------------------------------------------------------------------------

  private void setLastSetTime(long lastSetTime) {
    this.lastSetTime = lastSetTime;
  }

  private long getRequestTime() {
    return requestTime;
  }

  private synchronized void setRequestTime(long time) {
    requestTime = time;
  }

  /**
   * The pending request is taken and cleared before setTime is called. If setTime throws again, it
   * queues the same time, and that time stays pending.
   */
  private void checkRequestTimeChange() {
    long time;
    // Reading and clearing under the same lock means a request stored by setRequestTime from
    // another thread is either taken now or left for the next run, never lost between the two
    // steps.
    synchronized (this) {
      time = getRequestTime();
      setRequestTime(0);
    }
    // Zero is the empty marker, so a queued time of exactly zero cannot be told apart from no
    // request.
    if (time != 0) {
      setTime(time);
    }
  }

  // -------------------------------------------------------------------------------------------------------------------

  // time change handling

  enum TimeResult {
    OK,
    UNCHANGED,
    WARNING,
    ERROR
  }

}
