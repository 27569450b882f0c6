/*
 * Drives the reader's display, LEDs and buzzer from session and status events. Each overridden
 * setter first lets the superclass record the event, then picks one of a set of shared LayoutDLB
 * instances, fills in its text or LED fields and sends it with setDisplayLedBuzzer. Transient
 * layouts such as grant, deny, interactive, alarm and busy are shown directly. The layout to
 * return to is held in currentLayout, either the idle layout or the special-status layout, and
 * setSessionFinished redraws it. Special statuses are deduplicated per priority slot and forwarded
 * to a lazily built DisplayPriorityHost, and reply times are measured from transactionStart to the
 * grant or deny reply.
 */
package axs.field.objects.physical;

import axs.field.objects.physical.support.LayoutGenerator;
import axs.field.objects.physical.support.LayoutTimer;
import axs.interfaces.db.ITransaction;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.LayoutDLB;
import axs.object.beans.LayoutDisplay;
import axs.object.beans.ReaderBean;
import axs.util.MathUtils;
import axs.util.Result;
import axs.util.Sampler;
import axs.util.TextUtils;
import axs.util.parsing.IntType;
import axs.util.parsing.TransactionResult;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;

/**
 * Handle the top layer of a user session facade, in particular the LED/BUZZER and DISPLAY management.
 */

public abstract class UxSessionLayer extends OpReaderLike {
  /** No explicit beep configured in the transaction result. */
  private static final int NO_BEEP = -1;

