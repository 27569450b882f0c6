/*
 * Runs a touch-screen access terminal on top of the Terminal base class. starting() loads a
 * presentation by reflection, hooks database store listeners to it, links the transit counter and
 * sets the swipe direction; softTerminate undoes this, and setLocale runs both. Requests from the
 * presentation are queued as runnables on the terminal's message queue. The current Identification
 * (anonymous or a user) picks which control to start and installs an OutcomeTrigger, which
 * processXpointControl later calls with the control outcome to move the state machine to idle,
 * transit or back to the xpoint state. Operations made by the nested builders register terminators
 * per scope: SESSION ones run on entering idle, PERSISTENT ones in softTerminate.
 */
package axs.xpoint4;

import axs.audio.AudioRemoteException;
import axs.db.FieldProfile;
import axs.db.GenericEvent;
import axs.db.GraphicConfiguration;
import axs.db.Image;
import axs.db.Item;
import axs.db.Reason;
import axs.db.TimeModel;
import axs.db.User;
import axs.db.daemon.ActionScheduler;
import axs.db.message.DbParameters;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.db.util.EventGenerator;
import axs.field.message.KeyMessage;
import axs.fieldcontroller.ControlMessage;
import axs.fieldcontroller.terminal.Terminal;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.linkable.ReaderLinkable;
import axs.interfaces.linkable.TerminalDeviceLinkable;
import axs.interfaces.local.ReaderLocal;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.XpointRemote;
import axs.interfaces.status.TerminalStatusCommand;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.interfaces.visible.FaceServerAxessCommand;
import axs.interfaces.visible.FaceServerRankOneCommand;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.IClassBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReaderBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.object.status.XpointStatus;
import axs.proto.FieldManager;
import axs.statemachine.ContainerFsmEvent;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.FireItemDbType;
import axs.util.MainLib;
import axs.util.PostEvacuationDataSource;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.control.semiautomatic.AudioInfo;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.PinMessage;
import axs.util.message.Swipe;
import axs.util.message.run.RunMessage;
import axs.util.properties.XpointSettingsImpl;
import axs.utilities.LanguageObserver;
import axs.utilities.ReasonReference;
import axs.utilities.XPointTouchDisplay;
import axs.utilities.XPointTouchDisplayUtility;
import axs.utilities.basic.IdShop;
import axs.utilities.bundle.BundleUtils;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.control.XpointPresentation;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.Counter;
import axs.xpoint.common.control.internal.CounterService;
import axs.xpoint.common.observers.Observers;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint.common.resources.BlobImageResource;
import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.internal.CounterController;
import axs.xpoint4.internal.TransactionCounterControl;
import axs.xpoint4.internal.TransactionlessCounterControl;
import axs.xpoint4.internal.ring.IntercomController;
import axs.xpoint4.operation.OperationBuilder;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;
import axs.xpoint4.operation.Operations;
import axs.xpoint4.operation.OutcomeOperationObserver;
import axs.xpoint4.operation.OutcomeTrigger;
import axs.xpoint4.sm.XpointTouchTSM;
import axs.xpoint4.store.AxsLogicConverter;
import axs.xpoint4.store.ImageListener;
import axs.xpoint4.store.StoreListener;
import axs.xpoint4.store.StoreReader;
import axs.xpoint4.store.TimeModelConverter;

import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.io.Files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Xpoint4 terminal implementation.
 *
 */
