package axs.interfaces.local;

import axs.interfaces.db.ITransaction;
import axs.object.beans.LayoutDLB;
import axs.util.Result;

/**
 * Display, leds and buzzer of a reader or keyboard, driven by the status of the gate and by the
 * session of the terminal.
 */
public interface DisplayLocal {

    /**
     * This applies the layout now, whereas setIdleDisplayLedBuzzer sets the layout for idle.
     */
    void setDisplayLedBuzzer(LayoutDLB display);

    void setIdleDisplayLedBuzzer(LayoutDLB display);

    boolean isEntry();

    boolean isExit();

    // gate status

    void setStatusNormal();

    /**
     * Each status setter takes activate to set or clear that one status; setStatusNormal and the
     * three forced-operation setters take no argument.
     */
    void setStatusEmergency(boolean activate);

    void setStatusLock(boolean activate);

    void setStatusLockEntry(boolean activate);

    void setStatusLockExit(boolean activate);

    void setStatusOpen(boolean activate);

    void setStatusOpenEntry(boolean activate);

    void setStatusOpenExit(boolean activate);

    void setStatusManualOperation(boolean activate);

    void setStatusCardAllowed(boolean activate);

    void setStatusDisabled(boolean activate);

    void setStatusReady(boolean activate);

    void setStatusOutOfOrder(boolean activate);

    void setStatusUserSelected(boolean activate);

    void setStatusForcedEntryOperation();

    void setStatusForcedExitOperation();

    void setStatusNotForcedOperation();

    // session

    void setSessionFinished();

    void setSessionWriting(String message);

    void setSessionAdviseAndWriting(String message);

    void setSessionWarnAndWriting(String message);

    void setSessionAlarm(boolean on);

    void setSessionBusy(boolean busy);

    /**
     * The three access-granted and show setters share the same trailing parameters in the same
     * order; the show variants add the text in front.
     */
    void setSessionAccessGranted(boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    void setSessionScreenShow(String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    void setSessionScreenHtmlShow(String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    /**
     * There are two overloads: one takes a reason code and one takes a text.
     */
    void setSessionAccessDenied(short reason);

    void setSessionAccessDenied(String reason);

    void setSessionMandatoryFunction();

    void setSessionPulseEffraction();

    void setSessionPersonalApps(String title);

    void setSessionInteractive(boolean interactive);

    /**
     * This overload takes a message, while the one above takes an on/off flag.
     */
    void setSessionInteractive(String message);

    /**
     * Writes text straight to the display.
     */
    void printRawString(String text, short command, byte control);

    /**
     * Marks the display as used (or no longer used) for the given reason.
     */
    void setActive(int reason, boolean active);

    /**
     * Takes the display back for this session before any other writer.
     */
    void doPriority();
}
