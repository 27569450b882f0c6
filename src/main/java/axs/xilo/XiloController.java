package axs.xilo;

import axs.db.types.xpoint.XPointConfig;
import axs.interfaces.db.ITransaction;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.Displayer;
import axs.util.message.MessageReceiver;
import axs.utilities.basic.Activity;

import java.awt.Component;
import java.awt.Image;
import java.rmi.RemoteException;

/**
 * What the graphic interface of the classic Xpoint asks of its terminal: the idle menus, the
 * activities bound to the keys, the configuration and the refresh of the display.
 */
public interface XiloController extends Displayer {

    IntercomHolder getIntercomHolder();

    /** The tabs of the idle menu (built on the Swing thread). */
    Component getDefaultTabs();

    /** The function keys of the idle menu (built on the Swing thread). */
    Component getDefaultFunctions();

    /** The display configuration, or a standard one when it cannot be read. */
    XPointConfig getSafeXPointConfig();

    /**
     * May fail remotely; getSafeXPointConfig is the variant that falls back to a standard
     * configuration.
     */
    XPointConfig getXPointConfig() throws RemoteException;

    int getDateFormat();

    /** Waits for the badge that ends the session, then goes back to the idle menu. */
    Activity getWaitAndExitActivity();

    /** Puts back the idle functions and tabs. */
    Activity getExitActivity();

    /** Checks the badge of the session and runs one of the two activities after it. */
    Activity getControlActivity(Activity nonPassActivity, Activity postAroundActivity);

    boolean isIdleImageChanged();

    Image getIdleImage();

    Activity getActionActivity(int actionId);

    /** The transaction of the interactive session (null outside it). */
    ITransaction getTransaction();

    void reloadDefaults();

    void openRemoteGate(Integer gateId, Integer crosses, Boolean entry);

    boolean addDisplayLocal(DisplayLocal displayLocal);

    boolean removeDisplayLocal(DisplayLocal displayLocal);

    /** A key was pressed: the inactivity timeout starts again. */
    void setKeyStroked();

    /**
     * Refreshes at once, unlike delayedRefresh.
     */
    void refresh();

    /** Refreshes after a short delay. */
    void delayedRefresh();

    /** While set, the menus are not reloaded under the user. */
    void setIdleInteractive(boolean idleInteractive);

    Image getUserImage(int userId);

    void fromInteractiveToIdle();

    /** Text of the header: the direction the readers work in. */
    String getReaderModality();

    void setRingCalling(boolean ringCalling);

    Thread getExecutor();

    MessageReceiver getMessageReceiver();

    int getAttendancePosition();

    void setActiveAttendance(boolean activeAttendance);

    void setXbuttonPushed(boolean xbuttonPushed);

    /** Starts or ends the interactive session, in which the terminal waits for the user's badge. */
    void setInteractive(boolean interactive);

    void setReason(int reasonId);

    void executeActionPerformed();

    boolean isWaitingForSwipe();
}
