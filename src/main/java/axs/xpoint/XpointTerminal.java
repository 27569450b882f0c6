/*
 * Runs a field terminal behind a Swing touch screen. It builds the screen on the Swing thread,
 * keeps the idle menus, tabs and back activity current, and relays intercom, gate and audio
 * requests. Graphics start either from setClassBean once a non-null bean arrives (synchronous
 * mode) or at the top of runLoop. Both paths go through startGraphics, where only the first call
 * does any work. Timer ticks, refresh and executeActionPerformed all end in actionPerformed, which
 * runs under haltLock and uses the sling flag and the time comparator to decide when the idle
 * envelop containers must reload and the exit activity must repaint the default screen. Database
 * notifications for the listened tables reach messageSwitcher, and intercom ring messages reach
 * jobWork. terminate detaches listeners and timers, closes the interface on the Swing thread, then
 * tears down the whiteboard and the superclass.
 */
package axs.xpoint;

import axs.audio.AudioRemoteException;
import axs.db.Transaction;
import axs.db.User;
import axs.db.message.DbParameters;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.store.DatabaseNotifier;
import axs.db.store.DbUtils;
import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointStandardConfig;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.Terminal;
import axs.fieldcontroller.terminal.job.totem.IdleTotemWhiteboardLayout;
import axs.fieldcontroller.terminal.job.totem.TotemJob;
import axs.fieldcontroller.terminal.job.totem.XpointTotemJob;
import axs.hardware.PortUtils;
import axs.interfaces.db.ITransaction;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.local.support.Displayer;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.XpointRemote;
import axs.machine.Machine;
import axs.object.beans.IClassBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.XpointBean;
import axs.object.status.XpointStatus;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.xpoint.XpointClassicTSM;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Executor;
import axs.util.PostEvacuationDataSource;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.message.RingMessage;
import axs.util.message.Swipe;
import axs.util.properties.TgSettings;
import axs.util.properties.XiloSettings;
import axs.util.properties.XpointSettings;
import axs.utilities.Terminable;
import axs.utilities.action.ActionActivity;
import axs.utilities.activities.ListActivity;
import axs.utilities.basic.Activity;
import axs.utilities.basic.Flag;
import axs.utilities.basic.IdShop;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.buffer.ImageCircularBufferArray;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.enquiry.HtmlEnquiry;
import axs.utilities.reflection.TransmitterActivity;
import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xilo.FieldXpointDisplayer;
import axs.xilo.XiloController;
import axs.xilo.XiloUtils;
import axs.xpoint.enveloper.EnvelopContainerPool;
import axs.xpoint.enveloper.FieldTimeComparator;
import axs.xpoint.j.comps.activities.AcquirerActivity;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.activities.FunctionContentActivity;
import axs.xpoint.j.comps.activities.InteractiveContentActivity;
import axs.xpoint.j.comps.custom.EnquiryXpPanel;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MainXpFrame;
import axs.xpoint.j.comps.custom.SecondSwipeTextViewXpPanel;
import axs.xpoint.j.comps.custom.intercom.AudioFactory;
import axs.xpoint.lib.awt.images.ImageData;
import axs.xpoint.lib.awt.images.ImageLoading;
import axs.xpoint.modules.browser.BrowserSingleton;
import axs.xpoint.support.AwtTestingRobot;
import axs.xpoint.support.AxsTestingRobot;
import axs.xpoint.support.TestingRobot;
import axs.xpoint.whiteboard.BasicWhiteboard;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardUtils;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Terminal that also serves as the interface controller, idle flag, intercom holder and remote
 * endpoint for itself, and acts as the listener for its own timer ticks.
 */