  /** Blank layout, used when no idle layout is configured. */
  private final LayoutDLB NULL_LAYOUT = new LayoutDLB("                                ",
      (byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 0);
  /**
   * Shown by setSessionBusy(false); its text is an alarm message fetched once when the instance is
   * built.
   */
  private final LayoutDLB BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(58),
    (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 3);
  /**
   * Shown by setSessionBusy(true); it carries the same message that setStatusOpen and its entry
   * and exit variants use.
   */
  private final LayoutDLB OPEN_BUSY_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(101),
    (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 3);
  /** TEXT: (argument). */
  private final LayoutDLB DENY_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 6, (byte) 3);
  /** TEXT: (argument). */
  private final LayoutDLB ALARM_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 21, (byte) 2, (byte) 0, (byte) 3);
  /**
   * Mutated by setSessionPulseEffraction: its text is set on every call, its repetitions only
   * while the layout blinks.
   */
  private final LayoutDLB PULSE_ALARM_LAYOUT = new LayoutDLB("", (byte) 30, (byte) 21, (byte) 2, (byte) 0, (byte) 3);
  /** TEXT: (argument). */
  private final LayoutDLB SPECIAL_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 0);
  /** TEXT: (argument). */
  private final LayoutDLB INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 10, (byte) 1, (byte) 0, (byte) 0);
  /** TEXT: (argument). */
  private final LayoutDLB SOUND_INTERACTIVE_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 26, (byte) 1, (byte) 1, (byte) 0);
  /**
   * LEDs/buzzer and text time are overwritten on every grant, from the grant flag, the
   * forced-operation flags and the first-sequence flag.
   */
  private final LayoutDLB GRANTED_LAYOUT = new LayoutDLB("", (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 3);

  /**
   * Layout to fall back to; never null after construction, since the constructor sets NULL_LAYOUT
   * and setIdleDisplayLedBuzzer replaces null with it.
   */
  private LayoutDLB idleLayout = null;

  /**
   * Layout that setSessionFinished redraws; compared by reference with idleLayout to tell whether
   * the idle layout is showing. It stays null until getCurrentLayout first falls back to
   * idleLayout.
   */
  private LayoutDLB currentLayout = null;

  /**
   * Created by getTimer on the first deny that needs a timed layout.
   */
  private LayoutTimer timer = null;

  // Last requested state of each special status, repeated requests are discarded.
  private final boolean [] priorities = new boolean [DisplayPriorityHost.PRIORITIES];

  /**
   * Built lazily from the reader bean; supplies the LayoutDisplay for code, forced-entry,
   * forced-exit or normal operation.
   */
  private LayoutGenerator layoutGenerator = null;

  /**
   * Lazily created DisplayPriorityHost bound to this layer; setActive and doPriority forward to
   * it.
   */
  private PriorityHost priority = null;

  /**
   * Shown by setDisabledOnDisplay without being made current, so a later setSessionFinished
   * redraws the previous current layout.
   */
  private final LayoutDLB PROBLEMS_LAYOUT = new LayoutDLB(AlarmsForDisplay.getMessage(78), (byte) 0, (byte) 5, (byte) 2, (byte) 0, (byte) 0);

  // Reply time measurement.
  private static final long MAX_REPLY = 60000;
  /**
   * Holds reply times below MAX_REPLY milliseconds; getReplyTime hands out this same object.
   */
  private final Sampler sampler = new Sampler(10);
  /**
   * Start of the pending transaction in epoch milliseconds; transactionStop resets it to 0.
   */
  private long transactionStart = 0;

  public UxSessionLayer(ReaderBean bean) {
    super(bean);
    idleLayout = NULL_LAYOUT;
  }

  protected abstract int getInternalReaderIdentifier();

  @Override
  public final void setStatusNormal() {
    super.setStatusNormal();

    // Clearing out-of-order goes through setStatusSpecial, so if it was not set the request is
    // discarded with an error log. If it was set, doPriority runs. Either way the idle layout is
    // then made current and shown.
    setStatusOutOfOrder(false);

    setCurrentLayout(idleLayout);
    setDisplayLedBuzzer(getCurrentLayout());
  }

  /**
   * Falls back to idleLayout when nothing is current yet and stores it, so later reference checks
   * see the idle layout as showing.
   */
  private LayoutDLB getCurrentLayout() {
    if (currentLayout == null) {
      currentLayout = idleLayout;
    }

    return currentLayout;
  }

  private void setCurrentLayout(LayoutDLB layout) {
    currentLayout = layout;
  }

  /**
   * Shows the grant layout, sounds either the beep count from the transaction result or the
   * standard result sound, then closes the reply measurement. transactionStop must run last
   * because it clears transactionStart, which the sound calls read.
   */
  @Override
  public final void setSessionAccessGranted(boolean isGranted, boolean isComingIn, boolean isFirstSequence, byte textTime, long extra, String reason, Result result, int lines, ITransaction transaction) {
    super.setSessionAccessGranted(isGranted, isComingIn, isFirstSequence, textTime, extra, reason, result, lines, transaction);

    GRANTED_LAYOUT.setLedBuzzer(LedHelper.makeLeds(isGranted, isForcedEntryOperation(), isForcedExitOperation(), getReaderBean().getSwipeConversion()));
    // The text time is kept only on the first sequence; later sequences send 0.
    GRANTED_LAYOUT.setTextTime(isFirstSequence ? textTime : 0);

    setDisplayLedBuzzer(GRANTED_LAYOUT);

    int beep = checkResultWithBeep(result);

    if (beep != NO_BEEP) {
      SoundFilter.soundWithNumBeep(transactionStart, beep, getReaderBean().isSilent());
    }
    else {
      SoundFilter.soundOk(transactionStart, true, getReaderBean().isSilent());
    }

    transactionStop();
  }

  /**
   * Check the result to find a user defined buzz code ({@link TransactionResult#getBeep()}.
   *
   * @param result the result either grant or deny.
   * @return the number of beep or {@link #NO_BEEP} in case of no explicit beep configured.
   */
  private int checkResultWithBeep(Result result) {
    debug("checkResultWithBeep begin");
    // result must not be null because it is dereferenced here; a missing transaction result or
    // beep gives NO_BEEP.
    TransactionResult tr = result.getTransactionResult();

    if (tr != null) {
      debug("tr=" + tr);

      IntType beep = tr.getBeep();

      if (beep != null) {
        debug("beep=" + beep);

        return beep.getInt();
      }
    }

    return NO_BEEP;
  }

  @Override
  public void setIdleDisplayLedBuzzer(LayoutDLB layout) {
    // Taken before idleLayout changes: the new idle layout is made current and shown only if the
    // old one was current. Otherwise it is just stored for the next fallback.
    boolean isNowIdle = currentLayout == idleLayout;

    idleLayout = layout != null ? layout : NULL_LAYOUT;

    if (isNowIdle) {
      setCurrentLayout(idleLayout);
      setDisplayLedBuzzer(getCurrentLayout());
    }
  }

  /**
   * Set the usual deny message, with a timed layout when the device is not both entry and exit.
   *
   * @param message the informative message.
   */
  private void setGenericDeny(String message) {
    DENY_LAYOUT.setText(message);

    // When the reader can serve both entry and exit, the layout is sent with its configured text
    // time and repetitions.
    if (isCouldEntry() && isCouldExit()) {
      setDisplayLedBuzzer(DENY_LAYOUT);
    }
    else {
      // Otherwise the layout is sent with text time and repetitions at 0 and the LayoutTimer is
      // started. The values 30 and 6 are restored afterwards because DENY_LAYOUT is shared and the
      // both-ways branch sends it unchanged.
      DENY_LAYOUT.setTextTime((byte) 0);
      DENY_LAYOUT.setRepetitions((byte) 0);
      setDisplayLedBuzzer(DENY_LAYOUT);
      getTimer().startTimer();
      DENY_LAYOUT.setTextTime((byte) 30);
      DENY_LAYOUT.setRepetitions((byte) 6);
    }
  }

  private LayoutTimer getTimer() {
    if (timer == null) {
      timer = new LayoutTimer(3, this);
    }

    return timer;
  }

  /**
   * Shows the reason through setGenericDeny and plays the not-ok sound, then closes the reply
   * measurement after the sound has read transactionStart.
   */
  @Override
  public final void setSessionAccessDenied(String reason) {
    super.setSessionAccessDenied(reason);

    setGenericDeny(reason);

    SoundFilter.soundOk(transactionStart, false, getReaderBean().isSilent());

    transactionStop();
  }

  /**
   * Reuses the deny layout but neither sounds nor stops the reply measurement.
   */
  @Override
  public void setSessionMandatoryFunction() {
    super.setSessionMandatoryFunction();

    setGenericDeny(AlarmsForDisplay.getMessage(128));
  }

  /**
   * Redraws the current layout, idle or special status, over whatever transient layout was last
   * sent.
   */
  @Override
  public final void setSessionFinished() {
    super.setSessionFinished();

    setDisplayLedBuzzer(getCurrentLayout());
  }

  /**
   * Each writing variant overwrites the text of its own shared layout before sending it.
   */
  @Override
  public final void setSessionWriting(String text) {
    super.setSessionWriting(text);

    INTERACTIVE_LAYOUT.setText(text);

    setDisplayLedBuzzer(INTERACTIVE_LAYOUT);
  }

  @Override
  public final void setSessionAdviseAndWriting(String text) {
    super.setSessionAdviseAndWriting(text);

    SOUND_INTERACTIVE_LAYOUT.setText(text);

    setDisplayLedBuzzer(SOUND_INTERACTIVE_LAYOUT);
  }

  @Override
  public final void setSessionWarnAndWriting(String text) {
    super.setSessionWarnAndWriting(text);

    ALARM_LAYOUT.setText(text);

    setDisplayLedBuzzer(ALARM_LAYOUT);
  }

  @Override
  public final void setSessionAlarm(boolean isDetected) {
    super.setSessionAlarm(isDetected);

    // ALARM_LAYOUT is shared with setSessionWarnAndWriting, so each call replaces the other's
    // text.
    ALARM_LAYOUT.setText(isDetected ? AlarmsForDisplay.getMessage(79) : AlarmsForDisplay.getMessage(15));

    setDisplayLedBuzzer(ALARM_LAYOUT);
  }

  /**
   * Returns null when no terminal is linked or the linked one is not a TerminalLocal.
   */
  public final TerminalLocal getTerminalLocal() {
    TerminalLinkable linkable = getTerminalLinkable();

    if (linkable == null) {
      return null;
    }

    return linkable instanceof TerminalLocal ? (TerminalLocal) linkable : null;
  }

  @Override
  public final void setSessionPulseEffraction() {
    super.setSessionPulseEffraction();

    // Repetitions change only for a blinking layout. A hands-free local terminal gets text time /
    // 5 (for example 30 gives 6); any other case gets 0.
    if (PULSE_ALARM_LAYOUT.isBlinking()) {
      TerminalLocal local = getTerminalLocal();

      if (local != null && local.isHandsFree()) {
        byte loops = MathUtils.getByte(PULSE_ALARM_LAYOUT.getTextTime() / 5);

        PULSE_ALARM_LAYOUT.setRepetitions(loops);
      }
      else {
        PULSE_ALARM_LAYOUT.setRepetitions((byte) 0);
      }
    }

    PULSE_ALARM_LAYOUT.setText(AlarmsForDisplay.getMessage(15));

    setDisplayLedBuzzer(PULSE_ALARM_LAYOUT);
  }

  @Override
  public final void setSessionBusy(boolean closed) {
    super.setSessionBusy(closed);

    if (closed) {
      setDisplayLedBuzzer(OPEN_BUSY_LAYOUT);
    }
    else {
      setDisplayLedBuzzer(BUSY_LAYOUT);
    }
  }

  /**
   * Common handler for special statuses; priority is the slot index and must be below
   * DisplayPriorityHost.PRIORITIES.
   */
  private void setStatusSpecial(boolean active, int priority, String message, byte mode, byte leds) {
    // A request equal to the last one for the slot is logged and dropped. For example, after two
    // setStatusLock(true) calls the second is ignored, so the priority host sees each change only
    // once.
    if (priorities[priority] == active) {
      error("DISCARDING setStatusSpecial(" + active + "," + DisplayPriorityHost.toString(priority) + ",\"" + message + "\"," + LayoutDLB.modeToString(mode) + "," + LayoutDLB.ledBuzzToString(leds) + ")");
      return;
    }

    priorities[priority] = active;
    setActive(priority, active);

    // Activation shows SPECIAL_LAYOUT at once and makes it current, replacing any special text it
    // held; deactivation leaves the display choice to doPriority.
    if (active) {
      SPECIAL_LAYOUT.setText(message);
      SPECIAL_LAYOUT.setModality(mode);
      SPECIAL_LAYOUT.setLedBuzzer(leds);

      setCurrentLayout(SPECIAL_LAYOUT);
      setDisplayLedBuzzer(getCurrentLayout());
    }
    else {
      doPriority();
    }
  }

  @Override
  public final void setStatusEmergency(boolean active) {
    super.setStatusEmergency(active);

    setStatusSpecial(active, 1, AlarmsForDisplay.getMessage(14), (byte) 2, (byte) 10);
  }

  @Override
  public final void setStatusLock(boolean active) {
    super.setStatusLock(active);

    setStatusSpecial(active, 6, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
  }

  @Override
  public final void setStatusLockEntry(boolean active) {
    // On a reader that is not an entry, the whole call is ignored, including the superclass; the
    // exit and open variants follow the same pattern.
    if (!isEntry()) {
      return;
    }

    super.setStatusLockEntry(active);

    setStatusSpecial(active, 7, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
  }

  @Override
  public final void setStatusLockExit(boolean active) {
    if (!isExit()) {
      return;
    }

    super.setStatusLockExit(active);

    setStatusSpecial(active, 8, AlarmsForDisplay.getMessage(16), (byte) 1, (byte) 5);
  }

  @Override
  public final void setStatusOpen(boolean active) {
    super.setStatusOpen(active);

    setStatusSpecial(active, 3, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
  }

  @Override
  public final void setStatusOpenEntry(boolean active) {
    if (!isEntry()) {
      return;
    }

    super.setStatusOpenEntry(active);

    setStatusSpecial(active, 4, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
  }

  @Override
  public final void setStatusOpenExit(boolean active) {
    if (!isExit()) {
      return;
    }

    super.setStatusOpenExit(active);

    setStatusSpecial(active, 5, AlarmsForDisplay.getMessage(101), (byte) 1, (byte) 10);
  }

  @Override
  public final void setStatusManualOperation(boolean active) {
    super.setStatusManualOperation(active);

    setStatusSpecial(active, 2, AlarmsForDisplay.getMessage(45), (byte) 1, (byte) 15);
  }

  private LayoutGenerator getLayoutGenerator() {
    if (layoutGenerator == null) {
      layoutGenerator = new LayoutGenerator(getReaderBean());
    }

    return layoutGenerator;
  }

  @Override
  public final void setStatusCardAllowed(boolean isEnable) {
    super.setStatusCardAllowed(isEnable);

    LayoutDisplay display;

    // Code mode takes precedence over forced operation, and forced entry over forced exit; the
    // normal display is used only when none of these holds.
    if (isCodeMode()) {
      display = getLayoutGenerator().getCodeLayoutDisplay();
    }
    else {
      if (isForcedEntryOperation()) {
        display = getLayoutGenerator().getForcedEntryLayoutDisplay();
      }
      else if (isForcedExitOperation()) {
        display = getLayoutGenerator().getForcedExitLayoutDisplay();
      }
      else {
        display = getLayoutGenerator().getNormalLayoutDisplay();
      }
    }

    // Stores the display in the bean, lets a subclass push it, then redraws the current layout.
    getReaderBean().setLayoutDisplay(display);
    sendLayoutDisplayInternal();
    setSessionFinished();
  }

  /**
   * Hook for subclasses to push the reader bean's LayoutDisplay to the device; it does nothing
   * here.
   */
  protected void sendLayoutDisplayInternal() {

  }

  @Override
  public final void setStatusDisabled(boolean isDisabled) {
    super.setStatusDisabled(isDisabled);

    setStatusSpecial(isDisabled, 9, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
  }

  @Override
  public final void setStatusReady(boolean isReady) {
    super.setStatusReady(isReady);

    // Inverted: the status is active while the reader is not ready.
    setStatusSpecial(!isReady, 12, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
  }

  @Override
  public final void setStatusOutOfOrder(boolean isOutOfOrder) {
    super.setStatusOutOfOrder(isOutOfOrder);

    setStatusSpecial(isOutOfOrder, 0, AlarmsForDisplay.getMessage(78), (byte) 2, (byte) 5);
  }

  @Override
  public final void setStatusUserSelected(boolean isSelected) {
    super.setStatusUserSelected(isSelected);

    setStatusSpecial(isSelected, 10, SentencesForDisplay.getText(91), (byte) 2, (byte) 5);
  }

  @Override
  public final void setStatusForcedEntryOperation() {
    // Tested before the superclass call, so the flag still holds the previous state. The
    // forced-entry display is sent only on the transition into forced entry, and never in code
    // mode.
    if (!isForcedEntryOperation() && !isCodeMode()) {
      getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedEntryLayoutDisplay());
      sendLayoutDisplayInternal();
    }

    super.setStatusForcedEntryOperation();
  }

  @Override
  public final void setStatusForcedExitOperation() {
    if (!isForcedExitOperation() && !isCodeMode()) {
      getReaderBean().setLayoutDisplay(getLayoutGenerator().getForcedExitLayoutDisplay());
      sendLayoutDisplayInternal();
    }

    super.setStatusForcedExitOperation();
  }

  @Override
  public final void setStatusNotForcedOperation() {
    // Restores the normal display only when leaving a forced mode outside code mode.
    if ((isForcedEntryOperation() || isForcedExitOperation()) && !isCodeMode()) {
      getReaderBean().setLayoutDisplay(getLayoutGenerator().getNormalLayoutDisplay());
      sendLayoutDisplayInternal();
    }

    super.setStatusNotForcedOperation();
  }

  private PriorityHost getPriority() {
    if (priority == null) {
      priority = new DisplayPriorityHost(this);
    }

    return priority;
  }

  /**
   * Keeps the superclass and the priority host in step for each aspect.
   */
  @Override
  public final void setActive(int aspect, boolean active) {
    super.setActive(aspect, active);
    getPriority().setActive(aspect, active);
  }

  @Override
  public final void doPriority() {
    super.doPriority();

    getPriority().doPriority();

    if (isDeepDebug()) {
      debug("doPriority() - END");
    }
  }

  protected final void setDisabledOnDisplay() {
    setDisplayLedBuzzer(PROBLEMS_LAYOUT);
  }

  /**
   * Called by subclasses when a transaction begins; the grant and deny paths use this time for the
   * sound and for the reply sample.
   */
  protected final void transactionStart() {
    transactionStart = System.currentTimeMillis();
    debug("TRANSACTION START: " + TextUtils.getPreciseTime(transactionStart));
  }

  private void transactionStop() {
    // Elapsed times of MAX_REPLY or more are not sampled. If no transaction was started,
    // transactionStart is 0 and elapsed is the whole epoch time, which is dropped as well.
    long elapsed = System.currentTimeMillis() - transactionStart;
    transactionStart = 0;

    if (elapsed < MAX_REPLY) {
      sampler.put(elapsed);

      debug(addName("TRANSACTION REPLY: " + sampler));
    }
  }

  @Override
  public final Sampler getReplyTime() {
    return sampler;
  }
}
