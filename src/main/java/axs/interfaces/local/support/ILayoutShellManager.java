package axs.interfaces.local.support;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.Result;

/**
 * Drives the displays of all the devices of a terminal for its session.
 */
public interface ILayoutShellManager {

    /**
     * Gives the given display priority over the others for this session.
     */
    void doPriority(DisplayLocal display);

    /**
     * The layout applies to every display of the terminal, not just one.
     */
    void setIdleDisplayLedBuzzer(LayoutDLB layout);

    /**
     * This is the only status setter here; status changes that take activate go through
     * DisplayLocal.
     */
    void setStatusNormal();

    /**
     * Unlike DisplayLocal.setSessionBusy(boolean), this takes the display that is busy rather than
     * an on/off flag.
     */
    void setSessionBusy(DisplayLocal display);

    void setSessionFinished();

    void setSessionWriting(String message);

    void setSessionAdviseAndWriting(String message);

    void setSessionWarnAndWriting(String message);

    void setSessionMandatoryFunction();

    void setSessionPulseEffraction();

    void setSessionPersonalApps(String title);

    void setSessionAccessGranted(boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    void setSessionScreenShow(String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    void setSessionScreenHtmlShow(String html, boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result, int credit, ITransaction transaction);

    void setSessionAccessDenied(String message);

    /**
     * There are two overloads: one takes a reason code and one takes a message.
     */
    void setSessionAccessDenied(short reason);

    /**
     * Switches the displays to the next value to show.
     */
    void switchValue();
}