public class XpointTerminal extends Terminal implements
        XiloController,
        Flag,
        IntercomHolder,
        XpointRemote,
        ActionListener {

    /**
     * Cached from the safe configuration by restoreDateFormat during startGraphics; getDateFormat
     * returns it, so it reads 0 until graphics have started.
     */
    private int dateFormat;
    /**
     * Created lazily by getCardControl; stays null if construction throws, and the next call tries
     * again.
     */
    private CardControl cardControl = null;
    /**
     * Restarted on every key stroke by setKeyStroked; assigned by same-package code through
     * setTimer.
     */
    private Timer timer = null;
    /**
     * Stopped on key strokes and restarted by delayedRefresh, so the refresh it drives runs after
     * the timer's delay.
     */
    private Timer fastTimer = null;
    /**
     * Read once when the instance is built; when false, isSling reports false whatever the sling
     * field holds, which disables every sling-driven reload.
     */
    private final boolean SLING_ENABLED = XpointSettings.isXpointSlingEnabled();
    /**
     * When true, openAudio raises the ring-calling status after opening audio, and closeAudio
     * clears it before closing.
     */
    private final boolean SET_RING_CALLING = XpointSettings.isXpointSetRingCallingOnSemiAutomatic();
    /**
     * Final frame whose content pane hosts the whiteboard built in the constructor.
     */
    private final JFrame mainXpFrame;
    /**
     * Set to null by terminate once torn down, inside haltLock.
     */
    private Whiteboard whiteboard = null;
    /**
     * Created in runLoop only when one of the two robot testing settings is on; stopped by
     * terminate.
     */
    private TestingRobot testingRobot = null;
    private boolean activeAttendance;
    private boolean xbuttonPushed;
    /**
     * Chooses where graphics start: true builds them from setClassBean as soon as a non-null bean
     * arrives, false builds them at the top of runLoop.
     */
    private final boolean SYNCHRO = XpointSettings.isXpointSynchronousStartUp();
    /**
     * Makes startGraphics build the interface only on its first call; later calls just log.
     */
    private boolean firstTime = true;
    /**
     * Monitor shared by actionPerformed and both locked sections of terminate.
     */
    private final Object haltLock = new Object();
    // Database tables whose changes this terminal listens to.
    private static final int[] ASSOCIATES = {38, 13, 16, 17, 23};
    /**
     * Built on first use by getXpointDisplayer around the envelop container current at that
     * moment, then reused.
     */
    private Displayer xpointDisplayer = null;
    /**
     * Returned by getDefaultTabs. It is rebuilt through a runnable posted to the Swing thread when
     * null or when a reload is requested.
     */
    private Component defaultTabs = null;
    /**
     * Returned by getDefaultFunctions, under the same rebuild rule as defaultTabs but driven by
     * the reload-idle-function flags.
     */
    private Component defaultFunctions = null;
    /**
     * Fallback XPointStandardConfig, created once and returned whenever reading the stored
     * configuration throws.
     */
    private XPointConfig defaultXpointConfiguration = null;
    /**
     * Created on the first request and reused for the life of the terminal.
     */
    private Activity waitAndExitActivity = null;
    /**
     * Rebuilt whenever it is null or either envelop container asks for a back-activity reload.
     */
    private ListActivity exitActivity = null;
    /**
     * Id last read by getIdleImage; isIdleImageChanged compares the configured id against it. 0
     * means no idle image.
     */
    private int idleImageId = 0;
    /**
     * False while interactive and true after leaving interactive, as set by setInteractiveImpl and
     * setNotInteractiveImpl; exposed through the Flag interface.
     */
    private boolean idleFlag = false;

    // Intercom.
    private Intercom intercom = null;
    /**
     * Replaced together with intercom in setIntercom. Wait-for and basic-refuse calls do nothing
     * while it is null.
     */
    private Intercom4Wsm intercom4Wsm = null;

    /**
     * Its changed() result decides, on ticks without sling, whether the idle menus must reload.
     */
    private final FieldTimeComparator timeComparator = new FieldTimeComparator();

    /**
     * Raised on the first display, on a key stroke and after an enquiry. The next tick that sees
     * it requests full idle reloads, repaints the default screen and clears it.
     */
    private boolean sling = false;

    /**
     * While true, actionPerformed returns at once, skipping both repaint phases and
     * reloadDefaults.
     */
    private boolean idleInteractive = false;
    /**
     * User images keyed by image id, consulted and filled by getUserImage.
     */
    private ImageCircularBufferArray imageBuffer = new ImageCircularBufferArray();

    /**
     * The frame and whiteboard exist before any bean is set, so startGraphics and the totem layout
     * can use them. With a temporary totem job, the idle totem layout is placed at once.
     */
    public XpointTerminal() {
        super();
        setName(getClass().getName());
        mainXpFrame = new MainXpFrame();
        whiteboard = new BasicWhiteboard(mainXpFrame.getContentPane(),
                mainXpFrame);
        if (TgSettings.isTemporaryTotemJob()) {
            WhiteboardUtils.putIntoWhiteBoard(whiteboard, new IdleTotemWhiteboardLayout(whiteboard).getCompound());
        } // if
        // Initialise the time model baseline.
        timeComparator.changed();
    }

    @Override
    protected TerminalStateMachine createStateMachine() {
        // Each terminal gets a state machine with a fresh integer id from IdShop.
        return new XpointClassicTSM(IdShop.sellInteger(), "xpoint-terminal", this);
    }

    Timer getTimer() {
        return timer;
    } // getTimer

    public Timer getFastTimer() {
        return fastTimer;
    } // getFastTimer

    void setTimer(Timer timer) {
        this.timer = timer;
    } // setTimer

    public void setFastTimer(Timer fastTimer) {
        this.fastTimer = fastTimer;
    } // setFastTimer

    public XpointBean getXpointBean() {
        // Cast of the terminal bean; throws ClassCastException if the bean set on this terminal is
        // not an XpointBean.
        return (XpointBean) getTerminalBean();
    } // getXpointBean

    @Override
    public void setClassBean(
            IClassBean bean) {

        // The superclass stores the bean first, so startGraphics below can read its contrast
        // settings and base id.
        super.setClassBean(bean);

        // In synchronous mode a null bean leaves the graphics unbuilt; runLoop does not build them
        // in this mode.
        if (SYNCHRO) {
            if (null != bean) {
                startGraphics();
            } // if
        } // if
    } // setClassBean

    @Override
    protected void runLoop() {
        // Clears any audio left open before the interface exists.
        AudioFactory.closeAudio();

        if (!SYNCHRO) {
            startGraphics();
        } // if

        // If the terminal finished while the graphics were starting, the first redraw, the robots
        // and the superclass loop are all skipped.
        if (!isFinished()) {
            if (SYNCHRO) {
                // Raising sling before refresh makes this first actionPerformed request full idle
                // reloads and paint the default screen. This thread waits on impl until the Swing
                // thread has finished.
                FlagImpl impl = new FlagImpl();
                XiloUtils.invokeLater(new FlagNotifyRunnable(impl) {
                    @Override
                    protected void innerRun() {
                        XpointTerminal.this.setSling(true);
                        XpointTerminal.this.refresh();
                    } // innerRun
                });
                FlagNotifyRunnable.waitForFlag(impl, "Visualizing for the first time.");
            } // if

            // AWT robot testing wins when both testing settings are on.
            if (XiloSettings.isAwtRobotTesting()) {
                testingRobot = new AwtTestingRobot();
                testingRobot.startTesting();
            } else if (XiloSettings.isAxsRobotTesting()) {
                testingRobot = new AxsTestingRobot();
                testingRobot.startTesting();
            } // if
            // Entered only after the interface is built and, in synchronous mode, drawn once.
            super.runLoop();
        } // if
    } // runLoop

    /**
     * Builds the graphical interface once, on the Swing thread, and waits
     * for it to be ready.
     */
    private void startGraphics() {
        if (!firstTime) {
            // A second call only logs and returns, whether it comes from setClassBean or runLoop.
            Logger.xpointSdlReport("Interesting log #0001.");
            return;
        } // if

        firstTime = false;
        long benchmarkStart = Logger.benchmarkStart("startGraphics.");

        // With the twm window manager, the service is stopped while the frame is built and started
        // again afterwards; the setting is read separately both times.
        if ("twm".equals(XpointSettings.getXpointWM())) {
            Executor.execute(new String[]{"/etc/init.d/twm", "stop"});
        } // if

        // Contrast comes from the bean only when one is set; otherwise the current hardware and
        // image settings stay.
        if (null != getTerminalBean()) {
            PortUtils.setContrast((byte) getXpointBean().getVideoContrast());
            ImageData.setHiContrast(getXpointBean().isHiContrast());
        } // if

        // Caches the date format before the Swing-side startup runs.
        restoreDateFormat();

        FlagImpl impl = new FlagImpl();
        // The startup activity receives this terminal, the frame, the whiteboard and the base bean
        // id, and signals impl when done.
        XiloUtils.invokeLater(
                new StartXpointRunnableActivity(
                        this,
                        mainXpFrame,
                        whiteboard,
                        getBaseBean().getId(),
                        impl));

        // Blocks until impl is signalled, so startGraphics returns only after the Swing-side
        // startup has finished.
        FlagNotifyRunnable.waitForFlag(impl, "Starting");

        if ("twm".equals(XpointSettings.getXpointWM())) {
            Executor.execute(new String[]{"/etc/init.d/twm", "start"});
        } // if

        Logger.benchmarkStop("startGraphics.", benchmarkStart);

        long browserBenchmarkStart = Logger.benchmarkStart("Start browser component.");
        // The singleton browser is created only when both the setting and the BrowserSingleton
        // switch allow it; the benchmark is logged either way.
        if (XiloSettings.isAlwaysCreateSigletonBrowser() && BrowserSingleton.SINGLETON_BROWSER) {
            BrowserSingleton.createSingletonBrowser();
        } // if
        Logger.benchmarkStop("Stop browser component.", browserBenchmarkStart);
    } // startGraphics

    @Override
    public IntercomHolder getIntercomHolder() {
        return this;
    } // getIntercomHolder

    @Override
    protected void starting() {
        // Superclass startup runs first, then this terminal registers for every table in
        // ASSOCIATES; terminate removes exactly the same set.
        super.starting();
        for (int id : ASSOCIATES) {
            DatabaseNotifier.addListener(id, this);
        } // for
    } // starting

    @Override
    public void terminate() {
        // Database listeners are removed first, mirroring starting().
        for (int id : ASSOCIATES) {
            DatabaseNotifier.removeListener(id, this);
        } // for

        if (testingRobot != null) {
            testingRobot.stopTesting();
        } // if

        // Timers are detached and the whiteboard torn down under the same lock as actionPerformed,
        // so no tick can run against a whiteboard that is being torn down. The interface is closed
        // between the two locked sections.
        synchronized (haltLock) {
            // Null checks cover timers that were never assigned.
            if (null != timer) {
                timer.removeActionListener(this);
            } // if
            if (null != fastTimer) {
                fastTimer.removeActionListener(this);
            } // if
        } // synchronized

                // Close the Xpoint interface on the Swing thread and wait for it.
                FlagImpl impl = new FlagImpl();
                // The interface is closed on the Swing thread; this thread blocks until that is
                // done without holding haltLock, so a tick waiting on the lock cannot stall it.
                XiloUtils.invokeLater(new FlagNotifyRunnable(impl) {
                    @Override
                    protected void innerRun() {
                        Iks.closeXpoint(false);
                    } // innerRun
                });

                FlagNotifyRunnable.waitForFlag(impl, "Terminating");

        synchronized (haltLock) {
                System.gc();
                WhiteboardUtils.terminateWhiteboard(whiteboard);
                // Nulled so that nothing after teardown reaches the destroyed whiteboard.
                whiteboard = null;

                // The superclass terminate runs inside the lock, after the whiteboard is gone.
                super.terminate();

        } // synchronized

        // Runs after the lock is released; with SET_RING_CALLING it also clears the ring-calling
        // status.
        closeAudio();

        // The intercom references are dropped last. Intercom calls that arrive later return
        // without effect because of their null checks.
        intercom = null;
        intercom4Wsm = null;

    } // terminate

    @Override
    protected boolean isTotemJob() {
        // Totem mode depends only on the temporary-totem setting, not on the bean.
        return (TgSettings.isTemporaryTotemJob());
    } // isTotemJob

    @Override
    protected void interactiveTransitStrategy(boolean interactive) {
        // Both branches update the Flag before driving the state machine.
        if (interactive) {
            setInteractiveImpl();
        } else {
            setNotInteractiveImpl();
        } // else
    } // interactiveTransitStrategy

    private void setInteractiveImpl() {
        // The idle flag is cleared, then the machine moves to the interactive state.
        setFlag(false);

        getMachine().busyTransit(TSMPool.T_EVENT_TO_XPOINT_INTERACTIVE);
    } // setInteractiveImpl

    private void setNotInteractiveImpl() {
        // If session data asks for a transit, controls start with a true argument and no activity;
        // otherwise the machine returns to idle. Either way, reloadDefaults then refreshes the
        // menus if the idle container was modified.
        setFlag(true);

        if (getTerminalSessionData().isShouldTransit()) {
            startControls(true, null);
        } else {
            getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
        } // else

        reloadDefaults();
    } // setNotInteractiveImpl

    @Override
    public void configure(
            int index,
            int option) {

        // Delegates to the displayer, which getXpointDisplayer builds on first use.
        getXpointDisplayer().configure(
                index,
                option);
    } // configure

    private Displayer getXpointDisplayer() {
        // The displayer is bound to the envelop container the pool returns on the first call;
        // later calls reuse it.
        if (null == xpointDisplayer) {
            xpointDisplayer = new FieldXpointDisplayer(EnvelopContainerPool.getEnvelopContainer());
        } // if

        return xpointDisplayer;
    } // getXpointDisplayer

    @Override
    public Component getDefaultTabs() {
        // Rebuilds when never built, or when either the idle or the current envelop container
        // requests it. Both flags are cleared before the rebuild is posted, so a request raised
        // during the rebuild causes another one on the next call. The caller waits on impl until
        // the Swing thread signals it.
        if (null == defaultTabs
                || EnvelopContainerPool.getIdleEnvelopContainer().isReloadIdleTabs()
                || EnvelopContainerPool.getEnvelopContainer().isReloadIdleTabs()
        ) {
            EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleTabs(false);
            EnvelopContainerPool.getEnvelopContainer().setReloadIdleTabs(false);
            FlagImpl impl = new FlagImpl();
            XiloUtils.invokeLater(new DefaultTabRunnable(this, impl));
            FlagNotifyRunnable.waitForFlag(impl, "Tabs");
        } // if

        return defaultTabs;
    } // getDefaultTabs

    @Override
    public Component getDefaultFunctions() {
        // Same rebuild rule as getDefaultTabs, driven by the reload-idle-function flags of both
        // containers.
        if (null == defaultFunctions
                || EnvelopContainerPool.getIdleEnvelopContainer().isReloadIdleFunction()
                || EnvelopContainerPool.getEnvelopContainer().isReloadIdleFunction()
        ) {
            EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleFunction(false);
            EnvelopContainerPool.getEnvelopContainer().setReloadIdleFunction(false);
            FlagImpl impl = new FlagImpl();
            XiloUtils.invokeLater(new DefaultFunctionRunnable(this, impl));
            FlagNotifyRunnable.waitForFlag(impl, "Functions");
        } // if

        return defaultFunctions;
    } // getDefaultFunctions

    private void restoreDateFormat() {
        dateFormat = getSafeXPointConfig().getDateFormat();
    } // restoreDateFormat

    @Override
    public XPointConfig getSafeXPointConfig() {
        // Any Throwable from the database lookup, RemoteException included, falls back to the
        // shared standard configuration, so lookup failures never reach the caller.
        try {
            return getXPointConfig();
        } catch (Throwable e) {
            return getDefaultXpointConfig();
        } // catch
    } // getSafeXPointConfig

    private XPointConfig getDefaultXpointConfig() {
        // Created once and shared by every later fallback.
        if (null == defaultXpointConfiguration) {
            defaultXpointConfiguration = new XPointStandardConfig();
        } // if

        return defaultXpointConfiguration;
    } // getDefaultXpointConfig

    @Override
    public XPointConfig getXPointConfig() throws RemoteException {
        // Reads this terminal's configuration through DbUtils; remote failures propagate to the
        // caller.
        return DbUtils.getXpointConfiguration(getXpointBean());
    } // getXPointConfig

    @Override
    public int getDateFormat() {
        return dateFormat;
    }

    private Activity getTabBackActivity() {
        // Built fresh on each call, so it wraps whatever getDefaultTabs returns at that moment,
        // which may first trigger a Swing-side rebuild.
        return new InteractiveContentActivity(Iks.getXpoint().getMainXpPanel(),
                getDefaultTabs(),
                false);
    } // getTabBackActivity

    private Activity getFunctionKeyBackActivity() {
        // Built fresh on each call around the current getDefaultFunctions result, which may first
        // trigger a rebuild.
        return new FunctionContentActivity(Iks.getXpoint().getMainXpPanel(),
                getDefaultFunctions());
    } // getFunctionKeyBackActivity

    public void waitSwipe() {
        // Shows a panel that waits for a second swipe, with the exit activity as its way back,
        // then moves the machine into the swipe-wait state. TransmitterActivity looks it up by the
        // name "waitSwipe", so renaming it breaks that lookup.
        SecondSwipeTextViewXpPanel swipeAloneComponent = new SecondSwipeTextViewXpPanel(getExitActivity());

        new ContentActivity(Iks.getXpoint().getMagnet(), swipeAloneComponent).perform();

        if (Logger.isEnabled()) {
            Logger.statemachineReport("DEBUG - funzione waitSwipe XpointTerminal");
        } // if

        getMachine().busyTransit(TSMPool.T_EVENT_TO_XPOINT_SWIPE_WAIT);
    } // waitSwipe

    @Override
    public Activity getWaitAndExitActivity() {
        if (null == waitAndExitActivity) {
            // Invokes waitSwipe() by reflection.
            waitAndExitActivity = new TransmitterActivity(
                    this,
                    XpointTerminal.class,
                    "waitSwipe");
        } // if

        return waitAndExitActivity;
    } // getWaitAndExitActivity

    /**
     * Activity that restores the default functions and tabs and resets the focus.
     * Rebuilt whenever a reload of the back activity is requested.
     */
    @Override
    public Activity getExitActivity() {
        // Three steps run in order: restore the function keys, restore the tabs, reset the focus.
        // Building the first two calls getDefaultFunctions and getDefaultTabs, which may block on
        // a Swing-side rebuild.
        if (null == exitActivity
                || EnvelopContainerPool.getIdleEnvelopContainer().isReloadBackActivity()
                || EnvelopContainerPool.getEnvelopContainer().isReloadBackActivity()) {
            if (Logger.isEnabled()) {
                Logger.xpointMenuReport("Reloading back activity.");
            } // if
            // Both flags are cleared before rebuilding, so the next call reuses this list unless a
            // new reload is requested.
            EnvelopContainerPool.getIdleEnvelopContainer().setReloadBackActivity(false);
            EnvelopContainerPool.getEnvelopContainer().setReloadBackActivity(false);

            // Capacity matches the three steps added below.
            exitActivity = new ListActivity(3);
            exitActivity.add(getFunctionKeyBackActivity());
            exitActivity.add(getTabBackActivity());

            exitActivity.add(new ProceduralActivity() {
                @Override
                public Object perform() {
                    Iks.getXpoint().resetFocus();

                    return null;
                } // perform
            });
        } // if

        return exitActivity;
    } // getExitActivity

    @Override
    public Activity getControlActivity(
            Activity nonPassActivity,
            Activity postAroundActivity) {
        // Reads the swipe from the swipe publisher at call time, so the returned activity checks
        // the swipe current at that moment.
        return new CardControlActivity(
                this,
                nonPassActivity,
                getSwipePublisher().getSwipe(),
                postAroundActivity);
    } // getControlActivity

    private CardControl getCardControl() {
        // A failing CardControl constructor is logged and leaves the field null. This method then
        // returns null, and the next call tries again.
        if (null == cardControl) {
            try {
                cardControl = new CardControl(
                        this,
                        new DbWrapper(this));
            } catch (Throwable e) {
                PrintOutUtils.catchedThrowable(getClass(), e);
            } // catch
        } // if

        return cardControl;
    } // getCardControl

    @Override
    protected void adviceSwipeListeners(
            Message message) {
        // Listeners are always advised. The extra check below runs only in card-confirm-only
        // sessions and only for non-null Swipe payloads.
        super.adviceSwipeListeners(message);
        if (!getTerminalSessionData().isOnlyCardConfirm()) {
            return;
        } // if

        if (null == message) {
            return;
        } // if

        Object payload = message.getMessage();

        if (null == payload) {
            return;
        } // if

        if (!(payload instanceof Swipe)) {
            return;
        } // if

        Swipe swipe = (Swipe) payload;
        // Anti-passback and post messages are switched off before the check, which validates the
        // swipe against a fresh Transaction.
        getCardControl().setAntiPassBackPerformed(false);

        getCardControl().setPostMessageEnabled(false);

        if (getCardControl().isValid(
                new Transaction(),
                swipe).isPass()) {
            // On a pass, the interface receiver is notified on the Swing thread rather than on
            // this thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Iks.getXpoint().getReceiver().receive();
                } // run
            });
        } // if

    } // adviceSwipeListeners

    @Override
    public boolean isIdleImageChanged() {
        // True when the configured idle image id differs from the one getIdleImage last read.
        // Otherwise the showcase check decides, and a RemoteException counts as no change.
        // Example: after getIdleImage read id 5, a configuration now holding 7 returns true
        // without querying the showcase.
        if (idleImageId != getSafeXPointConfig().getIdleImageId()) {
            return true;
        } // if

        try {
            return DbUtils.isShowcaseChanged();
        } catch (RemoteException e) {
            return false;
        } // catch
    } // isIdleImageChanged

    @Override
    public Image getIdleImage() {
        // The id is recorded before loading, so isIdleImageChanged stops reporting this id change
        // even when loading then fails.
        idleImageId = getSafeXPointConfig().getIdleImageId();

        // Id 0 means no idle image.
        if (0 == idleImageId) {
            return null;
        } // if

        Integer showcaseId = new Integer(idleImageId);

        try {
            // Any failure in fetching the showcase, casting it or decoding its blob returns null.
            axs.db.Image pimImage = (axs.db.Image) DbUtils.getShowcase(showcaseId);
            return ImageLoading.getPIMImage(pimImage.getBlob());
        } catch (Throwable e) {
            return null;
        } // catch
    } // getIdleImage

    @Override
    public Activity getActionActivity(
            int actionId) {
        return new ActionActivity(actionId);
    } // getActionActivity

    @Override
    public ITransaction getTransaction() {
        // Only interactive sessions expose a transaction; otherwise this returns null.
        if (!isInteractive()) {
            return null;
        } // if

        return getTransactionManager().getTransaction();
    } // getTransaction

    @Override
    public void reloadDefaults() {
        try {
            // Acts only when the idle envelop container reports modified items. Any Throwable is
            // swallowed and printed only when logging is on.
            if (EnvelopContainerPool.getIdleEnvelopContainer().isItemModified()) {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuReport("Reloading idle menu and functions.");
                } // if

                // Forces getDefaultFunctions and getDefaultTabs below to rebuild instead of
                // returning cached components.
                EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleTabs(true);
                EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleFunction(true);
                // increaseLevel and reduceLevel bracket the panel swap, as in actionPerformed.
                XiloUtils.increaseLevel();
                // The rebuilt functions are passed to the main panel with index 2; the tabs go
                // through the single-argument change.
                Iks.getXpoint().getMainXpPanel().change(
                        2,
                        getDefaultFunctions());
                Iks.getXpoint().getMainXpPanel().change(
                        getDefaultTabs());

                // In totem mode, the idle totem layout is placed again after the menus change.
                if (isTotemJob()) {
                    WhiteboardUtils.putIntoWhiteBoard(
                            whiteboard,
                            new IdleTotemWhiteboardLayout(whiteboard).getCompound());
                } // if

                XiloUtils.reduceLevel();
                Iks.getXpoint().resetFocus();
            } // if
        } catch (Throwable e) {
            if (Logger.isEnabled()) {
                PrintOutUtils.catchedThrowable(getClass(), e);
            } // if
        } // catch
    } // reloadDefaults

    // Flag.
    @Override
    public boolean isFlag() {
        // False while interactive, true after leaving interactive.
        return idleFlag;
    } // isFlag

    @Override
    public void setFlag(boolean idleFlag) {
        this.idleFlag = idleFlag;
    } // setFlag

    // Gate.

    public void openConnectedGate(Integer crosses, Boolean entry) {
        // Uses the gate from getGateRemote() directly, without an id lookup.
        openRemoteGate(getGateRemote(), crosses, entry);
    } // openConnectedGate

    @Override
    public void openRemoteGate(Integer gateId, Integer crosses, Boolean entry) {
        // Unboxes the id before the int overload's try block, so a null gateId throws
        // NullPointerException to the caller.
        openRemoteGate(gateId.intValue(), crosses, entry);
    } // openRemoteGate

    public void openRemoteGate(int gateId, Integer crosses, Boolean entry) {
        try {
            // Looks the gate up by id. An unknown or unreachable gate is reported as fatal and
            // nothing opens; any other failure is logged and swallowed.
            GateRemote remoteGate = RemoteLibs.getGateRemote(gateId);

            if (remoteGate == null) {
                Logger.fatal("Gate #" + gateId + " does not exist or isn't reachable");
                return;
            } // if

            openRemoteGate(remoteGate, crosses, entry);
        } catch (Throwable e) {
            PrintOutUtils.catchedThrowable(getClass(), e);
        } // catch
    } // openRemoteGate

    private void openRemoteGate(GateRemote gateRemote, Integer crosses, Boolean entry) {
        try {
            // entry chooses openEntry or openExit with the crossing count. A null entry fails to
            // unbox, and the catch logs the exception.
            if (entry) {
                gateRemote.openEntry(crosses);
            } else {
                gateRemote.openExit(crosses);
            } // else
        } catch (Throwable e) {
            PrintOutUtils.catchedThrowable(getClass(), e);
        } // catch
    } // openRemoteGate

    @Override
    public final boolean addDisplayLocal(final DisplayLocal displayLocal) {
        // Rejects null and anything the display list already contains, returning false for both.
        // Otherwise it returns the list's own add result and logs the full list after the attempt.
        if (displayLocal == null) {
            return false;
        } // if
        if (getDisplays().contains(displayLocal)) {
            Logger.xpointMenuError("Already contains this display: " + displayLocal);
            return false;
        } // if

        boolean hasAdded = getDisplays().add(displayLocal);

        if (hasAdded) {
            Logger.xpointMenuReport("addDisplayLocal(" + displayLocal + ") SUCCESS!");
        } else {
            Logger.xpointMenuError("addDisplayLocal(" + displayLocal + ") FAILED!");
        } // if

        Logger.xpointMenuReport("Current displays on add: " + getDisplays());
        return hasAdded;
    } // addDisplayLocal

    @Override
    public final boolean removeDisplayLocal(
            final DisplayLocal displayLocal) {
        // Null returns false without touching the list; otherwise the list's own remove result is
        // returned and logged.
        if (displayLocal == null) {
            return false;
        } // if

        boolean hasRemoved = getDisplays().remove(displayLocal);

        if (hasRemoved) {
            Logger.xpointMenuReport("removeDisplayLocal(" + displayLocal + ") SUCCESS!");
        } else {
            Logger.xpointMenuError("removeDisplayLocal(" + displayLocal + ") FAILED!");
        } // if

        Logger.xpointMenuReport("Current displays on remove: " + getDisplays());
        return hasRemoved;
    } // removeDisplayLocal

    // Intercom Remote Interface.
    @Override
    public void accept(
            Integer ringCallingId,
            String ringIp) throws RemoteException {
        // Accept, refuse, end and openCallerGate go through intercom; each returns silently while
        // no intercom is installed.
        if (null == intercom) {
            return;
        } // if

        intercom.accept(ringCallingId, ringIp);
    } // accept

    @Override
    public void waitFor(
            Integer ringCallingId,
            String waitString) throws RemoteException {
        // Both waitFor forms and basicRefuse go through intercom4Wsm and return silently while it
        // is null.
        if (null == intercom4Wsm) {
            return;
        } // if

        intercom4Wsm.waitFor(ringCallingId, waitString);
    } // waitFor

    @Override
    public void waitFor(
            Integer ringCallingId,
            String waitString,
            long timeoutMillies) throws RemoteException {
        if (null == intercom4Wsm) {
            return;
        } // if

        intercom4Wsm.waitFor(ringCallingId, waitString, timeoutMillies);
    } // waitFor

    @Override
    public void refuse(
            Integer ringCallingId,
            String ringIp) throws RemoteException {
        if (null == intercom) {
            return;
        } // if

        intercom.refuse(ringCallingId, ringIp);
    } // refuse

    @Override
    public void basicRefuse(
            Integer ringCallingId) throws RemoteException {
        if (null == intercom4Wsm) {
            return;
        } // if

        intercom4Wsm.basicRefuse(ringCallingId);
    } // basicRefuse

    @Override
    public void end(
            Integer ringCallingId,
            String ringIp) throws RemoteException {
        if (null == intercom) {
            return;
        } // if

        intercom.end(ringCallingId, ringIp);
    } // end

    @Override
    public void openCallerGate(
            Integer ringCallingId,
            String ringIp,
            Integer gateId,
            Integer crosses,
            Boolean entry) throws RemoteException {
        if (null == intercom) {
            return;
        } // if

        intercom.openCallerGate(
                ringCallingId,
                ringIp,
                gateId,
                crosses,
                entry);
    } // openCallerGate

    @Override
    public void setIntercom(
            Intercom intercom,
            Intercom4Wsm intercom4Wsm) {
        // Replaces both references. A previous terminable intercom is terminated first; a
        // non-terminable one is only dropped. Either case logs an error. intercom4Wsm is
        // overwritten without any termination.
        if (null == this.intercom) {
            if (Logger.isEnabled()) {
                Logger.xpointMenuReport("setIntercom: no previous intercom is present.");
            } // if
        } else {
            if (this.intercom instanceof Terminable) {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuError("setIntercom: a previous TERMINABLE intercom "
                            + "is already present: " + this.intercom);
                } // if

                ((Terminable) this.intercom).terminate();
            } else {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuError("setIntercom: a previous intercom NOT terminable "
                            + "is already present: " + this.intercom);
                } // if
            } // else
        } // else

        this.intercom = intercom;
        this.intercom4Wsm = intercom4Wsm;
    } // setIntercom

    @Override
    public void setKeyStroked() {
        // A key press restarts the main timer, cancels any pending fast refresh, and raises sling
        // so the next tick reloads the idle menus and repaints the default screen. Both timers
        // must already be assigned.
        timer.restart();
        fastTimer.stop();
        setSling(true);
    } // setKeyStroked

    @Override
    public void refresh() {
        // Runs a tick synchronously on the calling thread, taking haltLock like a timer tick.
        actionPerformed(null);
    } // refresh

    @Override
    public void delayedRefresh() {
        // Defers the refresh to the fast timer; repeated calls restart its delay.
        getFastTimer().restart();
    } // delayedRefresh

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // haltLock keeps this tick out of terminate()'s two locked sections: once terminate() has
        // torn down the whiteboard, a tick still queued sees isFinished() and returns.
        synchronized (haltLock) {
            // A tick queued before terminate finishes returns here without touching the screen.
            if (isFinished()) {
                return;
            } // if

            // An idle-interactive terminal skips the whole tick, including reloadDefaults.
            if (isIdleInteractive()) {
                return;
            } // if
            // Phase one repaints the default screen, with full idle reloads when sling is set.
            // Phase two may repeat that repaint if the time models changed. reloadDefaults always
            // closes the tick. Example: after a key stroke, sling is true; phase one sets all
            // three reload flags, clears sling and performs the exit activity, then phase two also
            // consults the time comparator because sling now reads false.
            if (isInteractive() || isSling()) {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuReport("actionPerformed("
                            + actionEvent
                            + ","
                            + isInteractive()
                            + ","
                            + isSling()
                            + ")");
                } // if

                if (isSling()) {
                    // These flags make getExitActivity rebuild the back activity, and that build
                    // in turn rebuilds the functions and tabs.
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleFunction(true);
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleTabs(true);
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadBackActivity(true);

                    // Cleared before repainting, so phase two below sees sling as false.
                    setSling(false);
                } // if

                XiloUtils.increaseLevel();

                if (isInteractive()) {
                    // Clearing shouldTransit makes a later setNotInteractiveImpl return to idle
                    // instead of starting controls.
                    getTerminalSessionData().setShouldTransit(false);
                } // if

                getExitActivity().perform();

                XiloUtils.reduceLevel();

            } // if
            if (!isSling()) {
                // Reload the menu when an item entered or left its time model.
                boolean changed = timeComparator.changed();

                if (Logger.isEnabled()) {
                    if (changed) {
                        Logger.
                                xpointMenuReport("At least an Item is entered or exited from its Time Model: "
                                        + "a menu reloaded is needed.");

                    } else {
                        Logger.
                                xpointMenuReport("No Item is entered or exited from its Time Model: a "
                                        + "menu reloaded is *not* needed.");
                    } // if
                } // if

                // Same repaint as phase one, triggered by a time-model change instead of sling.
                if (changed) {
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleFunction(true);
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadIdleTabs(true);
                    EnvelopContainerPool.getIdleEnvelopContainer().setReloadBackActivity(true);
                    XiloUtils.increaseLevel();

                    if (isInteractive()) {
                        getTerminalSessionData().setShouldTransit(false);
                    } // if

                    getExitActivity().perform();

                    XiloUtils.reduceLevel();
                } // if
            } // if
            // Reached on every tick that passes the early returns, so modified idle items are
            // picked up even when neither phase repainted.
            reloadDefaults();
        } // synchronized
    } // actionPerformed

    private boolean isSling() {
        // Both the runtime flag and the configuration switch must be true.
        return (sling && SLING_ENABLED);
    } // isSling

    private void setSling(boolean sling) {
        this.sling = sling;
    } // setSling

    void setDefaultTabs(Component defaultTabs) {
        this.defaultTabs = defaultTabs;
    } // setDefaultTabs

    void setDefaultFunctions(Component defaultFunctions) {
        this.defaultFunctions = defaultFunctions;
    } // setDefaultFunctions

    private boolean isIdleInteractive() {
        return idleInteractive;
    } // isIdleInteractive

    @Override
    public void setIdleInteractive(boolean idleInteractive) {
        this.idleInteractive = idleInteractive;
    } // setIdleInteractive

    @Override
    public Image getUserImage(int userId) {
        User user;

        try {
            // A missing user or a RemoteException gives null, and each is logged only when logging
            // is on.
            user = (User) Database.get().user().get(new Integer(userId));

            if (null == user) {
                if (Logger.isEnabled()) {
                    Logger.cardcontrolError("User not present in db #" + userId);
                } // if

                return null;
            } // if
        } catch (RemoteException remoteException) {
            if (Logger.isEnabled()) {
                Logger.cardcontrolReport("Unable to retrive image for user #" + userId);
            } // if

            return null;
        } // catch

        int imageId = user.getImageId();

        // Image id 0 means the user has no picture.
        if (0 == imageId) {
            return null;
        } // if

        // Cache hit: the stored image is returned without loading.
        Image image = (Image) imageBuffer.get(imageId);

        if (null != image) {
            return image;
        } // if

        // Not cached yet: load it into the buffer.
        return imageBuffer.setImage(imageId);
    } // getUserImage

    @Override
    public boolean doEnquiry(EnquiryContainer enquiryContainer) {
        getLayoutShellManager().setSessionAdviseAndWriting(SentencesForDisplay.getText(68));
        // The panel's text comes from the enquiry message id, the swipe and the locale. Its
        // finishing activity ends the attendance session and returns the machine to idle.
        final EnquiryXpPanel panel = new EnquiryXpPanel(
                new ProceduralActivity() {
            @Override
            public Object perform() {
                Iks
                        .getXpoint()
                        .getAttendance()
                        .setSessionFinished();
                XpointTerminal.this.getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);

                return null;
            } // perform
        },
                HtmlEnquiry.getWritings(
                        enquiryContainer.getEnquiryMessage().getId(),
                        enquiryContainer.getSwipe(),
                        null,
                        getLocale())
        );

        new AcquirerActivity(Iks.getXpoint().getMagnet(), panel).perform();

        // Sling makes the next tick repaint the default screen; the method returns true whenever
        // it completes.
        setSling(true);

        return true;
    } // doEnquiry

    @Override
    public void fromInteractiveToIdle() {
        // Requests the interactive-to-idle transition on the state machine.
        getMachine().busyTransit(TSMPool.T_EVENT_FROM_INTERACTIVE_TO_IDLE);
    } // fromInteractiveToIdle

    @Override
    public String getReaderModality() {
        try {
            // A forced entry or exit operation gives the spaced label, and an empty reader list
            // gives the other spelling. Otherwise only the first reader's swipe conversion is
            // consulted: 3 and 4 give direction banners, anything else gives the forced-operation
            // label. Example: a first reader with conversion 4 returns the OUT/IN banner. Any
            // exception is printed and yields the empty-list label.
            if (isForcedEntryOperation() || isForcedExitOperation()) {
                return "X P o i n t";
            } // if
            if (getReaders().isEmpty()) {
                return "X p o i n t";
            } // if

            switch (
                ((ReaderBean) getReaders().get(0)
                        .getClassBean())
                        .getSwipeConversion()) {
                    case 3:
                        return "IN >>     << OUT";

                    case 4:
                        return "OUT >>     << IN";

                    default:
                        break;
                } // switch
            return "X P o i n t";

        } catch (Throwable e) {
            Logger.printTrace(e);
            return "X p o i n t";
        } // catch
    } // getReaderModality

    @Override
    protected TotemJob newTotemJob() throws RemoteException {
        CardControl tempCardControl;

        try {
            // Uses its own CardControl, not the cached one. An unavailable controller returns null
            // quietly, and any other failure is printed and returns null.
            tempCardControl = new CardControl(this, new DbWrapper(this));
        } catch (CardControllerUnavailableException cardControllerUnavailableException) {
            return null;
        } catch (Throwable e) {
            Logger.printTrace(e);
            return null;
        } // catch

        return new XpointTotemJob(
                tempCardControl,
                getLayoutShellManager(),
                whiteboard);
    } // newTotemJob

    // Audio.
    @Override
    public final void setRingCalling(boolean isRingCalling) {
        // A status change is pushed only when the value differs from the current XpointStatus, so
        // repeated calls with the same value send nothing.
        if (isRingCalling != isRingCalling()) {
            getStatusNotifier().
                    genericSetter(
                            (byte) 25,
                            isRingCalling,
                            (short) 227);
        } // if
    } // setRingCalling

    @Override
    public final boolean isRingCalling() {
        // Casts the terminal status; a status that is not an XpointStatus throws
        // ClassCastException.
        return ((XpointStatus) getStatus()).isRingCalling();
    } // isRingCalling

    @Override
    public void openAudio(AudioInfo audioInfo) {
        try {
            // Null info is only logged. The ring-calling status is raised only after the audio
            // opens, so an AudioRemoteException is logged and leaves the status untouched.
            if (null != audioInfo) {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuReport("Opening audio: ip address is: >" + audioInfo.getIpAddress() + "<");
                } // if

                AudioFactory.openAudio(audioInfo.getIpAddress());
                if (SET_RING_CALLING) {
                    setRingCalling(true);
                } // if

                if (Logger.isEnabled()) {
                    Logger.xpointMenuReport("Audio has been opened on address: >"
                            + audioInfo.getIpAddress()
                            + "<");
                } // if

            } else {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuReport("Audio infos is null.");
                } // if
            } // else

        } catch (AudioRemoteException e) {
            if (Logger.isEnabled()) {
                Logger.xpointMenuError("AudioRemoteException. Details in Xpoint.Audio logger.");
            } // if
        } // catch
    } // openAudio

    @Override
    public void closeAudio() {
        // Ring calling is cleared before closing, the reverse of openAudio. Unlike openAudio, this
        // method does not catch exceptions from AudioFactory.closeAudio.
        if (SET_RING_CALLING) {
            setRingCalling(false);
        } // if

        if (Logger.isEnabled()) {
            Logger.xpointMenuReport("Closing audio.");
        } // if

        AudioFactory.closeAudio();

        if (Logger.isEnabled()) {
            Logger.xpointMenuReport("Audio has been closed.");
        } // if
    } // closeAudio

    @Override
    public Thread getExecutor() {
        // The terminal's own inner thread acts as the executor.
        return getInnerThread();
    } // getExecutor

    @Override
    public MessageReceiver getMessageReceiver() {
        // Messages for this receiver are handled by this terminal's own job loop.
        return this;
    } // getMessageReceiver

    @Override
    protected void jobWork(
            Message message) {
        try {
            // Ring messages are served by calling back the sender with the RingMessage fields;
            // other codes go to the superclass. Every Throwable, including a failed cast or a
            // remote error, is printed and does not propagate.
            switch (message.getCode()) {
                case 1114113: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom sender = (Intercom) message.getSender();

                        // The int fields are boxed because the intercom methods take Integer
                        // arguments.
                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        sender.accept(
                                ringCallingId,
                                ringMessage.ringIp);
                        break;
                    } // accept

                case 1114114: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom sender = (Intercom) message.getSender();

                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        sender.refuse(
                                ringCallingId,
                                ringMessage.ringIp);
                        break;
                    } // refuse

                case 1114115: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom sender = (Intercom) message.getSender();

                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        Integer gateId = new Integer(
                                ringMessage.gateId);
                        Integer crosses = new Integer(
                                ringMessage.crosses);
                        sender.openCallerGate(
                                ringCallingId,
                                ringMessage.ringIp,
                                gateId,
                                crosses,
                                ringMessage.entry);
                        break;
                    } // openCallerGate

                case 1114116: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom sender = (Intercom) message.getSender();

                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        sender.end(
                                ringCallingId,
                                ringMessage.ringIp);
                        break;
                    } // end

                case 1114117: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom4Wsm sender = (Intercom4Wsm) message.getSender();

                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        long timeoutMillies = ringMessage.timeoutMillies;

                        // A positive timeout selects the timed waitFor; zero or a negative value
                        // waits without one. Example: timeoutMillies 0 calls the two-argument
                        // form.
                        if (timeoutMillies > 0) {
                            sender.waitFor(
                                    ringCallingId,
                                    ringMessage.name,
                                    timeoutMillies);
                        } else {
                            sender.waitFor(
                                    ringCallingId,
                                    ringMessage.name);
                        } // if

                        break;
                    } // waitFor

                case 1114118: {
                        RingMessage ringMessage = (RingMessage) message;
                        Intercom4Wsm sender = (Intercom4Wsm) message.getSender();

                        Integer ringCallingId = new Integer(
                                ringMessage.callingId);
                        sender.basicRefuse(ringCallingId);
                        break;
                    } // basicRefuse

                default: {
                        super.jobWork(message);
                    } // default

            } // switch
        } catch (Throwable e) {
            Logger.printTrace(e);
        } // catch
    } // jobWork

    @Override
    protected void handleDbMessage(
            Message message) {
        // After the superclass handles the message, it is also queued as a command for this
        // terminal.
        super.handleDbMessage(message);

        enqueCommand(message);
    } // handleDbMessage

    @Override
    protected void messageSwitcher(
            Message message) {
        // For the three database-change codes, only DbParameters payloads matter; other payloads
        // and unlisted tables are ignored, and any other code goes to the superclass.
        switch (message.getCode()) {
            case 327681:
            case 327682:
            case 327683: {
                    if (null != message.getMessage()) {
                        if (message.getMessage() instanceof DbParameters) {
                            final DbParameters dbParameters = (DbParameters) message.getMessage();

                            switch (dbParameters.getDbTable()) {
                                case 38:
                                    // The graphic configuration of this terminal changed: restart.
                                    if (dbParameters.getKey().equals(getXpointBean().getGraphicCfgId())) {
                                        restartModule();
                                    } // if
                                    break;

                                case 13:
                                case 16:
                                case 17:
                                case 23:
                                    // These tables trigger a synchronous refresh, which takes
                                    // haltLock on this thread.
                                    refresh();
                                    break;

                            } // switch
                        } // if
                    } // if

                    break;
                } // db changes

            default: {
                    super.messageSwitcher(message);
                } // default

        } // switch
    } // messageSwitcher

    @Override
    public int getAttendancePosition() {
        // Read from the bean each time; fails if no XpointBean is set.
        return getXpointBean().getAttendancePosition();
    } // getAttendancePosition

    @Override
    protected boolean isForcedStartControls() {
        // Controls are forced only when attendance is active and the X button has been pushed.
        return isActiveAttendance() && isXbuttonPushed();
    } // isForcedStartControls

    @Override
    protected boolean alwaysPassWhenInteractive() {
        return true;
    } // alwaysPassWhenInteractive

    private boolean isActiveAttendance() {
        return activeAttendance;
    } // isActiveAttendance

    @Override
    public void setActiveAttendance(boolean activeAttendance) {
        this.activeAttendance = activeAttendance;
    } // setActiveAttendance

    private boolean isXbuttonPushed() {
        return xbuttonPushed;
    } // isXbuttonPushed

    @Override
    public void setXbuttonPushed(boolean xbuttonPushed) {
        this.xbuttonPushed = xbuttonPushed;
    } // setXbuttonPushed

    @Override
    public void executeActionPerformed() {
        // Same synchronous tick as refresh.
        actionPerformed(null);
    } // executeActionPerformed

    @Override
    public boolean isWaitingForSwipe() {
        Machine machine = getMachine();
        // True only while the machine is in the xpoint interactive state; false before any machine
        // exists.
        return ((null == machine) ? false : machine.isInState(TSMPool.TS_XPOINT_INTERACTIVE));
    } // isWaitingForSwipe

    @Override
    public void onEnteringIdle() {
        super.onEnteringIdle();

        // With the forced-on-idle setting, any interactive mode still on when idle is entered is
        // switched off after the superclass handling.
        if (XiloSettings.isInteractiveForcedOnIdle()) {
            if (isInteractive()) {
                if (Logger.isEnabled()) {
                    Logger.xpointMenuError("RESETTING INTERACTIVE ON IDLE.");
                } // if

                setInteractive(false);
            } // if
        } // if
    } // onEnteringIdle

    @Override
    public List<PostEvacuationDataSource> readPostEvacuationFile()
            throws Exception {
        // Always returns a new empty list, so this terminal supplies no post-evacuation data and
        // never throws despite the declared Exception.
        return new ArrayList<PostEvacuationDataSource>();
    } // readPostEvacuationFile

} // XpointTerminal