public class XpointTerminal extends Terminal
                implements XpointController, XpointRemote, XPointTouchDisplay {

    /**
     * Launching this class starts the field manager with the same arguments, so the terminal is
     * created by the field manager and not by this method.
     */
    public static void main(String[] argv) {
        FieldManager.main(argv);
    }

    /**
     * newPresentation loads this class by name, and it needs a public constructor taking an
     * XpointController; if loading fails, a DummyPresentation is used.
     */
    private static final String PRESENTATION_CLASS_NAME = "axs.xpoint4.controller.TouchSwingPresentation";
    /**
     * Filled with display size and rotation by readDisplayConfig during starting() and handed out
     * by getXpointSettings.
     */
    private final XpointSettings settings = new XpointSettingsImpl();

    private final LayoutShower layoutShower;
    /**
     * Its thread pool runs the operations built with asynchronous(); operationSupport also hands
     * it out through executor().
     */
    private final AsyncronousExecutor executor;
    private final OperationSupport operationSupport;

    /**
     * Holds one TerminationList per TerminationScope. The SESSION list runs on entering idle and
     * in abortUserSession, the PERSISTENT list in softTerminate.
     */
    private final ImmutableMap<TerminationScope, TerminationList> terminators;
    /**
     * A single terminator in the SESSION list holds the abort action set by setupXpointControl or
     * setupRegularControl; processXpointControl clears it once an outcome arrives, and
     * abortIdentification fires it.
     */
    private final TerminationList.Terminator identificationTerminator;

    /**
     * Its configuration comes from the XpointBean in starting() and setClassBean, and it is linked
     * only between starting() and softTerminate().
     */
    private final CounterController transitCounter = CounterController.newTransitCounter();
    private final CounterService transitCounterService;

    private final IntercomController intercom;

    /**
     * Empty until starting() builds the list and reset to empty by softTerminate, so refreshData
     * and handleDbMessage have nothing to notify while the terminal is stopped.
     */
    private List<StoreListener> dbListeners = Collections.emptyList();

    /**
     * Starts as a DummyPresentation so that calls made before starting() or after softTerminate
     * reach an object rather than null.
     */
    private XpointPresentation presentation;

    /**
     * The current identity, either UNIDENTIFIED or a UserIdentity; only Identification.updating
     * assigns it after construction.
     */
    private Identification identification;
    /**
     * Called by processXpointControl with each control outcome; setupXpointControl replaces it,
     * and onEnteringIdle resets it to ALWAYS_TO_IDLE.
     */
    private OutcomeTrigger outcomeTrigger;

    /**
     * Instance field initializers, including UNIDENTIFIED and ALWAYS_TO_IDLE, have already run
     * when this body starts, so both can be assigned here.
     */
    public XpointTerminal() {
        setName(getClass().getName());
        this.executor = new AsyncronousExecutor();
        presentation = new DummyPresentation(this);
        identification = UNIDENTIFIED;
        outcomeTrigger = ALWAYS_TO_IDLE;
        this.layoutShower = new LayoutShower(this);

        // One list is built for every scope value, so terminators.get(scope) is non-null for any
        // scope a builder may hold.
        final ImmutableMap.Builder<TerminationScope, TerminationList> builder = ImmutableMap.builder();
        for (TerminationScope scope : TerminationScope.values()) {
            builder.put(scope, new TerminationList(this));
        }
        this.terminators = builder.build();
        // Lives in the SESSION list, so entering idle also runs any pending identification abort.
        this.identificationTerminator = terminators.get(TerminationScope.SESSION).createTerminator("identification");

        // Hands out operation builders of the matching kind, each wrapped by Operations.threadSafe
        // against this terminal, and gives access to the executor and the message queue.
        this.operationSupport = new OperationSupport() {

            @Override
            public <T> OperationBuilder<T> newBuilder(String description, TransactionlessSetup setup) {
                return threadSafe(new TransactionlessOperationBuilder<T>(description, setup));
            }

            @Override
            public <T> OperationBuilder<T> newBuilder(String description, OperationSetup setup) {
                return threadSafe(new TransactionOperationBuilder<T>(description, setup));
            }

            private <T> OperationBuilder<T> threadSafe(AbstractOperationBuilder<T> delegate) {
                return Operations.<T>threadSafe(delegate, XpointTerminal.this);
            }

            @Override
            public AsyncronousExecutor executor() {
                return executor;
            }

            @Override
            public void enqueue(Runnable runnable) {
                enqueueRunnable(runnable);
            }

            // applySetup runs on the terminal's queue, and the session flags are read only after
            // it, so whatever the setup writes decides the branch. shouldTransit takes precedence
            // and starts regular controls; storeTransaction alone starts xpoint controls ending in
            // DEFAULT_OPERATION_END_TRIGGER with transit required; if neither flag is set, nothing
            // is started.
            @Override
            public void startControls(final Runnable applySetup) {
                enqueueRunnable(new Runnable() {

                    @Override
                    public void run() {
                        applySetup.run();

                        if (getTerminalSessionData().isShouldTransit()) {
                            identification.startRegularControls();
                        } else if (getTerminalSessionData().isStoreTransaction()) {
                            identification.startXpointControls(DEFAULT_OPERATION_END_TRIGGER, true);
                        }
                    }
                });
            }
        };
        // Exposes transitCounter together with a control object of the kind that matches the
        // setup, transaction-based or transactionless.
        this.transitCounterService = new CounterService() {

            @Override
            public Counter counter() {
                return transitCounter;
            }

            @Override
            public CounterControl commands(OperationSetup setup) {
                return new TransactionCounterControl(XpointTerminal.this, transitCounter, setup);
            }

            @Override
            public CounterControl commands(TransactionlessSetup setup) {
                return new TransactionlessCounterControl(XpointTerminal.this, transitCounter, setup);
            }
        };
        // Created last because it takes operationSupport, which would still be null if this ran
        // earlier in the constructor.
        this.intercom = new IntercomController(this, this.operationSupport);
    }

    @Override
    protected TerminalStateMachine createStateMachine() {
        // Each machine gets a fresh integer id from IdShop. setupXpointControl casts getMachine()
        // to XpointTouchTSM, which depends on this method's return type.
        return new XpointTouchTSM(IdShop.sellInteger(), "xpoint-terminal", this);
    }

    /**
     * Any failure to load, cast, find the constructor or construct is logged with its trace and
     * falls back to DummyPresentation, so the terminal still starts without its real UI.
     */
    private XpointPresentation newPresentation() {

	try {
	    Class<? extends XpointPresentation> clazz = ClassUtils
		.forName(PRESENTATION_CLASS_NAME)
		.asSubclass(XpointPresentation.class);
            Constructor<? extends XpointPresentation> ctor = clazz.getConstructor(XpointController.class);
            return ctor.newInstance(this);
	} catch (Exception e) {
	    Logger.xpointError("Failed to instantiate presentation "
			       + '(' + "class " + PRESENTATION_CLASS_NAME + ")!");
	    Logger.printTrace(e);
	    return new DummyPresentation(this);
	}
    }

    @Override
    public void onEnteringIdle() {
        super.onEnteringIdle();
        outcomeTrigger = ALWAYS_TO_IDLE;
        terminators.get(TerminationScope.SESSION).executeAll();
        refreshData();
        UNIDENTIFIED.updateTerminal();
    }

    @Override
    public void setBusy(boolean b) {
        // refreshData only acts when the terminal is idle and not busy, so clearing the busy flag
        // can release a refresh that was held back.
        super.setBusy(b);
        refreshData();
    }

    /**
     * While a session runs (not idle, or busy), listeners are not cleaned and the presentation
     * keeps its current data; this method then does nothing.
     */
    public void refreshData() {
        if (isIdle() && !isBusy()) {
            for (StoreListener listener : this.dbListeners) {
                listener.clean();
            }
            presentation.refresh();
        }
    }

    @Override
    protected void interactiveTransitStrategy(boolean isAllowed) {
    	// no distinction between interactive and non-interactive transits
    }

    @Override
    public final void setRingCalling(boolean value) {
        // The change is queued as a ControlMessage with code 786453 and applied later on the job
        // thread, where jobWork matches the same code and calls setRingCallingImpl.
        enque(new ControlMessage(786453, value));
    }

    private void setRingCallingImpl(boolean value) {
        // A status notification goes out only when the value changes, so repeated calls with the
        // same value send nothing.
        if (isRingCalling() != value) {
            notifyStatusChange(XpointStatus.RING_CALLING, value, (short) 0xe3);
        }
    }

    @Override
    public final boolean isRingCalling() {
        // Reads the applied status, so a value still waiting in the queue from setRingCalling is
        // not yet visible here.
        return getXpointStatus().isRingCalling();
    }

    @Override
    protected void handleDroppedSwipe(Message message) {
        // After the base handling, the machine is pushed through the swipe-dropped busy event, and
        // the display shows access denied with code 0x61.
        super.handleDroppedSwipe(message);
        getMachine().busyTransit(new ContainerFsmEvent(TSMPool.TE_BADGE_SWIPE_DROPPED, "badge swipe dropped", null, true), true);
        this.presentation.display().setSessionAccessDenied((short)0x61);
    }

    @Override
    protected void starting() {
        // The order matters: settings are filled before the presentation exists, listeners need
        // the presentation's receivers, the display can only be registered once the presentation
        // exists, and the swipe direction is drawn on that presentation.
        super.starting();
        readDisplayConfig();
        presentation = newPresentation();
        presentation.startup();

        // Each StoreReader watches one record type, marked by the numeric code passed as given,
        // converts records to beans and pushes them to the matching presentation receiver; the
        // ImageListener gets the presentation itself.
        this.dbListeners = ImmutableList.<StoreListener>builder()
                .add(StoreReader.with(this,
                                      16,
                                      Item.class,
                                      presentation.itemReceiver(),
                                      AxsLogicConverter.of(ItemBean.class)))
                .add(StoreReader.with(this,
                                      23,
                                      TimeModel.class,
                                      presentation.timeReceiver(),
                                      TimeModelConverter.instance()))
                .add(StoreReader.with(this,
                                      38,
                                      GraphicConfiguration.class,
                                      presentation.graphicCfgReceiver(),
                                      AxsLogicConverter.of(GraphicConfigurationBean.class)))
                .add(StoreReader.with(this,
                                      17,
                                      FieldProfile.class,
                                      presentation.fieldProfileReceiver(),
                                      AxsLogicConverter.of(FieldProfileBean.class)))
                .add(StoreReader.with(this,
                                      29,
                                      Reason.class,
                                      presentation.reasonReceiver(),
                                      AxsLogicConverter.of(ReasonBean.class)))
                .add(new ImageListener(this,
                                       13,
                                       presentation))
                .build();

        // Listening starts only once the whole list is built, so no change is delivered to a
        // partly built set.
        for (StoreListener listener : this.dbListeners) {
            listener.startListening();
        }
        refreshData();

        getDisplays().add(this.presentation.display());

        // The counter takes its configuration from the terminal bean and is then linked;
        // softTerminate unlinks it again.
        this.transitCounter.setCfg(getXpointBean().getTransitCounter());
        this.transitCounter.setLinked(true);

        updateSwipeDirection();
    }

    private void readDisplayConfig() {
        // There are three branches. With the axs.xpoint.test property set, or on Windows, a fixed
        // 91.2 by 152 mm display is used, rotated by the axs.xpoint.test.rotation property
        // (default 270). Otherwise the size comes from the framebuffer and the rotation from
        // XPointTouchDisplayUtility.
        if (Boolean.getBoolean("axs.xpoint.test")) {
            double displayWidth = 91.2d;
            double displayHeight = 152d;
            int rotation = Integer.getInteger("axs.xpoint.test.rotation", 270);
            settings.setMmDisplayHeight(displayHeight);
            settings.setMmDisplayWidth(displayWidth);
            settings.setDisplayRotation(rotation);
            Logger.genericReport("test display configuration"
                                 + '[' + "width:" + displayWidth + ']'
                                 + '[' + "height:" + displayHeight + ']'
                                 + '[' + "rotation:" + rotation + ']');
        } else if (SysUtils.isWindows()) {
            double displayWidth = 91.2d;
            double displayHeight = 152d;
            int rotation = Integer.getInteger("axs.xpoint.test.rotation", 270);
            settings.setMmDisplayHeight(displayHeight);
            settings.setMmDisplayWidth(displayWidth);
            settings.setDisplayRotation(rotation);
            Logger.genericReport("SO windows display configuration"
                                 + '[' + "width:" + displayWidth + ']'
                                 + '[' + "height:" + displayHeight + ']'
                                 + '[' + "rotation:" + rotation + ']');
        } else {
            double displayWidth;
            double displayHeight;
            try {
                BufferedReader br = new BufferedReader(new FileReader("/sys/class/graphics/fb0/virtual_size"));
                // Only a first line equal to "1024,600" (case ignored) selects 130 by 220 mm. Any
                // other content, including an empty file whose readLine returns null, gives 91.2
                // by 152 mm.
                if ("1024,600".equalsIgnoreCase(br.readLine())) {
                    displayWidth = 130d;
                    displayHeight = 220d;
                } else {
                    displayWidth = 91.2d;
                    displayHeight = 152d;
                }
                br.close();
            } catch (IOException e) {
                Logger.printTrace(e);
                displayWidth = 91.2d;
                displayHeight = 152d;
            }
            settings.setMmDisplayHeight(displayHeight);
            settings.setMmDisplayWidth(displayWidth);

            int rotation = XPointTouchDisplayUtility.readDisplayRotation();
            settings.setDisplayRotation(rotation);
            Logger.genericReport("display configuration"
                                 + '[' + "width:" + displayWidth + ']'
                                 + '[' + "height:" + displayHeight + ']'
                                 + '[' + "rotation:" + rotation + ']');
        }
    }

    @Override
    public void terminate() {
        // Local resources are released before the base class terminates.
        softTerminate();
        super.terminate();
    }

    /**
     * Reverses starting() step by step, so starting() can run again afterwards, as setLocale does.
     */
    public void softTerminate() {
        this.transitCounter.setLinked(false);

        // The display is removed before the presentation is replaced, because afterwards display()
        // would return the dummy's display instead of the registered one.
        getDisplays().remove(this.presentation.display());

        for (StoreListener listener : this.dbListeners) {
            listener.stopListening();
        }
        // Resetting the list means later database messages and refreshes reach no stopped
        // listener.
        this.dbListeners = Collections.emptyList();

        this.presentation.shutdown();
        this.presentation = new DummyPresentation(this);

        // Operations built without bindToSession are registered in the PERSISTENT scope and are
        // aborted only here, not when a session ends.
        terminators.get(TerminationScope.PERSISTENT).executeAll();
    }

    @Override
    public void setClassBean(IClassBean classBean) {
        // A new class bean may carry a different transit counter configuration, so the counter is
        // set again.
        super.setClassBean(classBean);
        this.transitCounter.setCfg(getXpointBean().getTransitCounter());
    }

    /**
     * Forwards database parameter changes to the store listeners.
     *
     * @param message Message
     */
    @Override
    protected void handleDbMessage(Message message) {
        super.handleDbMessage(message);
        // Only DbParameters payloads are forwarded; the message code goes along as the event, so
        // every listener sees the same change.
        if (message.getMessage() instanceof DbParameters) {
            final int event = message.getCode();
            final DbParameters params = (DbParameters) message.getMessage();
            for (StoreListener listener : this.dbListeners) {
                listener.dbChanged(event, params);
            }
        }
    }

    @Override
    protected void jobWork(Message message) {
        switch (message.getCode()) {
        // Matches the code queued by setRingCalling, so the ring state changes on the job thread.
        case 786453:
            setRingCallingImpl(((ControlMessage) message).getValue());
            break;
        default:
            super.jobWork(message);
        }
    }

    @Override
    protected void deviceAdded(TerminalDeviceLinkable device) {
        super.deviceAdded(device);
        // Only adding or removing a reader can change which reader sets the swipe direction.
        if (device.isReader()) {
            updateSwipeDirection();
        }
    }

    @Override
    protected void deviceRemoved(TerminalDeviceLinkable device) {
        super.deviceRemoved(device);
        if (device.isReader()) {
            updateSwipeDirection();
        }
    }

    /**
     * Forced entry or exit is shown first. Then, among enabled ReaderLocal readers in iteration
     * order, an embedded primary reader wins at once; otherwise the first non-display reader is
     * used. Example: [display reader, conversion 1; plain reader, conversion 3; embedded primary,
     * conversion 2] gives 2, exit only. Without the embedded primary it gives 3.
     */
    private void updateSwipeDirection() {
        if (isForcedEntryOperation()) {
            this.presentation.display().setStatusForcedEntryOperation();
        } else if (isForcedExitOperation()) {
            this.presentation.display().setStatusForcedExitOperation();
        } else {
            this.presentation.display().setStatusNotForcedOperation();
        }
        Byte swipeConformation = null;
        for (ReaderBean bean : Iterables.filter(Iterables.transform(Iterables.filter(getReaders(), ReaderLocal.class), READER_TO_BEAN), IS_ACTIVE_READER)) {
            if (bean.isEmbeddedPrimary()) {
                swipeConformation = bean.getSwipeConversion();
                break;
            }
            // otherwise the first non-display reader is used
            if (swipeConformation == null && !bean.isDisplay()) {
                swipeConformation = bean.getSwipeConversion();
            }
        }

        // No matching reader, or a conversion value outside 1 to 4, shows the reader as not
        // available.
        if (swipeConformation == null) {
            this.presentation.direction().setReaderNotAvailable();
        } else {
            switch (swipeConformation) {
                case 1:
                    this.presentation.direction().setEntryOnly();
                    break;
                case 2:
                    this.presentation.direction().setExitOnly();
                    break;
                case 3:
                    this.presentation.direction().setEntryLeftExitRight();
                    break;
                case 4:
                    this.presentation.direction().setExitLeftEntryRight();
                    break;
                default:
                    this.presentation.direction().setReaderNotAvailable();
                    break;
            }
        }
    }

    @Override
    public XpointBean getXpointBean() {
        // The terminal bean is cast without a check, so this relies on the bean being an
        // XpointBean.
        return (XpointBean) getTerminalBean();
    }

    @Override
    public XpointSettings getXpointSettings() {
	return settings;
    }

    public XpointStatus getXpointStatus() {
        return (XpointStatus)getTerminalStatus();
    }

    @Override
    public TerminalStatusCommand getXpointStatusCommand() {
        // The terminal itself is the status command object.
        return this;
    }

    @Override
    public void startPersonalApps() {
        // Queued so that the personal logon check and the start of controls run on the terminal's
        // own message thread.
        enqueueRunnable(DO_PERSONAL_LOGON);
    }

    @Override
    public void exitPersonalApps() {
        // Queued like logon; it leaves the apps only if someone is identified and the machine
        // accepts the move to idle.
        enqueueRunnable(EXIT_FROM_APPS);
    }

    @Override
    public void abortIdentification() {
        // Fires the abort action installed by setupXpointControl or setupRegularControl, unless
        // processXpointControl has already cleared it.
        identificationTerminator.operationAborted();
    }

    @Override
    public void abortUserSession() {
        // Runs the same session cleanup as entering idle, but without moving the state machine
        // itself.
        terminators.get(TerminationScope.SESSION).executeAll();
    }

    public void displayIdentification() {
        identification.updateDisplaySession();
    }

    @Override
    public void shutdownFM() {
        MainLib.shutdown();
    }

    @Override
    public XpointController.BasicControl commands(TransactionlessSetup setup) {
        // Returns a new control object on each call, bound to this terminal and the given setup.
        return new BasicControlService(this, setup);
    }

    @Override
    public XpointController.TransactionBasedControl commands(OperationSetup setup) {
        return new TransactionBasedControlService(this, setup);
    }

    public OperationSupport getOperationSupport() {
        return operationSupport;
    }

    /**
     * A userId of 0 means unknown. If a user is identified, their id is put in instead. Example:
     * item 5 with userId 0 while user 42 is identified saves a payload of (5, 42). The event has
     * type 620 and journal priority.
     */
    private void fireItemClickedEvent(int itemId, int userId) {
        if (userId == 0 && identification.isIdentified()) {
            // The cast holds because, of the two Identification kinds here, only UserIdentity
            // reports itself as identified.
            userId = ((UserIdentity) identification).userId;
        }
        GenericEvent ge = EventGenerator.genericEvent(getTerminalBean(),
                (short) 620, false);
        ge.setPayload(ExtDbTypeUtils.toByteArray(new ExtDbType[]{new FireItemDbType(itemId, userId)}));
        ge.setJournalPriority();
        Database.saveGenericEvent(ge);
    }

    @Override
    public CounterService transitCounter() {
        return this.transitCounterService;
    }

    @Override
    public void openAudio(AudioInfo audioInfo) {
        // A null audioInfo is only logged. An AudioRemoteException is logged without its trace;
        // the details go to the audio logger.
        try {
            if (audioInfo != null) {
                Logger.xpointMenuReport("Opening audio on address " + audioInfo.getIpAddress());
                AudioChannel.INSTANCE.openAudio(audioInfo.getIpAddress());
                Logger.xpointMenuReport("Audio has been opened on address " + audioInfo.getIpAddress());
            } else {
                Logger.xpointMenuReport("Audio infos is null.");
            }
        } catch (AudioRemoteException ex) {
            Logger.xpointMenuError("AudioRemoteException. Details in Xpoint.Audio logger.");
        }
    }

    @Override
    public void closeAudio() {
        Logger.xpointMenuReport("Closing audio.");
        AudioChannel.INSTANCE.closeAudio();
        Logger.xpointMenuReport("Audio has been closed.");
    }

    /**
     * Package-private access to the intercom for classes in this package.
     */
    IntercomController getIntercom() {
        return intercom;
    }

    @Override
    public void waitFor(Integer userId, final String uuID) throws RemoteException, IntercomRemoteException {
        // Each intercom remote call is passed straight to the IntercomController, which throws its
        // own exceptions.
        intercom.waitFor(userId, uuID);
    }

    @Override
    public void waitFor(Integer userId, final String uuID, long timeout) throws RemoteException, IntercomRemoteException {
        intercom.waitFor(userId, uuID, timeout);
    }

    @Override
    public void basicRefuse(Integer callerId) throws RemoteException, IntercomRemoteException {
        intercom.basicRefuse(callerId);
    }

    @Override
    public void accept(Integer callerId, final String uuID) throws RemoteException, IntercomRemoteException {
        intercom.accept(callerId, uuID);
    }

    @Override
    public void refuse(Integer callerId, String uuID) throws RemoteException, IntercomRemoteException {
        intercom.refuse(callerId, uuID);
    }

    @Override
    public void end(Integer callerId, String uuID) throws RemoteException, IntercomRemoteException {
        intercom.end(callerId, uuID);
    }

    @Override
    public void openCallerGate(Integer callerId, String uuId, Integer readerId, Integer adamId, Boolean applyCover)
            throws RemoteException, IntercomRemoteException {
        intercom.openCallerGate(callerId, uuId, readerId, adamId, applyCover);
    }

    /**
     * The local variable hides the field; the field changes only inside updating(), which runs
     * when the picked identity differs from the current one. UserIdentity does not override
     * equals, so a new user identity replaces the current one every time.
     */
    private void updateIdentification(Outcome outcome) {
        Preconditions.checkNotNull(outcome, "Outcome missing!");
        final Identification identification;
        if (outcome.getCardControl() != null && outcome.getCardControl().getCurrentUser() != null) {
            identification = new UserIdentity(outcome.getCardControl().getCurrentUser());
        } else {
            identification = UNIDENTIFIED;
        }
        identification.updateTerminal();
    }

    private void enqueueRunnable(Runnable runnable) {
        // A null runnable fails here, at the caller, rather than later on the queue thread.
        enque(new RunMessage(Preconditions.checkNotNull(runnable)));
    }

    public void processXpointControl(Outcome outcome) {
        // The control has produced an outcome, so the pending identification abort is dropped
        // before the outcome goes to the current trigger.
        identificationTerminator.clear();
        outcomeTrigger.process(outcome);
    }

    @Override
    public int getUserPhoto(int userId) {
        // A user id of 0, a missing user and a remote failure all return 0 as the image id.
        if (userId == 0) {
            return 0;
        }
        try {
            User user = Database.get().user().get(userId);
            if (user == null)
                return 0;
            return user.getImageId();
        } catch (RemoteException ex) {
            Logger.printTrace(ex);
            return 0;
        }
    }

    @Override
    public ImageResource getImage(int imageId) {
        // Mirrors getUserPhoto: id 0, a missing image and a remote failure all give null.
        if (imageId == 0) return null;
        try {
            Image image = Database.get().image().get(imageId);
            if (image == null) return null;
            return new BlobImageResource(image.getId(), image.getRecordVersion(), image.getBlob());
        } catch (RemoteException ex) {
            Logger.printTrace(ex);
            return null;
        }

    }

    @Override
    public Locale getLocale() {
        return LanguageObserver.getLocale();
    }

    @Override
    public void setLocale(Locale locale) {
        LanguageObserver.setLocal(locale);
        BundleUtils.assignLanguage(locale);
        softTerminate();
        starting();
    }

    @Override
    public void setPinRequested(boolean pinRequested) {
        // The presentation may have no keyboard, in which case the request is ignored.
        if (presentation.keyboard() != null) {
            presentation.keyboard().setPinRequested(pinRequested);
        }
    }

    @Override
    public void publishKeyPressed(byte key) {
        // Queued as a KeyMessage without a source, so the key is handled on the terminal's message
        // thread.
        enque(new KeyMessage(null, key));
    }

    @Override
    public void publishPin(byte[] input) {
        // the PIN is passed on as a hex string wrapped in a swipe
        String cardNumber = getRaw(input);
        Swipe swp = new Swipe(cardNumber, false, true, (byte)0, null);
        Logger.xpointReport("publishPin");
        enque(new PinMessage(null, swp));
    }

    /**
     * Each byte is converted by TextUtils.toHex and the results are joined in order. The input
     * length is not checked.
     */
    private String getRaw(byte [] raw) {
        axs.utilities.strings.StringBuilder cardNumber = new axs.utilities.strings.StringBuilder();
        for (int i = 0; i < raw.length; i++) {
            cardNumber.append(TextUtils.toHex(raw[i]));
        }

        return cardNumber.toString();
    }

    @Override
    public FieldProfileBean getFieldBean(int profileId) {
        // A missing profile or a remote failure gives null; the failure is not logged.
        try {
            FieldProfile profile = Database.get().fieldprofile().get(profileId);
            if (profile == null)
                return null;
            return profile.getBean();
        } catch (RemoteException ex) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PostEvacuationDataSource> readPostEvacuationFile() throws Exception {
        // The path is relative to the process working directory. Read errors are not caught here
        // and go to the caller.
        final File file = new File("./file_post_evacuation.tmp");
        final List<String> lines = Files.readLines(file, Charsets.UTF_8);
        return PostEvacuationDataSource.create(lines);
    }

    @Override
    public List<ReaderBean> getReaderBeans() {
        List<ReaderBean> rs = new ArrayList<ReaderBean>();
        for (ReaderLinkable reader : getReaders()) {
            rs.add(((ReaderLocal) reader).getReaderBean());
        }
        return rs;
    }

    @Override
    public FaceReaderWithCameraCommand getFacereader(int readerId) {
        Logger.xpointReport("Get face reader wirh id " + readerId);
        int terminalId = getXpointBean().getId();
        Logger.xpointReport("Termina id " + terminalId);
        Remote remote = RemoteLibs.getRemote(readerId);
        if (remote == null) {
            Logger.xpointError("Failed get face reader with id " + readerId);
            return null;
        }
        // Every registered remote is treated as a BaseRemote here so that its parent id can be
        // read.
        BaseRemote baseRemote = (BaseRemote) remote;
        try {
            int parentId = baseRemote.getAxsBean().getParentId();
            Logger.xpointReport("Parernt id " + parentId);
            if (parentId == terminalId)
                return ((FaceReaderWithCameraCommand) remote);
            Logger.xpointError("Reader not uder this terminal");
            return null;
        } catch (RemoteException e) {
            Logger.xpointError("Failed get face reader with id " + readerId);
            Logger.printTrace(e);
            return null;
        }
    }

    @Override
    public FaceServerAxessCommand getFaceServerAxess(int serverID) {
        Logger.xpointReport("Get face server axess with id " + serverID);
        Remote remote = RemoteLibs.getRemote(serverID);
        if (remote == null) {
            Logger.xpointError("Failed get sderver axess with id " + serverID);
            return null;
        }
        try {
            return ((FaceServerAxessCommand) remote);
        } catch (ClassCastException ex) {
            return null;
        }
    }

    @Override
    public FaceServerRankOneCommand getFaceServerRankOne(int serverID) {
        Logger.xpointReport("Get face server ranskone with id " + serverID);
        Remote remote = RemoteLibs.getRemote(serverID);
        Logger.xpointReport("Get server finished");
        if (remote == null) {
            Logger.xpointError("Failed get server rankone with id " + serverID);
            return null;
        }
        try {
            return ((FaceServerRankOneCommand) remote);
        } catch (ClassCastException ex) {
            return null;
        }
    }

    /**
     * Run from the queue by startPersonalApps through SelfRunningTrigger.run. It starts non-strict
     * xpoint controls with itself as the outcome trigger. If it refuses or cannot start,
     * process(null) sends the machine back to idle.
     */
    private final SelfRunningTrigger DO_PERSONAL_LOGON = new SelfRunningTrigger(false) {


        @Override
        public boolean setupAndCheck() {
            // Logon is refused while someone is already identified.
            if (identification.isIdentified()) {
                return false;
            }
            // Both flags are cleared so that the control only identifies the user, and
            // DEFAULT_OPERATION_END_TRIGGER's transit and store paths are not taken.
            getTerminalSessionData().setStoreTransaction(false);
            getTerminalSessionData().setShouldTransit(false);
            return true;
        }

        @Override
        public void process(Outcome outcome) {
            final FsmEvent event;
            // There are four cases. A null outcome goes to idle. A pass with a card user updates
            // the identity and goes to xpoint start. A pass with no user is turned into a failure
            // with result 0x47 and goes to card incorrect. A failure goes to card incorrect.
            if (outcome == null) {
                event = TSMPool.T_EVENT_TO_IDLE_FROM_BUSY;
            } else if (outcome.getResult().isPass()) {
                updateIdentification(outcome);
                if (identification.isIdentified()) {
                    event = new ContainerFsmEvent(TSMPool.TE_XPOINT_START, "to xpoint", outcome, true);
                } else {
                    outcome.getResult().setPass(false);
                    outcome.getResult().setResult((short)0x47);
                    event = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", outcome, true);
                }

            } else {
                event = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", outcome, true);
            }
            getMachine().busyTransit(event, event.isContainer());
        }

    };

    /**
     * Only runs if the machine accepts the move to idle and a user is identified. The session view
     * is finished and the transaction manager reset before the transit.
     */
    private final SelfRunningTransition EXIT_FROM_APPS = new SelfRunningTransition(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY) {

        @Override
        protected boolean setupAndCheck() {
            if (identification.isIdentified()) {
                getLayoutShellManager().setSessionFinished();
                getTransactionManager().reset();
                return true;
            }
            return false;
        }
    };

    /**
     * Ends transaction-based controls. A transit session moves on to transit or card incorrect and
     * returns at once. Otherwise the outcome is stored or acted on, the transaction manager is
     * reset, and the machine goes to idle or back to xpoint start.
     */
    private final OutcomeTrigger DEFAULT_OPERATION_END_TRIGGER = new OutcomeTrigger() {

        @Override
        public void process(Outcome outcome) {
            // This early return skips the reset and idle handling below, so those steps happen in
            // the transit or card-incorrect states that follow.
            if (outcome != null && getTerminalSessionData().isShouldTransit()) {
                final ContainerFsmEvent event;
                if (outcome.getResult().isPass())
                    event = new ContainerFsmEvent(TSMPool.TE_TO_TRANSIT, "to transit", outcome, true);
                else
                    event = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to card incorrect", outcome, true);
                getMachine().busyTransit(event, true);
                return;
            }
            if (outcome != null && getTerminalSessionData().isStoreTransaction()) {
                // On a pass, the session's reason action is launched, the scheduled action runs,
                // and the transaction is stored. On a failure, the gate is briefly set to denied
                // and the control failure is stored.
                if (outcome.getResult().isPass()) {
                    ReasonReference.fromSessionOf(XpointTerminal.this).launchAction();
                    ActionScheduler.runAction(getTerminalSessionData().getActionId());
                    getTransactionManager().storeTransaction();
                } else {
                    try {
                        if (getGateRemote() != null) {
                            // Denied is set and cleared right away, so the gate gets a brief
                            // denial signal instead of staying denied.
                            getGateRemote().setTransitDenied(true);
                            getGateRemote().setTransitDenied(false);
                        }
                    } catch (RemoteException ex) {
                        Logger.drop(ex);
                    }
                    getStoringStrategy().storeControlFailure();
                }
                // The outcome is shown and the gate's master released whether the store path
                // passed or failed.
                layoutShower.show(outcome, true);
                if (getGateLocal() != null) {
                    getGateLocal().releaseMaster();
                }
            } else if (outcome != null) {
                if (outcome.getResult().isPass()) {
                    ActionScheduler.runAction(getTerminalSessionData().getActionId());
                } else {
                    layoutShower.show(outcome, true);
                }
            }
            getTransactionManager().reset();

            // Goes to idle if nobody is identified, or if there is an outcome and the session need
            // not stay out of idle. Example: an identified user with stayOutOfIdle set, or with a
            // null outcome, goes back to xpoint start. An anonymous session with stayOutOfIdle set
            // transits to idle without forceIdle.
            if (!identification.isIdentified() || (outcome != null && !getTerminalSessionData().isStayOutOfIdle())) {
                getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
                if (!getTerminalSessionData().isStayOutOfIdle()) {
                    presentation.forceIdle();
                }
            } else {
                getMachine().busyTransit(new ContainerFsmEvent(TSMPool.TE_XPOINT_START, "to xpoint", true));
            }
        }
    };

    /**
     * Ends transactionless operations: the outcome is ignored, the scheduled action runs and the
     * transaction manager is reset.
     */
    private final OutcomeTrigger TRANSACTIONLESS_OPERATION_END_TRIGGER = new OutcomeTrigger() {

        @Override
        public void process(Outcome outcome) {
            ActionScheduler.runAction(getTerminalSessionData().getActionId());
            getTransactionManager().reset();
            // Unlike the default trigger, staying out of idle here needs both an identified user
            // and the stayOutOfIdle flag, whether or not there is an outcome.
            if (!identification.isIdentified() || !getTerminalSessionData().isStayOutOfIdle()) {
                getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
                if (!getTerminalSessionData().isStayOutOfIdle()) {
                    presentation.forceIdle();
                }
            }
        }
    };

    /**
     * The anonymous identity. Its controls go through the interactive xpoint state and the
     * card-wait state, with no simultaneous-swipe check.
     */
    private final Identification UNIDENTIFIED = new Identification() {

        @Override
        public boolean isIdentified() {
            return false;
        }

        @Override
        public void notifyPresentation() {
            presentation.userCleared();
        }

        @Override
        public void updateDisplaySession() {
            getLayoutShellManager().setSessionFinished();
        }

        @Override
        public boolean startXpointControls(OutcomeTrigger trigger, boolean isTransitRequired) {
            Preconditions.checkNotNull(trigger);
            // If the machine does not accept the interactive event, nothing is set up and false is
            // returned.
            if (getMachine().isValidTransit(TSMPool.TE_TO_XPOINT_INTERACTIVE)) {
                setupXpointControl(trigger, isTransitRequired);

                // If the mandatory function is missing, the session shows that and moves to xpoint
                // processing; the method still returns false.
                if (isMandatoryFunctionSatisfied()) {
                    getMachine().busyTransit(TSMPool.T_EVENT_TO_XPOINT_INTERACTIVE);
                    return true;
                } else {
                    getLayoutShellManager().setSessionMandatoryFunction();
                    getMachine().busyTransit(new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "mandatory function violated", true), true);
                }
            }
            return false;
        }

        @Override
        public boolean startRegularControls() {
            // Sets up the regular abort to idle, then waits for a card if the mandatory function
            // is met.
            if (getMachine().isValidTransit(TSMPool.TE_TO_XPOINT_CARD_WAIT)) {
                setupRegularControl();

                if (isMandatoryFunctionSatisfied()) {
                    getMachine().busyTransit(TSMPool.T_EVENT_TO_XPOINT_CARD_WAIT);
                    return true;
                } else {
                    // Unlike startXpointControls, a missing mandatory function here only updates
                    // the session view; the machine does not move.
                    getLayoutShellManager().setSessionMandatoryFunction();
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return "Unspecified identity";
        }

    };

    /**
     * Ignores the outcome; it only returns the machine from busy to idle.
     */
    private final OutcomeTrigger ALWAYS_TO_IDLE = new OutcomeTrigger() {

        @Override
        public void process(Outcome outcome) {
            getMachine().busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
        }

    };

    /**
     * An identified user, holding a copy of the id, field profile and short name taken from the
     * User when it was built.
     */
    private class UserIdentity extends Identification {

        private final int userId;
        private final int fieldProfileId;
        private final String shortName;

        public UserIdentity(User user) {
            userId = user.getId();
            fieldProfileId = user.getFieldProfileId();
            shortName = user.getShortName();
        }

        @Override
        public boolean isIdentified() {
            return true;
        }

        @Override
        public void notifyPresentation() {
            presentation.userIdentified(fieldProfileId);
        }

        /**
         * The session is marked as not storing and given this user's id before the identity
         * becomes current and the presentation is told.
         */
        @Override
        public void updating() {
            getTerminalSessionData().setStoreTransaction(false);
            getTerminalSessionData().setUserId(userId);
            super.updating();
        }

        @Override
        public void updateDisplaySession() {
            getLayoutShellManager().setSessionPersonalApps(shortName);
        }

        @Override
        public boolean startXpointControls(OutcomeTrigger trigger, boolean isTransitRequired) {
            Preconditions.checkNotNull(trigger);
            // Uses the simultaneous-control event instead of the interactive one the anonymous
            // identity uses.
            if (getMachine().isValidTransit(TSMPool.TE_TO_SIMUL_CONTROL)) {
                setupXpointControl(trigger, isTransitRequired);

                // When the gate state forbids the simultaneous swipe, access is shown as denied
                // with priority and the machine goes to xpoint processing; false is returned.
                if (cantPassSimulSwipe()) {
                    presentation.display().setSessionAccessDenied((short)0x61);
                    presentation.display().doPriority();
                    getMachine().busyTransit(new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "gate status forbids transit", true), true);
                } else if (isMandatoryFunctionSatisfied()) {
                    getMachine().busyTransit(TSMPool.T_EVENT_TO_SIMUL_CONTROL);
                    // Controls start after the machine has moved to simultaneous control.
                    startControls(true, null);
                    return true;
                } else {
                    getLayoutShellManager().setSessionMandatoryFunction();
                    getMachine().busyTransit(new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "mandatory function violated", true), true);
                }
            }
            return false;
        }

        @Override
        public boolean startRegularControls() {
            // Checks the simultaneous-swipe event but, unlike startXpointControls, does not move
            // the machine itself before starting controls.
            if (getMachine().isValidTransit(TSMPool.TE_SIMUL_SWIPE)) {
                setupRegularControl();

                if (cantPassSimulSwipe()) {
                    presentation.display().setSessionAccessDenied((short)0x61);
                    presentation.display().doPriority();
                } else if (isMandatoryFunctionSatisfied()) {
                    startControls(true, null);
                    return true;
                } else {
                    getLayoutShellManager().setSessionMandatoryFunction();
                }
            }
            return false;
        }

        @Override
        public String toString() {
            // A null short name prints as "<unknown>".
            return Objects.toStringHelper("User Identity")
                    .add("id", userId)
                    .add("name", Objects.firstNonNull(shortName, "<unknown>"))
                    .add("profile id", fieldProfileId)
                    .toString();
        }
    }

    /**
     * Each identity decides how controls start for its session. updateTerminal makes an instance
     * the current identification and notifies the presentation.
     */
    private abstract class Identification {

        public abstract boolean isIdentified();

        public abstract void notifyPresentation();

        public abstract void updateDisplaySession();

        public abstract boolean startXpointControls(OutcomeTrigger trigger, boolean isTransitRequired);

        public abstract boolean startRegularControls();

        public final void updateTerminal() {
            // Neither subclass overrides equals, so this compares references with the current
            // identification.
            if (!equals(identification)) {
                updating();
            }
        }

        protected void updating() {
            identification = this;
            notifyPresentation();
        }

        /**
         * The trigger becomes the one processXpointControl will call. An abort moves the machine
         * to xpoint processing, and the machine is told whether transit is strictly required. The
         * cast relies on createStateMachine returning an XpointTouchTSM.
         */
        protected final void setupXpointControl(OutcomeTrigger trigger, boolean isTransitRequired) {
            Preconditions.checkNotNull(trigger);
            outcomeTrigger = trigger;
            identificationTerminator.set(new SelfRunningTransition(new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "abort identification", true)));
            ((XpointTouchTSM)getMachine()).setStrictXpointControls(isTransitRequired);
        }

        protected final void setupRegularControl() {
            // Only the abort action is set, sending the machine to idle; the outcome trigger stays
            // as it was.
            identificationTerminator.set(new SelfRunningTransition(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY));
        }

    }

    /**
     * A queued task that tries to start xpoint controls with itself as outcome trigger; strict
     * sets whether transit is required.
     */
    private abstract class SelfRunningTrigger implements OutcomeTrigger, Runnable {

        private final boolean strict;

        public SelfRunningTrigger(boolean strict) {
            this.strict = strict;
        }

        @Override
        public final void run() {
            // startXpointControls is called only when setupAndCheck passes, because &&
            // short-circuits; either refusal leads to failure().
            if (setupAndCheck() && identification.startXpointControls(this, strict)) {
                success();
            } else {
                failure();
            }
        }

        protected abstract boolean setupAndCheck();

        protected void success() {}

        protected void failure() {
            // By default a failed start is handled like an empty outcome, so subclasses put their
            // fallback in process(null).
            process(null);
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(getClass())
                    .add("strict", strict)
                    .toString();
        }
    }

    /**
     * A queued task that fires one state machine event if the machine accepts it.
     */
    private class SelfRunningTransition implements Runnable {

        private final FsmEvent event;

        public SelfRunningTransition(FsmEvent event) {
            this.event = event;
        }

        @Override
        public final void run() {
            // The machine's check comes first, so side effects in setupAndCheck, such as
            // EXIT_FROM_APPS resetting the transaction manager, happen only when the transit can
            // take place.
            if (getMachine().isValidTransit(event.getIndexValue()) && setupAndCheck()) {
                getMachine().busyTransit(event, event.isContainer());
                success();
            } else {
                failure();
            }
        }

        protected void success() {}

        protected void failure() {}

        protected boolean setupAndCheck() {
            return true;
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(getClass())
                    .add("event", event)
                    .toString();
        }
    }

    /**
     * The defaults are no-op factory, observer and trigger, PERSISTENT scope, synchronous run, and
     * outcome after end. Each setter returns the same builder for chaining, and launch() in a
     * subclass consumes the settings.
     */
    private abstract class AbstractOperationBuilder<T>
            implements Cloneable, OperationBuilder<T> {

        protected final String name;
        protected OperationFactory<T> operationFactory;
        protected OperationObserver<T> operationObserver;
        protected OutcomeTrigger outcomeTrigger;
        protected TerminationScope scope;
        protected boolean outcomeBeforeLaunch;
        protected boolean runAsync;

        protected AbstractOperationBuilder(String name) {
            this.operationFactory = Operations.nullOperationFactory();
            this.operationObserver = Observers.nullObserver();
            this.outcomeTrigger = Operations.nullOutcomeTrigger();
            this.scope = TerminationScope.PERSISTENT;
            this.outcomeBeforeLaunch = false;
            this.runAsync = false;

            // A null name fails here; it later names the terminator in the chosen scope.
            this.name = Preconditions.checkNotNull(name);
        }

        /**
         * Copies every setting except outcomeTrigger, which keeps the no-op trigger from the
         * chained constructor.
         */
        protected AbstractOperationBuilder(AbstractOperationBuilder<T> builder) {
            this(builder.name);
            this.operationFactory = builder.operationFactory;
            this.operationObserver = builder.operationObserver;
            this.scope = builder.scope;
            this.runAsync = builder.runAsync;
            this.outcomeBeforeLaunch = builder.outcomeBeforeLaunch;
        }

        @Override
        public AbstractOperationBuilder<T> createdWith(OperationFactory<T> operationFactory) {
            this.operationFactory = Preconditions.checkNotNull(operationFactory);
            return this;
        }

        @Override
        public AbstractOperationBuilder<T> observedBy(OperationObserver<T> observer) {
            this.operationObserver = Preconditions.checkNotNull(observer);
            return this;
        }

        @Override
        public AbstractOperationBuilder<T> asynchronous() {
            this.runAsync = true;
            return this;
        }

        @Override
        public AbstractOperationBuilder<T> bindToSession() {
            this.scope = TerminationScope.SESSION;
            return this;
        }

        @Override
        public AbstractOperationBuilder<T> outcomeBeforeLaunch() {
            this.outcomeBeforeLaunch = true;
            return this;
        }

        /**
         * runAsync alone decides between the pooled and the in-thread operation; both read the
         * builder's fields at construction.
         */
        private OutcomeTrigger build() {
            if (runAsync) {
                return new AsyncOperation<>(this);
            } else {
                return new SimpleOperation<>(this);
            }
        }

        /**
         * In PERSISTENT scope, the operation and the thread-safe next trigger are joined by
         * Operations.compose. In other scopes, next is wrapped in an observer that fires before
         * start or after end. That observer becomes both the operation's observer and its own
         * trigger before build() reads them.
         */
        protected OutcomeTrigger createLaunchTrigger(OutcomeTrigger next) {
            switch (scope) {
                case PERSISTENT:
                    return Operations.compose(build(),
                            Operations.<Outcome>threadSafe(next, XpointTerminal.this));
                default:
                    next = Operations.<Outcome>threadSafe(next, XpointTerminal.this);
                    final OutcomeOperationObserver<T> observer;
                    if (outcomeBeforeLaunch)
                        observer = OutcomeOperationObserver.triggerBeforeStart(operationObserver, next);
                    else
                        observer = OutcomeOperationObserver.triggerAfterEnd(operationObserver, next);
                    this.operationObserver = observer;
                    this.outcomeTrigger = observer;
                    return build();
            }
        }

        /**
         * A shallow copy: factory, observer and trigger objects are shared with the original.
         */
        @Override
        public AbstractOperationBuilder<T> clone() {
            try {
                return (AbstractOperationBuilder<T>)super.clone();
            } catch (CloneNotSupportedException e) {
                throw new InternalError("Unexpected CloneNotSupportedException");
            }
        }
    }

    private class TransactionOperationBuilder<T> extends AbstractOperationBuilder<T> {

        private final OperationSetup setup;

        private TransactionOperationBuilder(String name, OperationSetup setup) {
            super(name);
            this.setup = Preconditions.checkNotNull(setup);
        }

        private TransactionOperationBuilder(TransactionOperationBuilder<T> builder) {
            super(builder);
            this.setup = Preconditions.checkNotNull(builder.setup);
        }

        /**
         * Once controls end, fires the item event if configured, using the transaction's user or
         * 0. A pass finishes the session view and runs the operation, which ends through
         * DEFAULT_OPERATION_END_TRIGGER; a failure or null outcome goes straight to that trigger.
         */
        @Override
        public void launch() {
            final OutcomeTrigger operationTrigger =
                    createLaunchTrigger(DEFAULT_OPERATION_END_TRIGGER);

            OutcomeTrigger transactionTrigger = new OutcomeTrigger() {

                @Override
                public void process(Outcome outcome) {
                    if (setup.withoutTransaction().isFireItemEvent()) {
                        int userId = outcome == null ? 0 : outcome.getTransaction().getUserId();
                        fireItemClickedEvent(setup.withoutTransaction().getItemId(), userId);
                    }
                    if (outcome != null && outcome.getResult().isPass()) {
                        getLayoutShellManager().setSessionFinished();
                        operationTrigger.process(outcome);
                    } else {
                        DEFAULT_OPERATION_END_TRIGGER.process(outcome);
                    }
                }
            };
            // The setup is applied before controls start. setupXpointControl then installs
            // transactionTrigger as the outcome trigger, so processXpointControl reaches it.
            setup.applyTo(XpointTerminal.this);

            identification.startXpointControls(transactionTrigger, setup.isTransitRequired());
        }
    };

    private class TransactionlessOperationBuilder<T> extends AbstractOperationBuilder<T> {

        private final TransactionlessSetup setup;

        private TransactionlessOperationBuilder(String name, TransactionlessSetup setup) {
            super(name);
            this.setup = Preconditions.checkNotNull(setup);
        }

        private TransactionlessOperationBuilder(TransactionlessOperationBuilder<T> builder) {
            super(builder);
            this.setup = Preconditions.checkNotNull(builder.setup);
        }

        /**
         * No identification or control step: the setup is applied, the item event fires with user
         * 0 (filled from the identified user if any), and the operation runs at once with a null
         * outcome.
         */
        @Override
        public void launch() {
            final OutcomeTrigger trigger =
                    createLaunchTrigger(TRANSACTIONLESS_OPERATION_END_TRIGGER);

            setup.applyTo(XpointTerminal.this);
            if (setup.isFireItemEvent()) {
                fireItemClickedEvent(setup.getItemId(), 0);
            }
            trigger.process(null);
        }
    };

    /**
     * Captures the builder's state when built and creates its terminator in the scope's list. The
     * aborter comes from the observer and is what an abort runs until replaced.
     */
    private abstract class AbstractOperation<T> implements OutcomeTrigger {
        protected final Runnable aborter;
        protected final TerminationList.Terminator terminator;
        protected final OperationFactory<T> factory;
        protected final OperationObserver<T> observer;
        protected final OutcomeTrigger trigger;

        public AbstractOperation(AbstractOperationBuilder<T> builder) {
            this.aborter = Operations.aborter(builder.operationObserver);
            this.terminator = terminators.get(builder.scope).createTerminator(builder.name);
            this.observer = builder.operationObserver;
            this.factory = builder.operationFactory;
            this.trigger = builder.outcomeTrigger;
        }
    };

    private final class SimpleOperation<T> extends AbstractOperation<T> {

        public SimpleOperation(AbstractOperationBuilder<T> builder) {
            super(builder);
            Preconditions.checkArgument(!builder.runAsync);
        }

        /**
         * The trigger runs first, which with outcomeBeforeLaunch fires the next trigger before the
         * work. Then the aborter is installed, the observer told, and the created operation run on
         * the calling thread.
         */
        @Override
        public void process(Outcome outcome) {
            trigger.process(outcome);
            terminator.set(aborter);
            observer.operationStarted(terminator);
            factory.create(outcome, terminator, observer).run();
        }
    };

    private final class AsyncOperation<T> extends AbstractOperation<T> {

        public AsyncOperation(AbstractOperationBuilder<T> builder) {
            super(builder);
            Preconditions.checkArgument(builder.runAsync);
        }

        /**
         * Same order as SimpleOperation, but the work goes to the executor's pool. The aborter is
         * then swapped for one that also cancels the future, so aborting stops a running task.
         */
        @Override
        public void process(Outcome outcome) {
            trigger.process(outcome);
            terminator.set(aborter);
            observer.operationStarted(terminator);
            Runnable operation = factory.create(outcome, terminator, observer);

            try {
                Future<?> task = executor.getThreadPool().submit(operation);
                terminator.replace(aborter, Operations.canceller(task, aborter));
            } catch (RejectedExecutionException e) {
                Logger.printTrace(e);
                terminator.operationAborted();
            }
        }
    };

    /**
     * Used by updateSwipeDirection to map local readers to their beans before filtering.
     */
    private static final Function<ReaderLocal, ReaderBean> READER_TO_BEAN = new Function<ReaderLocal, ReaderBean>() {

        @Override
        public ReaderBean apply(ReaderLocal input) {
            return input.getReaderBean();
        }
    };

    /**
     * Skips readers with no bean as well as disabled ones, so updateSwipeDirection reads only
     * enabled, non-null beans.
     */
    private static final Predicate<ReaderBean> IS_ACTIVE_READER = new Predicate<ReaderBean>() {

        @Override
        public boolean apply(ReaderBean input) {
            return input != null && input.isEnabled();
        }
    };
}
