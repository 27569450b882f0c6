/*
 * Sets what a screen shows at each stage of a session, from writing and busy through the granted
 * or denied outcome to finished.
 */
package axs.interfaces.local.support;

import axs.interfaces.db.ITransaction;
import axs.util.Result;

/**
 * Shows the outcome of a session on a screen.
 */
public interface DisplaySessionSetter {

    /**
     * Denies by numeric code; the overload below takes the text to show instead.
     */
    void setSessionAccessDenied(short alarmCode);

    void setSessionAccessDenied(String text);

    void setSessionAccessGranted(boolean isAccessDenied, boolean entry, boolean isMsPause, byte msPause, long transactionDate, String name, Result transactionResult, int userPhotoId, ITransaction transaction);

    /**
     * Takes the same nine trailing arguments as setSessionAccessGranted, with the text to show
     * first; the Html variant below takes the same list.
     */
    void setSessionScreenShow(String text, boolean isAccessDenied, boolean entry, boolean isMsPause, byte msPause, long transactionDate, String name, Result transactionResult, int userPhotoId, ITransaction transaction);

    void setSessionScreenHtmlShow(String text, boolean isAccessDenied, boolean entry, boolean isMsPause, byte msPause, long transactionDate, String name, Result transactionResult, int userPhotoId, ITransaction transaction);

    void setSessionAlarm(boolean alarmOn);

    void setSessionBusy(boolean busyOn);

    void setSessionMandatoryFunction();

    void setSessionPulseEffraction();

    void setSessionInteractive(boolean on);

    void setSessionInteractive(String message);

    void setSessionPersonalApps(String title);

    void setSessionAdviseAndWriting(String message);

    void setSessionWarnAndWriting(String message);

    void setSessionFinished();

    void setSessionWriting(String message);

    /**
     * Writes text with an explicit command and control byte instead of going through a session
     * state.
     */
    void printRawString(String text, short command, byte control);
}
